/*
 * Base state machine for touch gesture detectors. onTouchEvent strips the pointer index from the
 * action and sends each event to handleStartEvent or handleInProgressEvent, depending on
 * inProgress, which subclasses set through setInProgress. It holds copies of the previous and
 * current MotionEvent and recycles both in reset. Subclasses must set prevEvent before calling
 * updateCurrEvent, which reads it and records the pressure of both events for comparison against
 * PRESSURE_RATIO.
 */
package ui.gesture;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TouchGestureDetector {

    public static final Companion companion = new Companion(null);
    private float currPressure;
    private MotionEvent currEvent;
    private boolean inProgress;
    private MotionEvent prevEvent;
    private float prevPressure;
    private final Context context;

    public abstract void handleInProgressEvent(int i, MotionEvent motionEvent);

    public abstract void handleStartEvent(int i, MotionEvent motionEvent);


    public TouchGestureDetector(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull((Object) context, (String) "mContext");
        this.context = context;
    }

    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkParameterIsNotNull((Object) event, (String) "event");
        // Masking with 255 (ACTION_MASK) drops the pointer index bits, so a second finger's down
        // arrives as plain ACTION_POINTER_DOWN.
        int eventAction = event.getAction() & 255;
        if (!this.inProgress) {
            handleStartEvent(eventAction, event);
        } else {
            handleInProgressEvent(eventAction, event);
        }
        // Returns true whatever the handlers did.
        return true;
    }

    /**
     * Recycles both held events and nulls them so they are not recycled twice, then returns to the
     * start phase.
     */
    public void reset() {
        if (this.prevEvent != null) {
            //noinspection ConstantConditions
            this.prevEvent.recycle();
            this.prevEvent = null;
        }
        if (this.currEvent != null) {
            //noinspection ConstantConditions
            this.currEvent.recycle();
            this.currEvent = null;
        }
        this.inProgress = false;
    }

    public final void setTimeDelta(long timeNow) {
        // Intentionally empty.
    }

    /**
     * Replaces currEvent with a fresh copy and recycles the old one. Each event's pressure is read
     * at that event's action index.
     */
    @CallSuper
    public void updateCurrEvent(@NotNull MotionEvent event) {
        Intrinsics.checkParameterIsNotNull((Object) event, (String) "curr");
        MotionEvent prevEvent = this.prevEvent;
        if (this.currEvent != null) {
            //noinspection ConstantConditions
            this.currEvent.recycle();
            this.currEvent = null;
        }
        this.currEvent = MotionEvent.obtain(event);
        setTimeDelta(event.getEventTime());
        float curr = event.getPressure(event.getActionIndex());
        //noinspection ConstantConditions
        float prev = prevEvent.getPressure(prevEvent.getActionIndex());
        this.currPressure = curr;
        this.prevPressure = prev;
    }


    public final Context getContext() {
        return context;
    }

    public final float getCurrPressure() {
        return currPressure;
    }

    public final MotionEvent getPrevEvent() {
        return prevEvent;
    }

    public final float getPrevPressure() {
        return prevPressure;
    }

    public final void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public final void setPrevEvent(MotionEvent prevEvent) {
        this.prevEvent = prevEvent;
    }

    public static final class Companion {
        public final float getPressureRatio() {
            return PRESSURE_RATIO;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Ratio that current over previous pressure must exceed for a move to be reported. For
     * example, 0.7 / 1.0 passes and 0.6 / 1.0 does not.
     */
    public static final float PRESSURE_RATIO = 0.67F;
}
