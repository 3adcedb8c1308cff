/*
 * Holds one filter entry's model, its fixed default value, its mutable current value and the Uri
 * of its rendered preview, and turns them into Android view properties. Colours are parsed from
 * the model's hex strings, with black and white as fallbacks. Item, loading, progress and premium
 * flags map to View.VISIBLE or View.GONE. The constructor and setters reject null through Kotlin
 * parameter checks, so every field is non-null after construction.
 */
package app.filter.state2;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.elvalia.filterdatalib.zalvevex.model.AvailableType;
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import app.ads.AdHelper;
import app.filter.merge.FilterState;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemState extends FilterItemViewState {
    public final FilterValue defaultFilterValue;
    public BaseFilterModel filterModel;
    public FilterValue filterValue;
    public Uri filteredBitmapUri;

    public FilterItemState(BaseFilterModel filterModel, FilterValue defaultFilterValue, FilterValue filterValue, Uri filteredBitmapUri, boolean visible) {
        super(visible);
        Intrinsics.checkNotNullParameter(filterModel, "filterModel");
        Intrinsics.checkNotNullParameter(defaultFilterValue, "defaultFilterValue");
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filteredBitmapUri, "filteredBitmapUri");
        this.filterModel = filterModel;
        this.defaultFilterValue = defaultFilterValue;
        this.filterValue = filterValue;
        this.filteredBitmapUri = filteredBitmapUri;
    }

    public final int getFilterBackgroundColor() {
        CharSequence filterBackgroundHex = this.filterModel.getFilterBackgroundHex();
        // A null or empty hex gives black; otherwise Color.parseColor is used, for example
        // "#FF0000" gives opaque red, and a malformed string makes it throw
        // IllegalArgumentException.
        return (filterBackgroundHex == null || filterBackgroundHex.length() == 0) ? Color.BLACK : Color.parseColor(this.filterModel.getFilterBackgroundHex());
    }

    public final Uri getFilteredBitmapUri() {
        return this.filteredBitmapUri;
    }

    public final int getProgressVisibility() {
        // Shown only when the current value is a Progress and the model is not loading, so this
        // and getLoadingVisibility are never both VISIBLE.
        return (this.filterValue instanceof FilterValue.Progress) && (!(this.filterModel.getFilterLoadingState() instanceof FilterState.Progress)) ? View.VISIBLE : View.GONE;
    }

    public final FilterValue getDefaultFilterValue() {
        return this.defaultFilterValue;
    }

    public final BaseFilterModel getFilterModel() {
        return this.filterModel;
    }

    public final String getFilterName() {
        return this.filterModel.getFilterName();
    }

    public final FilterValue getFilterValue() {
        return this.filterValue;
    }

    public final int getFilterForegroundColor() {
        CharSequence filterForegroundHex = this.filterModel.getFilterForegroundHex();
        // Same rule as the background colour, but falls back to white.
        return (filterForegroundHex == null || filterForegroundHex.length() == 0) ? Color.WHITE : Color.parseColor(this.filterModel.getFilterForegroundHex());
    }

    public final int getLoadingVisibility() {
        return this.filterModel.getFilterLoadingState() instanceof FilterState.Progress ? View.VISIBLE : View.GONE;
    }

    public final int getPremiumVisibility(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return isPremiumAvailable(context) ? View.VISIBLE : View.GONE;
    }

    public final int getItemVisibility() {
        return isVisible() ? View.VISIBLE : View.GONE;
    }

    public boolean isPremium() {
        // Any available type other than FREE counts as premium.
        return this.filterModel.getAvailableType() != AvailableType.FREE;
    }

    public final boolean isPremiumAvailable(Context context) {
        // The badge needs three conditions: ads are to be shown, pro is not enabled, and the model
        // is not FREE. For example, ads on, no pro and a non-free model give true; turning pro on
        // gives false.
        if (!AdHelper.shouldShowAd(context)) {
            return false;
        }
        return (AdHelper.isProEnabled(context) || this.filterModel.getAvailableType() == AvailableType.FREE) ? false : true;
    }

    public final boolean isSingleFilter() {
        // Tests the default value, not the current one, so replacing filterValue does not change
        // the answer.
        return this.defaultFilterValue instanceof FilterValue.Single;
    }

    public final void setFilterModel(BaseFilterModel filterModel) {
        Intrinsics.checkNotNullParameter(filterModel, "<set-?>");
        this.filterModel = filterModel;
    }

    public final void setFilterValue(FilterValue filterValue) {
        Intrinsics.checkNotNullParameter(filterValue, "<set-?>");
        this.filterValue = filterValue;
    }

    public final void setFilteredBitmapUri(Uri filteredBitmapUri) {
        Intrinsics.checkNotNullParameter(filteredBitmapUri, "<set-?>");
        this.filteredBitmapUri = filteredBitmapUri;
    }

    public final void setProgress(float progress) {
        // Only a value that is already a Progress may be updated, and it is replaced by a new
        // object rather than mutated.
        if (this.filterValue instanceof FilterValue.Progress) {
            // mask 2 lets the second argument take its default value
            this.filterValue = new FilterValue.Progress(progress, 0.0f, 2, null);
            return;
        }
        // The message includes the current value, for example a Single, to show which kind was
        // found.
        throw new IllegalStateException("Filter item is not progressive. " + this.filterValue);
    }
}
