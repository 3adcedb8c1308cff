/*
 * Holds a loading status for the magic list together with the list of item view states shown in
 * it. getSelectedVisibility scans the items to decide whether a selection indicator is shown. copy
 * and copy$default produce new instances with one or both fields replaced. Both fields are checked
 * non-null at construction.
 */
package app.magic.toolbar;

import com.elvalia.android_core.data.Status;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MagicFragmentViewState {

    public final Status magicListLoadingStatus;


    public final List<MagicItemViewState> itemViewStateList;

    /**
     * Returns the stored list itself, so changes made through it affect this state.
     */
    public final List<MagicItemViewState> getItemViewStates() {
        return this.itemViewStateList;
    }

    /**
     * Returns 0 (View.VISIBLE) when at least one item reports isSelectedState as true, and 8
     * (View.GONE) otherwise. An empty list yields 8.
     */
    public final int getSelectedVisibility() {
        Iterable<MagicItemViewState> items = this.itemViewStateList;
        boolean anySelected = false;
        // An empty collection skips the loop. Otherwise the scan stops at the first selected item.
        if (items instanceof Collection && ((Collection<?>) items).isEmpty()) {
            anySelected = false;
        } else {
            Iterator<MagicItemViewState> iterator = items.iterator();

            while (iterator.hasNext()) {
                MagicItemViewState item = iterator.next();
                if (item.isSelectedState()) {
                    anySelected = true;
                    break;
                }
            }
        }


        int visibility;
        if (anySelected) {
            visibility = 0;
        } else {
            if (anySelected) {
                throw new NoWhenBranchMatchedException();
            }

            visibility = 8;
        }

        return visibility;
    }

    public MagicFragmentViewState(Status magicListLoadingStatus, List<MagicItemViewState> itemViewStateList) {

        Intrinsics.checkNotNullParameter(magicListLoadingStatus, "magicListLoadingStatus");
        Intrinsics.checkNotNullParameter(itemViewStateList, "itemViewStateList");

        this.magicListLoadingStatus = magicListLoadingStatus;
        this.itemViewStateList = itemViewStateList;
    }

    /**
     * Bit 1 of mask keeps the current status and bit 2 keeps the current list in place of the
     * passed argument. The last parameter is ignored. For example, mask 2 with a new status
     * replaces only the status.
     */
    public static MagicFragmentViewState copy$default(MagicFragmentViewState state, Status status, List list, int mask, Object unused) {
        if ((mask & 1) != 0) {
            status = state.magicListLoadingStatus;
        }

        if ((mask & 2) != 0) {
            list = state.itemViewStateList;
        }

        return state.copy(status, list);
    }

    /**
     * The new state keeps the same list reference, so the old and new states share one list
     * object.
     */
    public final MagicFragmentViewState copy(Status magicListLoadingStatus, List<MagicItemViewState> itemViewStateList) {
        Intrinsics.checkNotNullParameter(magicListLoadingStatus, "magicListLoadingStatus");
        Intrinsics.checkNotNullParameter(itemViewStateList, "itemViewStateList");
        return new MagicFragmentViewState(magicListLoadingStatus, itemViewStateList);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MagicFragmentViewState) {
                MagicFragmentViewState that = (MagicFragmentViewState) other;
                if (Intrinsics.areEqual(this.magicListLoadingStatus, that.magicListLoadingStatus) && Intrinsics.areEqual(this.itemViewStateList, that.itemViewStateList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash is h(status) * 31 + h(list). The list hash is built from each element's hash, so it
        // changes when any item's mutable selection flag flips.
        Status status = this.magicListLoadingStatus;
        int result = (status != null ? status.hashCode() : 0) * 31;
        List<MagicItemViewState> list = this.itemViewStateList;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MagicFragmentViewState(magicListLoadingStatus=" + this.magicListLoadingStatus + ", itemViewStateList=" + this.itemViewStateList + ")";
    }
}
