/*
 * Bundles the four editing layers of the filter screen: a filter item, a glitch item, an overlay
 * item and a list of adjust items, any of which may be null. getFilterName and getFilterValue
 * route a FilterState to one of these layers, so the same state always reads from the same layer.
 * Toggle, cancel and apply states read the overlay; save, back and failure states read the filter
 * item; select, reset and complete states read the glitch item; the two indexed states read one
 * adjust entry. hasChanges reports whether any chosen layer is premium or paid.
 */
package app.filter.state;

import kotlin.collections.CollectionsKt;

import adjust.filter.viewmodel.AdjustItemViewState;

import app.filter.state2.FilterItemState;

import app.glitch.state.GlitchItemViewState;

import com.elvalia.imagefilterlib.ui.FilterValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import overlay.state.FilterItemViewState;

/**
 * FilterGroupViewState Class.
 */
public final class FilterGroupViewState {

    /**
     * Filter layer, read for SavedState, BackState and FailedState.
     */
    public final FilterItemState filterItemViewState;

    /**
     * Glitch layer, read for SelectedState, ResetState and CompletedState.
     */
    public final GlitchItemViewState glitchItemViewState;

    /**
     * Overlay layer, read for ToggledState, CancelledState and AppliedState.
     */
    public final FilterItemViewState overlayItemViewState;

    /**
     * Adjust layer. Both indexed states look up one entry by position, so the list order must
     * match the indices carried by those states.
     */
    public final List<AdjustItemViewState> adjustItemViewStateList;

    public FilterGroupViewState() {
        // Mask 15 sets all four low bits, so every layer starts as null.
        this(null, null, null, null, 15, null);
    }

    public FilterGroupViewState(FilterItemState filterItemViewState, GlitchItemViewState glitchItemViewState, FilterItemViewState overlayItemViewState, List<AdjustItemViewState> adjustItemViewStateList) {
        this.filterItemViewState = filterItemViewState;
        this.glitchItemViewState = glitchItemViewState;
        this.overlayItemViewState = overlayItemViewState;
        this.adjustItemViewStateList = adjustItemViewStateList;
    }

    public FilterGroupViewState(FilterItemState filterItemViewState, GlitchItemViewState glitchItemViewState, FilterItemViewState overlayItemViewState, List<AdjustItemViewState> adjustItemViewStateList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the filter item, 2 the glitch item, 4 the overlay item and 8 the adjust
        // list.
        this((mask & 1) != 0 ? null : filterItemViewState, (mask & 2) != 0 ? null : glitchItemViewState, (mask & 4) != 0 ? null : overlayItemViewState, (mask & 8) != 0 ? null : adjustItemViewStateList);
    }

    public final List<AdjustItemViewState> getAdjustItemViewStateList() {
        return this.adjustItemViewStateList;
    }

    public final FilterItemState getFilterItemViewState() {
        return this.filterItemViewState;
    }

