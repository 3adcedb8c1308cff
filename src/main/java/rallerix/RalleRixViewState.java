/*
 * Immutable snapshot of the spiral list that the view model publishes. It holds the item view
 * states, the load status, and the index of the single item that changed, or -1 when the whole
 * list is new. Equality and hashing cover all three fields. The list is held by reference, so
 * items mutated in place change what an existing snapshot shows.
 */
package rallerix;

import app.spiral.selection.SpiralItemViewState;

import com.elvalia.japperlib.data.Status;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RalleRixViewState {

    public final int changedPosition;
    public final Status status;
    public final List<SpiralItemViewState> viewStateListSpiral;

    public RalleRixViewState(int changedPosition, List<? extends SpiralItemViewState> viewStateListSpiral, Status status) {
        Intrinsics.checkNotNullParameter(viewStateListSpiral, "viewStateListSpiral");
        Intrinsics.checkNotNullParameter(status, "status");
        this.changedPosition = changedPosition;
        // The cast only widens the element type; the given list object is stored itself.
        this.viewStateListSpiral = (List<SpiralItemViewState>) viewStateListSpiral;
        this.status = status;
    }

    /**
     * Checks both references, then builds a new state from the given values. getSpiralStateValue
     * passes the current fields back, giving a new object over the same list.
     */
    public final RalleRixViewState copy(int changedPosition, List<? extends SpiralItemViewState> viewStateListSpiral, Status status) {
        Intrinsics.checkNotNullParameter(viewStateListSpiral, "viewStateListSpiral");
        Intrinsics.checkNotNullParameter(status, "status");
        return new RalleRixViewState(changedPosition, viewStateListSpiral, status);
    }

    public final int getChangedPosition() {
        return this.changedPosition;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final List<SpiralItemViewState> getViewStateListSpiral() {
        return this.viewStateListSpiral;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RalleRixViewState) {
                RalleRixViewState ralleRixViewState = (RalleRixViewState) obj;
                if (this.changedPosition == ralleRixViewState.changedPosition && Intrinsics.areEqual(this.viewStateListSpiral, ralleRixViewState.viewStateListSpiral) && Intrinsics.areEqual(this.status, ralleRixViewState.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31: (changedPosition*31 + list hash)*31 + status
        // hash. Example: changedPosition 2 adds 62 before the list hash.
        int i = this.changedPosition * 31;
        List<SpiralItemViewState> list = this.viewStateListSpiral;
        int i2 = 0;
        int hashCode = (i + (list != null ? list.hashCode() : 0)) * 31;
        Status status2 = this.status;
        if (status2 != null) {
            i2 = status2.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RalleRixViewState(changedPosition=");
        sb.append(this.changedPosition);
        sb.append(", viewStateListSpiral=");
        sb.append(this.viewStateListSpiral);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
