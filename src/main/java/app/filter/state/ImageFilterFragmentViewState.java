/*
 * Immutable value object that bundles a filter state, the filter's metadata and a group view
 * state, and derives display values from them. getFilterName and getIntensity look up the current
 * filter state in the group state, falling back to "Unknown" or to the metadata's default value.
 * isExpanded and isEmptyState look only at the group state. Changes go through copy or
 * copy$default, which build a new instance instead of mutating fields, and Companion.empty gives
 * the starting instance with an idle state, empty metadata and a group state built from null
 * arguments.
 */
package app.filter.state;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFilterFragmentViewState {

    public static final Companion Companion = new Companion(null);
    /**
     * Passed as the argument of the group state's name and value lookups in getFilterName and
     * getIntensity.
     */
    public final FilterState filterState;
    /**
     * Only read by getIntensity, as the fallback when the group state yields no Progress value.
     */
    public final FilterMetaDataModel imageFilterMetaData;
    /**
     * Every derived getter dereferences this without a null check, so it must be non-null for
     * them; equals, hashCode and toString accept null.
     */
    public final FilterGroupViewState filterGroupViewState;

    public ImageFilterFragmentViewState(FilterState filterState, FilterMetaDataModel imageFilterMetaData, FilterGroupViewState filterGroupViewState) {
        this.filterState = filterState;
        this.imageFilterMetaData = imageFilterMetaData;
        this.filterGroupViewState = filterGroupViewState;
    }

    // Each set bit of the mask keeps the corresponding value of the given instance.
    public static ImageFilterFragmentViewState copy$default(ImageFilterFragmentViewState imageFilterFragmentViewState, FilterState filterState, FilterMetaDataModel filterMetaDataModel, FilterGroupViewState filterGroupViewState, int i, Object obj) {
        // Example: mask 5 (bits 1 and 4) keeps filterState and filterGroupViewState from the
        // instance and uses the passed metadata.
        if ((i & 1) != 0) {
            filterState = imageFilterFragmentViewState.filterState;
        }
        if ((i & 2) != 0) {
            filterMetaDataModel = imageFilterFragmentViewState.imageFilterMetaData;
        }
        if ((i & 4) != 0) {
            filterGroupViewState = imageFilterFragmentViewState.filterGroupViewState;
        }
        // The trailing Object argument is never read.
        return imageFilterFragmentViewState.copy(filterState, filterMetaDataModel, filterGroupViewState);
    }

    public final ImageFilterFragmentViewState copy(FilterState filterState, FilterMetaDataModel imageFilterMetaData, FilterGroupViewState filterGroupViewState) {
        return new ImageFilterFragmentViewState(filterState, imageFilterMetaData, filterGroupViewState);
    }

    public final FilterGroupViewState getFilterGroupViewState() {
        return this.filterGroupViewState;
    }

    public final String getFilterName() {
        String name = this.filterGroupViewState.getFilterName(this.filterState);
        if (name == null) {
            name = "Unknown";
        }
        return name;
    }

    public final FilterState getFilterState() {
        return this.filterState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageFilterFragmentViewState) {
                ImageFilterFragmentViewState other = (ImageFilterFragmentViewState) obj;
                // Intrinsics.areEqual compares null-safely, so two instances whose three fields
                // are all null are equal.
                if (Intrinsics.areEqual(this.filterState, other.filterState) && Intrinsics.areEqual(this.imageFilterMetaData, other.imageFilterMetaData) && Intrinsics.areEqual(this.filterGroupViewState, other.filterGroupViewState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FilterState filterState = this.filterState;
        int i = 0;
        // Computes (a*31 + b)*31 + c over the three field hashes, with 0 for a null field,
        // matching the fields equals compares.
        int hashCode = (filterState != null ? filterState.hashCode() : 0) * 31;
        FilterMetaDataModel filterMetaDataModel = this.imageFilterMetaData;
        int hashCode2 = (hashCode + (filterMetaDataModel != null ? filterMetaDataModel.hashCode() : 0)) * 31;
        FilterGroupViewState filterGroupViewState = this.filterGroupViewState;
        if (filterGroupViewState != null) {
            i = filterGroupViewState.hashCode();
        }
        return hashCode2 + i;
    }

    public final FilterMetaDataModel getImageFilterMetaData() {
        return this.imageFilterMetaData;
    }

    public final boolean isExpanded() {
        // Expanded exactly when the group state reports changes; the filter state plays no part.
        return this.filterGroupViewState.hasChanges();
    }

    public final int getIntensity() {
        FilterValue filterValue = this.filterGroupViewState.getFilterValue(this.filterState);
        // A Progress value supplies its getMinValue(), anything else (including null) falls back
        // to the metadata default, and the (int) cast narrows either result.
        return (int) (filterValue instanceof FilterValue.Progress ? ((FilterValue.Progress) filterValue).getMinValue() : this.imageFilterMetaData.getDefaultValue());
    }

    public final boolean isEmptyState() {
        // Empty only when the filter, glitch and overlay item states are all null and the adjust
        // list is null or has no elements; the null check runs first so isEmpty is never called on
        // null.
        return this.filterGroupViewState.getFilterItemViewState() == null && this.filterGroupViewState.getGlitchItemViewState() == null && this.filterGroupViewState.getOverlayItemViewState() == null && (this.filterGroupViewState.getAdjustItemViewStateList() == null || this.filterGroupViewState.getAdjustItemViewStateList().isEmpty());
    }

    @Override
    public String toString() {
        return "ImageFilterFragmentViewState(filterState=" + this.filterState + ", imageFilterMetaData=" + this.imageFilterMetaData + ", filterGroupViewState=" + this.filterGroupViewState + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ImageFilterFragmentViewState empty() {
            // The final 15 sets the low four bits, one per null argument before it, the same
            // bit-per-argument scheme that copy$default uses.
            return new ImageFilterFragmentViewState(FilterState.IdleState.INSTANCE, FilterMetaDataModel.Companion.empty(), new FilterGroupViewState(null, null, null, null, 15, null));
        }
    }
}
