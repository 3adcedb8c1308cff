/*
 * Pairs the list of row states with the update event that produced it, and derives from that event
 * which row is affected, whether the placeholder shows and which filter metadata applies.
 * getSelectedItem maps the event to a list index, and getFilterMetaData builds on that result.
 * Equality and hashing cover both the items and the event, so two states differ whenever either
 * one does.
 */
package app.glitch.state;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;

import app.glitch.update.GlitchListUpdateEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class GlitchListViewState {


    public static final Companion Companion = new Companion();
    public final List<ItemViewState> items;
    public final GlitchListUpdateEvent updateEvent;

    public GlitchListViewState(List<? extends ItemViewState> items, GlitchListUpdateEvent updateEvent) {
        // The list is stored as passed, with an unchecked cast and no copy, so later changes the
        // caller makes to it show up here and in equals and hashCode.
        this.items = (List<ItemViewState>) items;
        this.updateEvent = updateEvent;
    }

    public final List<ItemViewState> getItems() {
        return this.items;
    }

    public final GlitchListUpdateEvent getUpdateEvent() {
        return this.updateEvent;
    }

    public final int getPlaceholderVisibility() {
        // 0 and 8 are the values of View.VISIBLE and View.GONE, so the placeholder shows only
        // while the event is Idle. A Reset state, such as the one from empty(), hides it.
        return Intrinsics.areEqual(updateEvent, GlitchListUpdateEvent.Idle.instance) ? 0 : 8;
    }

    public final FilterMetaDataModel getFilterMetaData() {
        ItemViewState item = getSelectedItem();

        // A null or non-glitch selection yields empty metadata instead of null.
        return item instanceof GlitchItemViewState ?
                ((GlitchItemViewState) item).getFilterModel().getFilterMetaData()
                : FilterMetaDataModel.Companion.empty();
    }

    // The item touched by the current update event, if it is a glitch item
    public final GlitchItemViewState getSelectedItem() {

        ItemViewState item = null;
        GlitchListUpdateEvent glitchListUpdateEvent = updateEvent;

        // Reset and Idle point at no row, so item stays null and the method returns null.
        if (Intrinsics.areEqual(glitchListUpdateEvent, GlitchListUpdateEvent.Reset.instance) || Intrinsics.areEqual(glitchListUpdateEvent, GlitchListUpdateEvent.Idle.instance)) {
        } else if (glitchListUpdateEvent instanceof GlitchListUpdateEvent.ItemMoved) {
            // A move selects the destination index, not the source.
            item = items.get(((GlitchListUpdateEvent.ItemMoved) updateEvent).getTo());
        } else if (glitchListUpdateEvent instanceof GlitchListUpdateEvent.ItemRefreshed) {
            item = items.get(((GlitchListUpdateEvent.ItemRefreshed) updateEvent).getPosition());
        } else if (glitchListUpdateEvent instanceof GlitchListUpdateEvent.ItemChanged) {
            item = items.get(((GlitchListUpdateEvent.ItemChanged) updateEvent).getPosition());
        } else if (glitchListUpdateEvent instanceof GlitchListUpdateEvent.ItemRemoved) {
            // Reads whatever now sits at the removed position in this list. A position past the end
            // selects nothing.
            int removedPosition = ((GlitchListUpdateEvent.ItemRemoved) updateEvent).getPosition();
            item = removedPosition < items.size() ? items.get(removedPosition) : null;
        } else if (glitchListUpdateEvent instanceof GlitchListUpdateEvent.ItemChangedWithPayload) {
            item = items.get(((GlitchListUpdateEvent.ItemChangedWithPayload) updateEvent).getPosition());
        } else if (!(glitchListUpdateEvent instanceof GlitchListUpdateEvent.ItemInserted)) {
            // Any event subclass not listed here fails with an exception rather than selecting
            // nothing.
            throw new NoWhenBranchMatchedException();
        } else {
            // Apart from the removal case, positions are used unchecked, so a position outside the
            // list throws IndexOutOfBoundsException.
            item = items.get(((GlitchListUpdateEvent.ItemInserted) updateEvent).getPosition());
        }

        if (item instanceof GlitchItemViewState) {
            return (GlitchItemViewState) item;
        } else {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GlitchListViewState) {
                GlitchListViewState glitchListViewState = (GlitchListViewState) obj;
                // The shown event classes do not override equals, so events match only when they
                // are the same object. Two states holding separately built ItemChanged(3) events
                // are unequal even with equal items.
                if (Intrinsics.areEqual(this.items, glitchListViewState.items) && Intrinsics.areEqual(this.updateEvent, glitchListViewState.updateEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ItemViewState> list = this.items;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        GlitchListUpdateEvent glitchListUpdateEvent = this.updateEvent;
        // Computed as 31 times the list hash plus the event hash, with 0 for null, which matches
        // the fields that equals compares.
        return hashCode + (glitchListUpdateEvent != null ? glitchListUpdateEvent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GlitchListViewState(glitchItemViewStateList=" + this.items + ", glitchListUpdateEvent=" + this.updateEvent + ")";
    }

    public static final class Companion {
        public Companion() {

        }

        public final GlitchListViewState empty() {
            // Starts from a new empty list and the Reset event, so nothing is selected and the
            // placeholder is hidden.
            return new GlitchListViewState(new ArrayList<>(), GlitchListUpdateEvent.Reset.instance);
        }
    }
}
