/*
 * Makes a RecyclerView smooth scroll stop with the target item centred in the list instead of just
 * brought into view. Each smoothScrollToPosition call builds a CenterSmoothScroller for the
 * requested position, and that scroller's calculateDtToFit returns the distance between the centre
 * of the list's box and the centre of the item's view.
 */
package com.elvalia.imagedriplib.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LayoutManager that centers the target item when smooth scrolling to it
 */
public final class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Context context = recyclerView.getContext();
        // A new scroller is built on each call, so each one carries only the position for that
        // call.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * This smooth scroller will scroll the given position in the center of the given recyclerview
     */
    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Gives the box centre minus the view centre, ignoring snapPreference. For example, a
            // box from 0 to 1000 (centre 500) and a view from 100 to 300 (centre 200) give 500 -
            // 200 = 300. Integer division truncates odd spans.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
