/*
 * Makes a RecyclerView drift sideways on its own. Attach stores the view, resets the offset and
 * installs two listeners. Start posts the scroll runnable on the handler, which then reschedules
 * itself until stop removes every pending callback. The touch listener raises isUserTouching on
 * press and lowers it on release or cancel, so scrolling pauses while a finger is down. Attach
 * should come before start, or the runnable only reschedules itself with nothing to scroll.
 */
package app.feature.list;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoScrollHelper {


    @SuppressLint("ClickableViewAccessibility")
    public final void attach(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.scrollOffset = 0;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Sums every horizontal change, the runnable's own steps included, so scrollOffset
                // tracks the total horizontal distance moved.
                scrollOffset += dx;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Action 1 is ACTION_UP, 3 is ACTION_CANCEL and 0 is ACTION_DOWN. Other
                    // actions leave the flag unchanged.
                    case 1:
                    case 3:
                        isUserTouching = false;
                        break;
                    case 0:
                        isUserTouching = true;
                }

                // Returning false leaves the event unconsumed, so the list still handles the
                // user's own drags and clicks.
                return false;
            }
        });
    }

    public final void start() {
        handler.postDelayed(scrollRunnable, 10L);
    }

    public final void stop() {
        handler.removeCallbacksAndMessages(null);
    }


    @Nullable
    public RecyclerView recyclerView;

    public int scrollOffset;

    @NotNull
    public final Handler handler = new Handler();

    @NotNull
    public Runnable scrollRunnable;

    public boolean isUserTouching;

    public AutoScrollHelper() {
        // Scrolls a little to the right every 5 ms while the user is not touching the list
        this.scrollRunnable = (Runnable)(new Runnable() {
            public final void run() {
                if (!isUserTouching && recyclerView != null) {
                    recyclerView.scrollBy(2, 0);
                }

                // The next tick is posted even while paused, so scrolling resumes by itself once
                // the finger lifts.
                handler.postDelayed(scrollRunnable, 5L);
            }
        });
    }

}
