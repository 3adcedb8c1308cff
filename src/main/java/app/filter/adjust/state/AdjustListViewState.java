/*
 * An immutable snapshot of the adjust list: the item states, plus the action that caused the
 * latest change, from which the view derives what to show. getSelectedItem uses the index carried
 * by the action to pick an item. getSelectedFilterMetaData reads that item's metadata, or falls
 * back to empty metadata when nothing is selected. getEmptyViewVisibility depends only on whether
 * the list was cleared. equals, hashCode and toString cover both fields, so two snapshots with
 * equal lists and equal actions compare equal.
 */
package app.filter.adjust.state;

import adjust.filter.viewmodel.AdjustItemViewState;
import adjust.filter.viewmodel.action.AdjustListAction;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class AdjustListViewState {

    public static final Companion Companion = new Companion(null);
    public final List<AdjustItemViewState> adjustItemViewStateList;
    public final AdjustListAction adjustListUpdateEvent;

    /**
     * Both arguments must be non-null or checkNotNullParameter throws. The list is stored as
     * passed rather than copied, so later changes to it show through this snapshot.
     */
    public AdjustListViewState(List<AdjustItemViewState> list, AdjustListAction adjustListAction) {
        Intrinsics.checkNotNullParameter(list, "adjustItemViewStateList");
        Intrinsics.checkNotNullParameter(adjustListAction, "adjustListUpdateEvent");
        this.adjustItemViewStateList = list;
        this.adjustListUpdateEvent = adjustListAction;
    }

    public final List<AdjustItemViewState> getAdjustItemViewStateList() {
        return this.adjustItemViewStateList;
    }

    public final AdjustListAction getAdjustListUpdateEvent() {
        return this.adjustListUpdateEvent;
    }

    /**
     * Yields 0 only when the action is ListClearedAction and 8 for every other action, including
     * ListLoadedAction from empty().
     */
    public final int getEmptyViewVisibility() {
        return Intrinsics.areEqual(this.adjustListUpdateEvent, AdjustListAction.ListClearedAction.instance) ? 0 : 8;
    }

    public final FilterMetaDataModel getSelectedFilterMetaData() {
        AdjustItemViewState selectedItem = getSelectedItem();
        // getSelectedItem returns null for cleared or loaded lists; instanceof is false for null,
        // so those cases get FilterMetaDataModel.Companion.empty() instead of a null dereference.
        return selectedItem instanceof AdjustItemViewState ? selectedItem.getAdjustModel().getFilterMetaData() : FilterMetaDataModel.Companion.empty();
    }

    /**
     * ListClearedAction and ListLoadedAction carry no index and give null. The four index-carrying
     * actions fetch that position from the list, so an index outside the list makes List.get
     * throw. Any other action type throws NoWhenBranchMatchedException. For example,
     * SelectionChangedAction with currentIndex 2 returns the third element.
     */
    public final AdjustItemViewState getSelectedItem() {
        AdjustListAction adjustListAction = this.adjustListUpdateEvent;
        AdjustItemViewState adjustItemViewState = null;
        AdjustItemViewState adjustItemViewState2;
        if (Intrinsics.areEqual(adjustListAction, AdjustListAction.ListClearedAction.instance) || Intrinsics.areEqual(adjustListAction, AdjustListAction.ListLoadedAction.instance)) {
            adjustItemViewState2 = null;
        } else if (adjustListAction instanceof AdjustListAction.SelectionChangedAction) {
            adjustItemViewState2 = this.adjustItemViewStateList.get(((AdjustListAction.SelectionChangedAction) this.adjustListUpdateEvent).getCurrentIndex());
        } else if (adjustListAction instanceof AdjustListAction.ItemSelectedAction) {
            adjustItemViewState2 = this.adjustItemViewStateList.get(((AdjustListAction.ItemSelectedAction) this.adjustListUpdateEvent).getIndex());
        } else if (adjustListAction instanceof AdjustListAction.ItemLoadingAction) {
            adjustItemViewState2 = this.adjustItemViewStateList.get(((AdjustListAction.ItemLoadingAction) this.adjustListUpdateEvent).getIndex());
        } else {
            if (!(adjustListAction instanceof AdjustListAction.ItemRefreshedAction)) {
                throw new NoWhenBranchMatchedException();
            }
            adjustItemViewState2 = this.adjustItemViewStateList.get(((AdjustListAction.ItemRefreshedAction) this.adjustListUpdateEvent).getIndex());
        }
        // The instanceof check also turns the null from the first branch into a null result.
        if (adjustItemViewState2 instanceof AdjustItemViewState) {
            adjustItemViewState = adjustItemViewState2;
        }
        return adjustItemViewState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdjustListViewState) {
                AdjustListViewState adjustListViewState = (AdjustListViewState) obj;
                if (!Intrinsics.areEqual(this.adjustItemViewStateList, adjustListViewState.adjustItemViewStateList) || !Intrinsics.areEqual(this.adjustListUpdateEvent, adjustListViewState.adjustListUpdateEvent)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<AdjustItemViewState> list = this.adjustItemViewStateList;
        int i = 0;
        // The list hash is multiplied by 31 before the action hash is added, so swapping
        // equal-hash values between fields changes the result. The null checks never fire, because
        // the constructor rejects nulls.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        AdjustListAction adjustListAction = this.adjustListUpdateEvent;
        if (adjustListAction != null) {
            i = adjustListAction.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "AdjustListViewState(adjustItemViewStateList=" + this.adjustItemViewStateList + ", adjustListUpdateEvent=" + this.adjustListUpdateEvent + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call builds a fresh ArrayList, so separate empty states never share a list.
         * ListLoadedAction makes getSelectedItem return null and getEmptyViewVisibility return 8.
         */
        public final AdjustListViewState empty() {
            return new AdjustListViewState(new ArrayList(), AdjustListAction.ListLoadedAction.instance);
        }
    }
}
