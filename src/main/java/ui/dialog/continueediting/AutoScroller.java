/*
 * Scrolls a RecyclerView slowly and continuously to the side. attach stores the list and installs
 * scroll and touch listeners; start posts a runnable that moves the list one pixel and reposts
 * itself every 10 ms; stop cancels it. The touch flag is shared between the touch listener and the
 * runnable, and it pauses movement while a finger is down without stopping the timer. Call attach
 * before start, or the runnable ticks without scrolling.
 */
package ui.dialog.continueediting;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoScroller {

    public RecyclerView recyclerView;

    /**
     * Running sum of horizontal scroll deltas since the last attach.
     */
    public int scrollOffset;

    public boolean touching;

    public final Handler handler = new Handler();

    // Scrolls one pixel every 10 ms unless the user is touching the list
    public Runnable runnable = new Runnable() {
        @Override
        public final void run() {
            if (!touching) {
                RecyclerView view = recyclerView;
                if (view != null) {
                    view.scrollBy(1, 0);
                }
            }

            // Reposts even while paused, so scrolling resumes on release without another start.
            handler.postDelayed(runnable, 10L);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public final void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        scrollOffset = 0;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dx;
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touching = false;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        touching = true;
                        break;
                }
                // Returning false leaves the event to the list, so manual dragging still works.
                return false;
            }
        });
    }

    public final void start() {
        handler.postDelayed(runnable, 10L);
    }

    public final void stop() {
        // Removing every callback with a null token ends the self-reposting chain, including extra
        // chains from repeated start calls.
        handler.removeCallbacksAndMessages(null);
    }

}