    /**
     * Returns the name from whichever layer the state routes to, or null when that layer is
     * absent. IdleState yields null before any layer is read.
     */
    public final String getFilterName(FilterState filterState) {
        Intrinsics.checkNotNullParameter(filterState, "filterState");
        // Idle is matched by equality with its singleton, as are Cancelled, Back and Reset below.
        // FilterState does not override equals, so only the INSTANCE objects match these branches.
        if (Intrinsics.areEqual(filterState, FilterState.IdleState.INSTANCE)) {
            return null;
        }
        String filterName = null;
        // Only the state's type picks the overlay layer; its enabled flag plays no part.
        if (filterState instanceof FilterState.ToggledState) {
            FilterItemViewState overlayItem = this.overlayItemViewState;
            if (overlayItem != null) {
                filterName = overlayItem.getFilterName();
            }
        } else if (Intrinsics.areEqual(filterState, FilterState.CancelledState.INSTANCE)) {
            FilterItemViewState overlayItem = this.overlayItemViewState;
            if (overlayItem != null) {
                filterName = overlayItem.getFilterName();
            }
        } else if (filterState instanceof FilterState.AppliedState) {
            FilterItemViewState overlayItem = this.overlayItemViewState;
            if (overlayItem != null) {
                filterName = overlayItem.getFilterName();
            }
        } else if (filterState instanceof FilterState.SavedState) {
            // Saved, Back and Failed all read the filter layer, which is the same layer
            // FilterItemsBuilder retunes on FailedState.
            FilterItemState filterItem = this.filterItemViewState;
            if (filterItem != null) {
                filterName = filterItem.getFilterName();
            }
        } else if (Intrinsics.areEqual(filterState, FilterState.BackState.INSTANCE)) {
            FilterItemState filterItem = this.filterItemViewState;
            if (filterItem != null) {
                filterName = filterItem.getFilterName();
            }
        } else if (filterState instanceof FilterState.FailedState) {
            FilterItemState filterItem = this.filterItemViewState;
            if (filterItem != null) {
                filterName = filterItem.getFilterName();
            }
        } else if (filterState instanceof FilterState.SelectedState) {
            GlitchItemViewState glitchItem = this.glitchItemViewState;
            if (glitchItem != null) {
                filterName = glitchItem.getFilterName();
            }
        } else if (Intrinsics.areEqual(filterState, FilterState.ResetState.INSTANCE)) {
            GlitchItemViewState glitchItem = this.glitchItemViewState;
            if (glitchItem != null) {
                filterName = glitchItem.getFilterName();
            }
        } else if (filterState instanceof FilterState.CompletedState) {
            GlitchItemViewState glitchItem = this.glitchItemViewState;
            if (glitchItem != null) {
                filterName = glitchItem.getFilterName();
            }
        } else if (filterState instanceof FilterState.AdjustIndexedState) {
            // For the indexed states the name comes from the adjust entry's getFilterId. getOrNull
            // yields null for a negative index or one past the end, for example index 3 on a
            // three-item list.
            List<AdjustItemViewState> adjustList = this.adjustItemViewStateList;
            if (adjustList != null) {
                AdjustItemViewState adjustItem = CollectionsKt.getOrNull(adjustList, ((FilterState.AdjustIndexedState) filterState).getIndex());
                if (adjustItem != null) {
                    filterName = adjustItem.getFilterId();
                }
            }
            // Both indexed branches return null when the list or entry is absent.
            return filterName;
        } else if (filterState instanceof FilterState.FilterIndexedState) {
            // FilterIndexedState reads the same adjust list as AdjustIndexedState, not the filter
            // layer.
            List<AdjustItemViewState> adjustList = this.adjustItemViewStateList;
            if (adjustList != null) {
                AdjustItemViewState adjustItem = CollectionsKt.getOrNull(adjustList, ((FilterState.FilterIndexedState) filterState).getIndex());
                if (adjustItem != null) {
                    filterName = adjustItem.getFilterId();
                }
            }
            return filterName;
        } else {
            // Reached for a subclass outside the twelve nested in FilterState, or for a fresh
            // instance of Back, Cancelled, Reset or Idle, because those are matched by identity
            // rather than by type.
            throw new NoWhenBranchMatchedException();
        }
        return filterName;
    }

    /**
     * Uses the same state-to-layer routing as getFilterName. Here too the indexed branches return
     * null when the list or entry is absent.
     */
    public final FilterValue getFilterValue(FilterState filterState) {
        Intrinsics.checkNotNullParameter(filterState, "filterState");
        FilterValue filterValue = null;
        if (Intrinsics.areEqual(filterState, FilterState.IdleState.INSTANCE)) {
            return null;
        }
        if (filterState instanceof FilterState.ToggledState) {
            FilterItemViewState overlayItem = this.overlayItemViewState;
            if (overlayItem != null) {
                filterValue = overlayItem.getFilterValue();
            }
        } else if (Intrinsics.areEqual(filterState, FilterState.CancelledState.INSTANCE)) {
            FilterItemViewState overlayItem = this.overlayItemViewState;
            if (overlayItem != null) {
                filterValue = overlayItem.getFilterValue();
            }
        } else if (filterState instanceof FilterState.AppliedState) {
            FilterItemViewState overlayItem = this.overlayItemViewState;
            if (overlayItem != null) {
                filterValue = overlayItem.getFilterValue();
            }
        } else if (filterState instanceof FilterState.SavedState) {
            FilterItemState filterItem = this.filterItemViewState;
            if (filterItem != null) {
                filterValue = filterItem.getFilterValue();
            }
        } else if (Intrinsics.areEqual(filterState, FilterState.BackState.INSTANCE)) {
            FilterItemState filterItem = this.filterItemViewState;
            if (filterItem != null) {
                filterValue = filterItem.getFilterValue();
            }
        } else if (filterState instanceof FilterState.FailedState) {
            FilterItemState filterItem = this.filterItemViewState;
            if (filterItem != null) {
                filterValue = filterItem.getFilterValue();
            }
        } else if (filterState instanceof FilterState.SelectedState) {
            GlitchItemViewState glitchItem = this.glitchItemViewState;
            if (glitchItem != null) {
                filterValue = glitchItem.getFilterValue();
            }
        } else if (Intrinsics.areEqual(filterState, FilterState.ResetState.INSTANCE)) {
            GlitchItemViewState glitchItem = this.glitchItemViewState;
            if (glitchItem != null) {
                filterValue = glitchItem.getFilterValue();
            }
        } else if (filterState instanceof FilterState.CompletedState) {
            GlitchItemViewState glitchItem = this.glitchItemViewState;
            if (glitchItem != null) {
                filterValue = glitchItem.getFilterValue();
            }
        } else if (filterState instanceof FilterState.AdjustIndexedState) {
            // The adjust entry supplies this FilterValue, so for a given index the same entry
            // gives both the id from getFilterName and this value.
            List<AdjustItemViewState> adjustList = this.adjustItemViewStateList;
            if (adjustList != null) {
                AdjustItemViewState adjustItem = CollectionsKt.getOrNull(adjustList, ((FilterState.AdjustIndexedState) filterState).getIndex());
                if (adjustItem != null) {
                    filterValue = adjustItem.getFilterValue();
                }
            }
        } else if (filterState instanceof FilterState.FilterIndexedState) {
            List<AdjustItemViewState> adjustList = this.adjustItemViewStateList;
            if (adjustList != null) {
                AdjustItemViewState adjustItem = CollectionsKt.getOrNull(adjustList, ((FilterState.FilterIndexedState) filterState).getIndex());
                if (adjustItem != null) {
                    filterValue = adjustItem.getFilterValue();
                }
            }
        } else {
            // Thrown under the same conditions as in getFilterName, including a new Idle, Back,
            // Cancelled or Reset object that is not the shared INSTANCE.
            throw new NoWhenBranchMatchedException();
        }
        return filterValue;
    }

