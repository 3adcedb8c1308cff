/*
 * Holds the display state of one glitch filter row and turns its filter model and current value
 * into colours, view visibilities and lock status. The model, value and output image URI can be
 * swapped through setters, while the default value stays fixed from construction. Every getter
 * reads the current fields, so its result changes as soon as a setter runs. Selection comes from
 * the shared base state, and lock status also depends on the ad and pro settings read through the
 * given Context.
 */
package app.glitch.state;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.elvalia.filterdatalib.zalvevex.model.AvailableType;
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import app.ads.AdHelper;
import app.filter.merge.FilterState;

public final class GlitchItemViewState extends ItemViewState {

    /**
     * Can be replaced through setFilterModel; colours, name, loading state and availability are
     * all read from whichever model is current.
     */
    public BaseFilterModel filterModel;
    public final FilterValue defaultFilterValue;
    public FilterValue filterValue;
    public Uri filteredBitmapUri;

    public GlitchItemViewState(BaseFilterModel glitchModel, FilterValue defaultFilterValue, FilterValue filterValue, Uri filteredBitmapUri, boolean selected) {
        super(selected);
        this.filterModel = glitchModel;
        this.defaultFilterValue = defaultFilterValue;
        this.filterValue = filterValue;
        this.filteredBitmapUri = filteredBitmapUri;
    }

    public final int getBackgroundColor() {
        // An unset or empty hex falls back to black, and the foreground falls back to white in the
        // same way. Any other string goes to Color.parseColor, which throws
        // IllegalArgumentException if it cannot parse it.
        return this.filterModel.getFilterBackgroundHex() == null || this.filterModel.getFilterBackgroundHex().length() == 0 ? Color.BLACK : Color.parseColor(this.filterModel.getFilterBackgroundHex());
    }

    public final Uri getFilteredBitmapUri() {
        return this.filteredBitmapUri;
    }

    public final int getProgressVisibility() {
        // Shown only when the value is a Progress and the model is not loading, so it never shows
        // together with the indicator from getLoadingVisibility. For example, a Progress value
        // while loading gives GONE.
        return (!(filterValue instanceof FilterValue.Progress) || filterModel.getFilterLoadingState() instanceof FilterState.Progress) ? View.GONE : View.VISIBLE;
    }

    public final FilterValue getDefaultFilterValue() {
        return defaultFilterValue;
    }

    public final FilterValue getFilterValue() {
        return filterValue;
    }

    public final int getForegroundColor() {
        return this.filterModel.getFilterForegroundHex() == null || this.filterModel.getFilterForegroundHex().length() == 0 ? Color.WHITE : Color.parseColor(filterModel.getFilterForegroundHex());
    }

    public final BaseFilterModel getFilterModel() {
        return filterModel;
    }

    public final String getFilterName() {
        return filterModel.getFilterName();
    }

    public final int getLoadingVisibility() {
        return filterModel.getFilterLoadingState() instanceof FilterState.Progress ? View.VISIBLE : View.GONE;
    }

    public final int getLockVisibility(Context context) {
        return isLocked(context) ? View.VISIBLE : View.GONE;
    }

    public final int getSelectedVisibility() {
        return getSelected() ? View.VISIBLE : View.GONE;
    }

    /**
     * Unlike isLocked, this ignores the ad and pro settings and checks only that availability is
     * not FREE.
     */
    public boolean isPremium() {
        return filterModel.getAvailableType() != AvailableType.FREE;
    }

    public final boolean isLocked(Context context) {
        // Only non-free filters are locked, and only while locking applies and nothing has unlocked them
        return AdHelper.shouldShowAd(context)
                && !AdHelper.isProEnabled(context)
                && this.filterModel.getAvailableType() != AvailableType.FREE;
    }

    public final boolean isSingle() {
        return filterValue instanceof FilterValue.Single;
    }

    public final void setFilterValue(FilterValue filterValue) {
        this.filterValue = filterValue;
    }

    public final void setFilteredBitmapUri(Uri uri) {
        this.filteredBitmapUri = uri;
    }

    public final void setFilterModel(BaseFilterModel baseFilterModel) {
        this.filterModel = baseFilterModel;
    }

    public final void setProgress(float progress) {
        // Only progressive values can take a progress number; any other value type is rejected
        // rather than converted.
        if (!(filterValue instanceof FilterValue.Progress)) {
            throw new IllegalStateException("Filter item is not progressive. " + filterValue);
        }

        // The new value is built only from the given progress and fixed arguments, so nothing else
        // from the previous Progress value is carried over.
        filterValue = new FilterValue.Progress(progress, 0,2,null);
    }
}
