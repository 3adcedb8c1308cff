/*
 * A Scroller that runs every scroll for its own fixed duration, 500 ms by default, whatever
 * duration the caller passes.
 */
package app.promote.fullscreen;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import kotlin.jvm.internal.Intrinsics;

public final class FixedDurationScroller extends Scroller {
    /**
     * This field is public and mutable, so a new value set here applies to the scrolls that start
     * after it.
     */
    public int duration = 500;

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
    }

    // the requested duration is ignored in favour of the fixed one
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