    public final GlitchItemViewState getGlitchItemViewState() {
        return this.glitchItemViewState;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all four layers with null-safe equality, so two default instances are equal.
        // The adjust lists are compared with List.equals, so the same entries in a different order
        // do not match.
        if (this != obj) {
            if (obj instanceof FilterGroupViewState) {
                FilterGroupViewState filterGroupViewState = (FilterGroupViewState) obj;
                if (Intrinsics.areEqual(this.filterItemViewState, filterGroupViewState.filterItemViewState) && Intrinsics.areEqual(this.glitchItemViewState, filterGroupViewState.glitchItemViewState) && Intrinsics.areEqual(this.overlayItemViewState, filterGroupViewState.overlayItemViewState) && Intrinsics.areEqual(this.adjustItemViewStateList, filterGroupViewState.adjustItemViewStateList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final FilterItemViewState getOverlayItemViewState() {
        return this.overlayItemViewState;
    }

    /**
     * True when at least one selected layer is marked premium, or paid in the overlay's case. A
     * null layer counts as false, and a null or empty adjust list adds nothing. It reads only
     * these flags, not any filter values.
     */
    public final boolean hasChanges() {
        boolean filterPremium = false;
        boolean adjustPremium = false;
        if (this.filterItemViewState != null ? this.filterItemViewState.isPremium() : false) {
            filterPremium = true;
        }
        boolean glitchPremium = false;
        if (this.glitchItemViewState != null ? this.glitchItemViewState.isPremium() : false) {
            glitchPremium = true;
        }
        boolean overlayPaid = false;
        if (this.overlayItemViewState != null ? this.overlayItemViewState.isPaid() : false) {
            overlayPaid = true;
        }
        List<AdjustItemViewState> list = this.adjustItemViewStateList;
        if (list != null && !list.isEmpty()) {
            // The scan stops at the first premium adjust entry, so later entries are not visited.
            Iterator<AdjustItemViewState> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().isPremium()) {
                        adjustPremium = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return filterPremium || glitchPremium || overlayPaid || adjustPremium;
    }

    @Override
    public int hashCode() {
        FilterItemState filterItem = this.filterItemViewState;
        int listHash = 0;
        // Uses the same 31-multiplier fold as the other state classes, over filter, glitch,
        // overlay and list in that order. Null contributes 0, so a default instance hashes to 0.
        int filterHash = (filterItem != null ? filterItem.hashCode() : 0) * 31;
        GlitchItemViewState glitchItem = this.glitchItemViewState;
        int glitchHash = (filterHash + (glitchItem != null ? glitchItem.hashCode() : 0)) * 31;
        FilterItemViewState overlayItem = this.overlayItemViewState;
        int overlayHash = (glitchHash + (overlayItem != null ? overlayItem.hashCode() : 0)) * 31;
        List<AdjustItemViewState> list = this.adjustItemViewStateList;
        if (list != null) {
            listHash = list.hashCode();
        }
        return overlayHash + listHash;
    }

    @Override
    public String toString() {
        return "FilterGroupViewState(filterItemViewState=" + this.filterItemViewState + ", glitchItemViewState=" + this.glitchItemViewState + ", overlayItemViewState=" + this.overlayItemViewState + ", adjustItemViewStateList=" + this.adjustItemViewStateList + ")";
    }
}
