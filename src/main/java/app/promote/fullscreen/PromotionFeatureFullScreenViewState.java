/*
 * Describes the full-screen promotion countdown as a showing state plus the remaining seconds.
 * From the state it derives which views are visible and whether skipping is allowed. COUNTING
 * shows the counter and hides skip, SKIPPABLE does the reverse, and any other state behaves like
 * COUNTING. Equality and hashing use both fields.
 */
package app.promote.fullscreen;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.elvalia.dialogslib.promotefeaturefull.PromotionShowingState;

public final class PromotionFeatureFullScreenViewState {
    public final PromotionShowingState promotionShowingState;
    public final int countDownSecond;

    public PromotionFeatureFullScreenViewState(PromotionShowingState promotionShowingState, int countDownSecond) {
        // A null state is rejected here, so the switches below always have a value.
        Intrinsics.checkNotNullParameter(promotionShowingState, "promotionShowingState");
        this.promotionShowingState = promotionShowingState;
        this.countDownSecond = countDownSecond;
    }

    public final PromotionShowingState getPromotionShowingState() {
        return this.promotionShowingState;
    }

    /**
     * Gives plain decimal text with no unit, for example 3 becomes "3".
     */
    public final String getCountDownSecondText() {
        return String.valueOf(this.countDownSecond);
    }

    /**
     * For every state, this visibility is the opposite of getSkipVisibility, because both default
     * branches match the COUNTING case.
     */
    public final int getCountingVisibility() {
        switch (this.promotionShowingState) {
            case COUNTING:
                return View.VISIBLE;
            case SKIPPABLE:
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * Only SKIPPABLE allows skipping. COUNTING and every other state return false.
     */
    public final boolean isSkippable() {
        switch (this.promotionShowingState) {
            case SKIPPABLE:
                return true;
            default:
                return false;
        }
    }

    public final int getSkipVisibility() {
        switch (this.promotionShowingState) {
            case COUNTING:
                return View.GONE;
            case SKIPPABLE:
                return View.VISIBLE;
            default:
                return View.GONE;
        }
    }

    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof PromotionFeatureFullScreenViewState) || !Intrinsics.areEqual(this.promotionShowingState, ((PromotionFeatureFullScreenViewState) obj).promotionShowingState) || this.countDownSecond != ((PromotionFeatureFullScreenViewState) obj).countDownSecond) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        PromotionShowingState promotionShowingState2 = this.promotionShowingState;
        return ((promotionShowingState2 != null ? promotionShowingState2.hashCode() : 0) * 31) + this.countDownSecond;
    }

    public java.lang.String toString() {
        return "PromotionFeatureFullScreenViewState(promotionShowingState=" + this.promotionShowingState + ", countDownSecond=" + this.countDownSecond + ")";
    }
}
