/*
 * RecyclerView scroll listener that slides a given view up out of sight while the user drags the
 * list forward. It slides the view back when the user drags backward or when the list returns near
 * its start. It tracks the latest scroll state and the sum of all vertical deltas, and uses the
 * hidden and showing flags so that the same 300 ms animation is not started again while one is
 * running.
 */
package app.stickers.collection.fast;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.keyboard.util.animation.SimpleAnimatorListener;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHideOnScrollListener extends RecyclerView.OnScrollListener {

    public final View view;

    public final float translationLimit;

    // hidden and showing stay set while the matching animation runs.
    public boolean hidden;

    public boolean showing;

    /**
     * Last state received by onScrollStateChanged; 1 is RecyclerView.SCROLL_STATE_DRAGGING, the
     * only state in which the view is hidden or shown away from the start.
     */
    public int scrollState;

    /**
     * Running sum of every dy received; nothing here resets it.
     */
    public int scrolledDistance;

    public ViewHideOnScrollListener(View view, float translationLimit) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.translationLimit = translationLimit;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        this.scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int distance = this.scrolledDistance + dy;
        this.scrolledDistance = distance;
        // Within translationLimit of the start, the view is shown whatever the scroll state. For
        // example, with a limit of 100, drags of 40 and then 80 give sums of 40 (show) and then
        // 120 (hide path).
        if (distance < this.translationLimit) {
            if (this.view.getTranslationY() < this.translationLimit && !this.showing) {
                this.view.animate().translationY(0.0f).setDuration(300).setListener(new SimpleAnimatorListener() {

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        ViewHideOnScrollListener.this.showing = false;
                    }
                }).start();
                this.showing = true;
                this.hidden = false;
                return;
            }
            return;
        }
        if (this.scrollState == 1) {
            // Dragging further down moves the view up by translationLimit, its full hidden offset.
            if (dy > 0) {
                if (!this.hidden) {
                    this.view.animate().translationY(-this.translationLimit).setDuration(300).setListener(new SimpleAnimatorListener() {

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            ViewHideOnScrollListener.this.hidden = false;
                        }
                    }).start();
                    this.hidden = true;
                    this.showing = false;
                    return;
                }
                return;
            }
            if (!this.showing) {
                this.view.animate().translationY(0.0f).setDuration(300).setListener(new SimpleAnimatorListener() {

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        ViewHideOnScrollListener.this.showing = false;
                    }
                }).start();
                this.showing = true;
                this.hidden = false;
            }
        }
    }
}
