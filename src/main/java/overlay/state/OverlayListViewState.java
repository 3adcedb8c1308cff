/*
 * Pairs the overlay item list with the last update event applied to it, and derives from that
 * event whether the list is shown and which item is current. getSelectedItem maps each event kind
 * to an index into the list, and getFilterMetaData builds on that result. equals and hashCode
 * compare both fields, so a new state with an equal list and the same event instance counts as
 * unchanged.
 */
package overlay.state;

import android.view.View;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import overlay.event.OverlayListUpdateEvent;

public final class OverlayListViewState {
    public final List<OverlayItemState> overlayItemViewStateList;

    public final OverlayListUpdateEvent overlayListUpdateEvent;

    public final int getVisibility() {
        // areEqual falls back to equals, and Show does not override it, so only the shared
        // Show.instance makes the list visible. Every other event hides it.
        return Intrinsics.areEqual(overlayListUpdateEvent, OverlayListUpdateEvent.Show.instance) ? View.VISIBLE : View.GONE;
    }

    public FilterMetaDataModel getFilterMetaData() {

        OverlayItemState filterItemViewState = getSelectedItem();

        // Falls back to empty metadata when the selection is absent or not a filter, so callers
        // still get a value.
        return (filterItemViewState instanceof FilterItemViewState) ?
                ((FilterItemViewState) filterItemViewState).getOverlayModel().getFilterMetaData() :
                FilterMetaDataModel.Companion.empty();
    }

    public FilterItemViewState getSelectedItem() {

        OverlayItemState item;
        // Clear and Show carry no index, so nothing is selected. ItemMoved points at its
        // destination index, and every other event at its own index. An index outside the list
        // makes get throw IndexOutOfBoundsException. A null event matches no branch and also
        // reaches the throw below.
        if (Intrinsics.areEqual(overlayListUpdateEvent, OverlayListUpdateEvent.Clear.instance) ||
                Intrinsics.areEqual(overlayListUpdateEvent, OverlayListUpdateEvent.Show.instance)) {
            item = null;
        } else if (overlayListUpdateEvent instanceof OverlayListUpdateEvent.ItemMoved) {
            item = overlayItemViewStateList.get(((OverlayListUpdateEvent.ItemMoved) overlayListUpdateEvent).getToIndex());
        } else if (overlayListUpdateEvent instanceof OverlayListUpdateEvent.ItemClicked) {
            item = overlayItemViewStateList.get(((OverlayListUpdateEvent.ItemClicked) overlayListUpdateEvent).getIndex());
        } else if (overlayListUpdateEvent instanceof OverlayListUpdateEvent.ItemFocused) {
            item = overlayItemViewStateList.get(((OverlayListUpdateEvent.ItemFocused) overlayListUpdateEvent).getIndex());
        } else if (overlayListUpdateEvent instanceof OverlayListUpdateEvent.ItemToggled) {
            item = overlayItemViewStateList.get(((OverlayListUpdateEvent.ItemToggled) overlayListUpdateEvent).getIndex());
        } else if (overlayListUpdateEvent instanceof OverlayListUpdateEvent.ItemSelected) {
            item = overlayItemViewStateList.get(((OverlayListUpdateEvent.ItemSelected) overlayListUpdateEvent).getIndex());
        } else if (overlayListUpdateEvent instanceof OverlayListUpdateEvent.ItemDeleted) {
            item = overlayItemViewStateList.get(((OverlayListUpdateEvent.ItemDeleted) overlayListUpdateEvent).getIndex());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Items that are not filters, such as ViewItemState entries, count as no selection.
        return item instanceof FilterItemViewState ? (FilterItemViewState) item : null;
    }

    public OverlayListViewState(List<? extends OverlayItemState> overlayItemViewStateList, OverlayListUpdateEvent overlayListUpdateEvent) {

        // The unchecked cast only widens the element type. The caller's list is stored as is, not
        // copied, so later changes to it show through this state.
        this.overlayItemViewStateList = (List<OverlayItemState>) overlayItemViewStateList;

        this.overlayListUpdateEvent = overlayListUpdateEvent;
    }

    public final List<OverlayItemState> getOverlayItemViewStateList() {
        return overlayItemViewStateList;
    }

    public final OverlayListUpdateEvent getOverlayListUpdateEvent() {
        return overlayListUpdateEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OverlayListViewState) {
                OverlayListViewState other = (OverlayListViewState) o;
                // The event classes do not override equals, so two states holding separate
                // ItemClicked(2) objects are not equal even with the same list.
                if (Intrinsics.areEqual(overlayItemViewStateList, other.overlayItemViewStateList) &&
                        Intrinsics.areEqual(overlayListUpdateEvent, other.overlayListUpdateEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (overlayItemViewStateList != null ? overlayItemViewStateList.hashCode() : 0) * 31;
        return result + (overlayListUpdateEvent != null ? overlayListUpdateEvent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OverlayListViewState(overlayItemViewStateList=" + overlayItemViewStateList + ", overlayListUpdateEvent=" + overlayListUpdateEvent + ")";
    }

      public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * An empty list with Clear: the list is hidden and getSelectedItem returns null.
         */
        public final OverlayListViewState createEmpty() {
            return new OverlayListViewState(new ArrayList<>(), OverlayListUpdateEvent.Clear.instance);
        }

    }
}
