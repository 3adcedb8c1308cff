package net.elvalia.stickerkeyboardlib.util.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the smooth scroller that brings a target row to the top of the list.
 */
public final class ScrollerFactory {

    private ScrollerFactory() {
    }

    public static RecyclerView.SmoothScroller create(Context context) {
        return new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
    }
}
