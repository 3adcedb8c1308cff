/*
 * Simulates a progress count from 0 to 100 on a Handler, raising it by one per tick with a delay
 * that grows as the count rises. Each new value, completion, failure and cancellation is reported
 * through optional listeners. start posts the first tick and each tick posts the next. Reaching
 * 100 fires the completion listener unless complete was called, then resets. stop, combined with
 * fast mode or a count above 60, shortens the remaining ticks to 1 ms, and fail removes pending
 * ticks.
 */
package magic.progress;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressTicker {

    public final long minStep = 1L;
    public final long startDelay = 100L;
    public final long mediumDelay = 300L;
    public final long longDelay = 700L;
    public final long hugeDelay = 1500L;
    public final long maxDuration = 4000L;
    public final long finishDelay = 60000L;
    public final int maxProgress = 100;

    public long currentDelay = 100;

    /**
     * A Handler built with no arguments binds to the looper of the constructing thread, so ticks
     * and listener calls run on that thread.
     */
    public Handler handler = new Handler();
    public Function1<? super Integer, Unit> progressListener;
    public Function0<Unit> completedListener;
    public Function1<? super Throwable, Unit> failListener;
    public Function0<Unit> cancelListener;

    public boolean started;
    public boolean completed;
    public boolean fastMode;

    public boolean stopped;
    public int initialValue = 0;
    public int progress = initialValue;

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // At 100 or more, the completion listener fires only if complete() has not already
            // marked the run. The tick then stops posting and resets the state so start works
            // again.
            if (progress >= maxProgress) {
                if (!completed) {
                    Function0<Unit> function0 = completedListener;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                handler.removeCallbacks(this);
                ProgressTicker.this.reset();
                return;
            }
            // Ticks slow down as progress grows; once stopped, the rest runs at the shortest step.
            currentDelay = stopped && fastMode ? minStep : stopped && progress > 60 ? minStep : progress > 97 ? finishDelay : progress > 90 ? maxDuration : progress > 80 ? hugeDelay : progress > 60 ? longDelay : progress > 40 ? mediumDelay : startDelay;
            progress++;

            Function1<? super Integer, Unit> callback = progressListener;
            if (callback != null) {
                callback.invoke(progress);
            }

            handler.postDelayed(this, currentDelay);
        }
    };

    public final void setOnCompleted(Function0<Unit> onCompleted) {
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        completedListener = onCompleted;
    }

    public final void setOnCancelled(Function0<Unit> onCancelled) {
        Intrinsics.checkNotNullParameter(onCancelled, "onCancelled");
        cancelListener = onCancelled;
    }

    public final void setOnFail(Function1<? super Throwable, Unit> onFail) {
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        failListener = onFail;
    }

    public final void setOnProgress(Function1<? super Integer, Unit> onProgress) {
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        progressListener = onProgress;
    }

    public final void setFastMode(boolean enabled) {
        fastMode = enabled;
    }

    /**
     * Ignored while already started. It resets the state first and posts the first tick after
     * startDelay, which is 100 ms.
     */
    public final void start() {
        if (!started) {
            reset();
            started = true;
            handler.postDelayed(tickRunnable, startDelay);
        }
    }

    /**
     * Jumps the progress to 100 and marks the run completed, so the next pending tick ends it
     * without firing the completion listener. This method invokes the cancel listener instead.
     */
    public final void complete() {
        stopped = true;
        completed = true;
        progress = maxProgress;

        Function0<Unit> function0 = cancelListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void stop() {
        stopped = true;
    }

    /**
     * Reports the error and removes pending ticks but leaves started set, so start does nothing
     * until reset is called.
     */
    public final void fail(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");

        Function1<? super Throwable, Unit> function1 = failListener;
        if (function1 != null) {
            function1.invoke(error);
        }

        handler.removeCallbacks(tickRunnable);
    }

    /**
     * Resets only the fields and does not remove pending ticks, so a tick already posted continues
     * from the reset values.
     */
    public final void reset() {
        progress = initialValue;
        currentDelay = startDelay;
        stopped = false;
        completed = false;
        started = false;
    }
}
