/*
 * A snapshot pairing a filter list's entries with the update event that produced it. The event
 * decides which entry counts as selected: the entry at the event's index, or none for Initial and
 * Reset. From that entry the class derives the selected filter's metadata and, from the event
 * alone, whether the reset control shows. equals, hashCode and toString cover both fields, in the
 * manner of a Kotlin data class, and Factory.empty supplies the starting state.
 */
package app.filter.state2;

import android.view.View;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;

import app.filter.event2.FilterListUpdateEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class FilterListViewState {

    /**
     * Shared factory, created with the null marker constructor.
     */
    public static final Factory FACTORY = new Factory(null);
    public final List<FilterItemViewState> filterItemViewStateList;
    public final FilterListUpdateEvent filterListUpdateEvent;

    public FilterListViewState(List<? extends FilterItemViewState> filterItemViewStateList, FilterListUpdateEvent filterListUpdateEvent) {
        Intrinsics.checkNotNullParameter(filterItemViewStateList, "filterItemViewStateList");
        Intrinsics.checkNotNullParameter(filterListUpdateEvent, "filterListUpdateEvent");
        // The list is stored as given, not copied, so later changes by the caller show through
        // this state.
        this.filterItemViewStateList = (List<FilterItemViewState>) filterItemViewStateList;
        this.filterListUpdateEvent = filterListUpdateEvent;
    }

    public final List<FilterItemViewState> getFilterItemViewStateList() {
        return this.filterItemViewStateList;
    }

    public final FilterListUpdateEvent getFilterListUpdateEvent() {
        return this.filterListUpdateEvent;
    }

    public final int getResetVisibility() {
        // VISIBLE only when the event is the Reset singleton itself.
        return Intrinsics.areEqual(this.filterListUpdateEvent, FilterListUpdateEvent.Reset.INSTANCE) ? View.VISIBLE : View.GONE;
    }

    public final FilterMetaDataModel getFilterMetaData2() {
        FilterItemState filterItemState = getSelectedFilterItem();
        // Falls back to empty metadata whenever no FilterItemState is selected, including Initial,
        // Reset, or an index that points at a VisibilityState.
        return filterItemState instanceof FilterItemState ? filterItemState.getFilterModel().getFilterMetaData() : FilterMetaDataModel.Companion.empty();
    }

    public final FilterItemState getSelectedFilterItem() {
        FilterItemViewState filterItemViewState2 = null;

        FilterListUpdateEvent filterListUpdateEvent = this.filterListUpdateEvent;
        // Initial and Reset leave the result null, meaning nothing is selected.
        if (!Intrinsics.areEqual(filterListUpdateEvent, FilterListUpdateEvent.Initial.INSTANCE) && !Intrinsics.areEqual(filterListUpdateEvent, FilterListUpdateEvent.Reset.INSTANCE)) {
            if (filterListUpdateEvent instanceof FilterListUpdateEvent.ItemMoved) {
                // A move selects its destination, so moving an entry from 2 to 5 selects whatever
                // sits at index 5.
                filterItemViewState2 = this.filterItemViewStateList.get(((FilterListUpdateEvent.ItemMoved) this.filterListUpdateEvent).getToIndex());
            } else if (filterListUpdateEvent instanceof FilterListUpdateEvent.ItemSelected) {
                // Each index-bearing event selects the entry at its index; an index outside the
                // list makes List.get throw IndexOutOfBoundsException.
                filterItemViewState2 = this.filterItemViewStateList.get(((FilterListUpdateEvent.ItemSelected) this.filterListUpdateEvent).getIndex());
            } else if (filterListUpdateEvent instanceof FilterListUpdateEvent.ItemRemoved) {
                filterItemViewState2 = this.filterItemViewStateList.get(((FilterListUpdateEvent.ItemRemoved) this.filterListUpdateEvent).getIndex());
            } else if (filterListUpdateEvent instanceof FilterListUpdateEvent.ItemInserted) {
                filterItemViewState2 = this.filterItemViewStateList.get(((FilterListUpdateEvent.ItemInserted) this.filterListUpdateEvent).getIndex());
            } else if (filterListUpdateEvent instanceof FilterListUpdateEvent.ItemToggled) {
                filterItemViewState2 = this.filterItemViewStateList.get(((FilterListUpdateEvent.ItemToggled) this.filterListUpdateEvent).getIndex());
            } else if (filterListUpdateEvent instanceof FilterListUpdateEvent.ItemChanged) {
                filterItemViewState2 = this.filterItemViewStateList.get(((FilterListUpdateEvent.ItemChanged) this.filterListUpdateEvent).getIndex());
            } else {
                // Reached only by an event subclass not handled above.
                throw new NoWhenBranchMatchedException();
            }
        }

        // Entries that are not FilterItemState, such as VisibilityState, yield null rather than a
        // cast failure.
        return filterItemViewState2 instanceof FilterItemState ? (FilterItemState) filterItemViewState2 : null;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once.
        if (this != other) {
            if (other instanceof FilterListViewState) {
                FilterListViewState viewState = (FilterListViewState) other;

                // Events compare by identity because they lack equals, so two states holding
                // distinct ItemSelected(3) objects are unequal even with the same list.
                if (Intrinsics.areEqual(this.filterItemViewStateList, viewState.filterItemViewStateList) && Intrinsics.areEqual(this.filterListUpdateEvent, viewState.filterListUpdateEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<FilterItemViewState> list = this.filterItemViewStateList;
        int hashCode = list != null ? list.hashCode() : 0;
        FilterListUpdateEvent filterListUpdateEvent = this.filterListUpdateEvent;

        // Combines the two hashes as 31 * listHash + eventHash, consistent with equals.
        return hashCode * 31 + (filterListUpdateEvent != null ? filterListUpdateEvent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilterListViewState(filterItemViewStateList=" + this.filterItemViewStateList + ", filterListUpdateEvent=" + this.filterListUpdateEvent + ')';
    }

    public static final class Factory {

        public Factory() {
        }

        // Overload taking the Kotlin default-constructor marker
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final FilterListViewState empty() {
            // Starts with a fresh, empty, mutable list and the Initial event, so nothing is
            // selected and the reset control is hidden.
            return new FilterListViewState(new ArrayList(), FilterListUpdateEvent.Initial.INSTANCE);
        }
    }
}
