/*
 * Holds the UI state of one filter in the overlay list: the filter model, its default and current
 * value, the Uri of the filtered preview, and the visible flag inherited from OverlayItemState.
 * Its getters turn that state into View visibility constants and colors for binding. They read the
 * model's availability type, loading state and hex colors on every call, so replacing overlayModel
 * or filterValue changes what the next call returns.
 */
package overlay.state;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.elvalia.filterdatalib.zalvevex.model.AvailableType;
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import app.ads.AdHelper;
import app.filter.merge.FilterState;

/**
 * Filter item view state.
 *
 * @property filteredBitmapUri Uri of the filtered image bitmap.
 * @property defaultFilterValue Default filter value.
 * @property filterValue Filter value.
 * @property overlayModel Filter item model
 */

public final class FilterItemViewState extends OverlayItemState {

    public Uri filteredBitmapUri;

    /**
     * The only final field: filterValue can be replaced through setFilterValue or setProgress,
     * while this value stays as constructed.
     */
    public final FilterValue defaultFilterValue;

    public FilterValue filterValue;

    public BaseFilterModel overlayModel;

    public boolean isPaid() {
        return overlayModel.getAvailableType() != AvailableType.FREE;
    }

    /**
     * Locked only when all three hold: ads should be shown, pro is not enabled, and the model is
     * not FREE. isPaid checks just the last condition.
     */
    public boolean isPremiumLocked(Context context) {

        if (!AdHelper.shouldShowAd(context)) {
            return false;
        }

        if (AdHelper.isProEnabled(context)) {
            return false;
        }

        return overlayModel.getAvailableType() != AvailableType.FREE;
    }

    public int getForegroundColor() {
        String hex = overlayModel.getFilterForegroundHex();
        // A null or empty hex falls back to white (black for the background). Any other string
        // goes to Color.parseColor, which throws IllegalArgumentException on an unparsable value.
        if (hex == null || hex.length() == 0) {
            return Color.WHITE;
        } else {
            return Color.parseColor(overlayModel.getFilterForegroundHex());
        }
    }

    public int getBackgroundColor() {
        String hex = overlayModel.getFilterBackgroundHex();
        if (hex == null || hex.length() == 0) {
            return Color.BLACK;
        } else {
            return Color.parseColor(overlayModel.getFilterBackgroundHex());
        }
    }

    public boolean isSingleFilter() {
        return filterValue instanceof FilterValue.Single;
    }

    /**
     * Only a value that is already a Progress may be replaced. The new one is built from the
     * progress argument alone, so other fields of the old Progress are not carried over. Any other
     * kind of value throws.
     */
    public final void setProgress(float progress) {
        if (filterValue instanceof FilterValue.Progress) {
            filterValue = new FilterValue.Progress(progress, 0f, 2, null);
        } else {
            throw new IllegalStateException("Filter item is not progressive. " + filterValue);
        }
    }

    public FilterItemViewState(BaseFilterModel overlayModel, FilterValue defaultFilterValue, FilterValue filterValue, Uri filteredBitmapUri, boolean visible) {

        super(visible);

        this.overlayModel = overlayModel;

        this.defaultFilterValue = defaultFilterValue;

        this.filterValue = filterValue;

        this.filteredBitmapUri = filteredBitmapUri;
    }

    public final int getLockVisibility(Context context) {
        return isPremiumLocked(context) ? View.VISIBLE : View.GONE;
    }

    public final int getItemVisibility() {
        // Uses GONE rather than INVISIBLE, so a hidden item takes no layout space.
        return getVisible() ? View.VISIBLE : View.GONE;
    }

    public final int getLoadingVisibility() {
        return (overlayModel.getFilterLoadingState() instanceof FilterState.Progress) ? View.VISIBLE : View.GONE;
    }

    public final int getProgressVisibility() {
        // The progress bar shows only when the value is a Progress and the model is not loading.
        // While loading, getLoadingVisibility shows the loading indicator instead.
        boolean condition = (!(filterValue instanceof FilterValue.Progress)) || (overlayModel.getFilterLoadingState() instanceof FilterState.Progress);
        return condition ? View.GONE : View.VISIBLE;
    }

    public final String getFilterName() {
        return overlayModel.getFilterName();
    }

    public final BaseFilterModel getOverlayModel() {
        return overlayModel;
    }

    public final FilterValue getDefaultFilterValue() {
        return defaultFilterValue;
    }

    public final FilterValue getFilterValue() {
        return filterValue;
    }

    public final void setFilterValue(FilterValue filterValue) {
        this.filterValue = filterValue;
    }

    public final Uri getFilteredBitmapUri() {
        return filteredBitmapUri;
    }

    public final void setFilteredBitmapUri(Uri filteredBitmapUri) {
        this.filteredBitmapUri = filteredBitmapUri;
    }

    public final void setOverlayModel(BaseFilterModel baseFilterModel) {
        overlayModel = baseFilterModel;
    }
}
