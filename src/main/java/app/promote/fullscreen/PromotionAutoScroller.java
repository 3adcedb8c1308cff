/*
 * Advances a ViewPager one page every 2000 ms using a Handler and a Runnable that posts itself
 * again, wrapping to the first page after the last one. startAutoScroll stores the pager and posts
 * the first run, and each run moves the pager and reposts itself. stopAutoScroll removes every
 * pending callback on the handler.
 */
package app.promote.fullscreen;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auto Scroller for promotion
 */

public final class PromotionAutoScroller {
    /**
     * The no-argument Handler binds to the looper of the thread that creates this object, and the
     * runs happen on that thread.
     */
    public final Handler handler = new Handler();
    public ViewPager pager;
    public java.lang.Runnable autoScrollRunnable = (java.lang.Runnable) new java.lang.Runnable() {
        public final void run() {
            Runnable runnable = PromotionAutoScroller.this.autoScrollRunnable;
            if (runnable != null) {
                ViewPager viewpager = PromotionAutoScroller.this.pager;
                if (viewpager != null) {
                    // At the last adapter item the pager jumps back to item 0, and otherwise it
                    // advances one page, animated.
                    if (viewpager.getAdapter() != null
                            && viewpager.getCurrentItem() == viewpager.getAdapter().getCount() - 1) {
                        viewpager.setCurrentItem(0, true);
                    } else {
                        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
                    }
                }
                // The run reposts itself even when no pager is set, so the loop continues until
                // stopAutoScroll is called.
                PromotionAutoScroller.this.handler.postDelayed(runnable, 2000);
            }
        }
    };

    public final void startAutoScroll(ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.pager = viewPager;
        Runnable runnable = this.autoScrollRunnable;
        if (runnable != null) {
            // Each call posts one more run. stopAutoScroll clears all of them at once.
            this.handler.postDelayed(runnable, 2000);
        }
    }

    public final void stopAutoScroll() {
        handler.removeCallbacksAndMessages(null);
    }
}
