/*
 * Snapshot of the promotion screen: a showing state plus a countdown value. From these it derives
 * the counting flag, the countdown text and visibility constants for the counter and the skip
 * control. SKIPPABLE shows the counter and hides skip; every other state does the opposite. equals
 * and hashCode compare both fields.
 */
package quamedor;

import com.elvalia.billinguilib.fragment.promote.QuameDorShowingState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class QuameDorViewState {

    @NotNull
    public final QuameDorShowingState showingState;

    public final int countDownSecond;

    public QuameDorViewState(@NotNull QuameDorShowingState quameDorShowingState, int countDownSecond) {
        this.showingState = quameDorShowingState;
        this.countDownSecond = countDownSecond;
    }

    public final boolean isCounting() {
        // Only SKIPPABLE counts as counting.
        switch (this.showingState) {
            case SKIPPABLE:
                return true;
            default:
                return false;
        }
    }

    public final int getCountingVisibility() {
        switch (this.showingState) {
            case SKIPPABLE:
                // 0 is View.VISIBLE and 8 is View.GONE, the reverse of getSkipVisibility for every
                // state.
                return 0;
            default:
                return 8;
        }
    }

    @NotNull
    public final String getCountDownText() {
        // Plain decimal text, for example 5 gives "5"; negative values keep their sign.
        return String.valueOf(this.countDownSecond);
    }

    public final int getSkipVisibility() {
        switch (this.showingState) {
            case SKIPPABLE:
                return 8;
            default:
                return 0;
        }
    }

    @NotNull
    public final QuameDorShowingState getShowingState() {
        return this.showingState;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuameDorViewState) {
                QuameDorViewState other = (QuameDorViewState) o;
                if (Intrinsics.areEqual(this.showingState, other.showingState) && this.countDownSecond == other.countDownSecond) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        QuameDorShowingState state = this.showingState;
        // Combines both fields with the usual 31 multiplier, so two states that differ only in
        // countdown hash differently.
        return (state != null ? state.hashCode() : 0) * 31 + this.countDownSecond;
    }

    @Override
    public String toString() {
        return "QuameDorViewState(quameDorShowingState=" + this.showingState + ", countDownSecond=" + this.countDownSecond + ")";
    }
}
