/*
 * Immutable snapshot of the picker list: the item states, a load status and the index of the one
 * item that changed, with value-style copy, equality, hash code and text. The view model uses -1
 * for a full rebuild and an item's index after a single load result.
 */
package app.drip.viewmodel;

import com.elvalia.japperlib.data.Status;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zenlania.viewstate.DripItemViewState;

public final class ZenlaNiaViewState {
    public final int changedPosition;
    public final List<DripItemViewState> viewStateList;
    public final Status status;

    public ZenlaNiaViewState(int changedPosition, List<? extends DripItemViewState> list, Status status) {
        Intrinsics.checkParameterIsNotNull(list, "viewStateListDrip");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.changedPosition = changedPosition;
        this.viewStateList = (List<DripItemViewState>) list;
        this.status = status;
    }

    /**
     * Default-argument form of copy. Bit 1 keeps changedPosition, bit 2 the list and bit 4 the
     * status from the source. Mask 7 keeps all three, giving an equal new instance that shares the
     * same list.
     */
    public static ZenlaNiaViewState copy$default(ZenlaNiaViewState viewState, int changedPosition, List list, Status status, int mask, Object marker) {
        if ((mask & 1) != 0) {
            changedPosition = viewState.changedPosition;
        }
        if ((mask & 2) != 0) {
            list = viewState.viewStateList;
        }
        if ((mask & 4) != 0) {
            status = viewState.status;
        }
        return viewState.copy(changedPosition, list, status);
    }

    /**
     * Builds a new state from the given values; the list is stored as passed, not copied.
     */
    public final ZenlaNiaViewState copy(int changedPosition, List<? extends DripItemViewState> list, Status status) {
        Intrinsics.checkParameterIsNotNull(list, "viewStateListDrip");
        Intrinsics.checkParameterIsNotNull(status, "status");
        return new ZenlaNiaViewState(changedPosition, list, status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ZenlaNiaViewState) {
                ZenlaNiaViewState other = (ZenlaNiaViewState) obj;
                // The lists are compared element by element through List.equals.
                if (this.changedPosition == other.changedPosition && Intrinsics.areEqual(this.viewStateList, other.viewStateList) && Intrinsics.areEqual(this.status, other.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getChangedPosition() {
        return this.changedPosition;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final List<DripItemViewState> getViewStateList() {
        return this.viewStateList;
    }

    @Override
    public int hashCode() {
        // The fields are combined with multiplier 31. For changedPosition 2, list hash 10 and
        // status hash 5, the result is (2*31 + 10)*31 + 5 = 2237.
        int positionHash = this.changedPosition * 31;
        List<DripItemViewState> list = this.viewStateList;
        int statusHash = 0;
        int hashCode = (positionHash + (list != null ? list.hashCode() : 0)) * 31;
        Status currentStatus = this.status;
        if (currentStatus != null) {
            statusHash = currentStatus.hashCode();
        }
        return hashCode + statusHash;
    }

    @Override
    public String toString() {
        return "ZenlaNiaViewState(changedPosition=" + this.changedPosition + ", viewStateListDrip=" + this.viewStateList + ", status=" + this.status + ")";
    }
}
