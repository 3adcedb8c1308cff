/*
 * Turns two-finger touch sequences into rotation callbacks on a RotateGestureListener.
 * TouchGestureDetector.onTouchEvent sends each event to handleStartEvent until onRotateBegin
 * returns true, and after that to handleInProgressEvent. That method reports onRotate on moves and
 * onRotateEnd when a pointer lifts or the gesture is cancelled. A gesture that starts with a
 * finger inside the screen's edge slop is held back until neither finger is near the edge.
 * getRotationDegrees reads the spans stored by updateCurrEvent, so it has meaning only inside
 * these callbacks.
 */
package ui.gesture;

import android.content.Context;
import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RotateGestureDetector extends TwoFingerGestureDetector {
    private final RotateGestureListener listener;
    /**
     * True while the gesture began with a pointer in the edge zone. It suppresses onRotateBegin
     * and onRotateEnd, and reset clears it.
     */
    private boolean edgeTouched;


    public RotateGestureDetector(@NotNull Context context, @NotNull RotateGestureListener listener) {
        super(context);
        Intrinsics.checkParameterIsNotNull((Object) context, (String) "context");
        Intrinsics.checkParameterIsNotNull((Object) listener, (String) "mListener");
        this.listener = listener;
    }

    @Override
    public void handleStartEvent(int eventAction, @NotNull MotionEvent event) {
        Intrinsics.checkParameterIsNotNull((Object) event, (String) "event");
        switch (eventAction) {
            // 2 is ACTION_MOVE. A gesture held back by the edge check is tested again on each move
            // and begins as soon as neither pointer is near the edge.
            case 2:
                if (this.edgeTouched) {
                    this.edgeTouched = isEdgeTouched(event);
                    if (!this.edgeTouched) {
                        setInProgress(this.listener.onRotateBegin(this));
                        return;
                    }
                    return;
                }
                return;
            // 5 is ACTION_POINTER_DOWN, a second finger landing. State is reset first so held
            // events from an earlier gesture are recycled. A copy of this event then becomes
            // prevEvent before updateCurrEvent runs, because updateCurrEvent reads prevEvent to
            // compute the previous span.
            case 5:
                reset();
                setPrevEvent(MotionEvent.obtain(event));
                setTimeDelta(0);
                updateCurrEvent(event);
                this.edgeTouched = isEdgeTouched(event);
                if (!this.edgeTouched) {
                    // If onRotateBegin returns false with edgeTouched clear, later moves are
                    // ignored until the next pointer down.
                    setInProgress(this.listener.onRotateBegin(this));
                    return;
                }
                return;
            // 6 is ACTION_POINTER_UP. Before the gesture has begun, it leaves all state as it is.
            case 6:
                if (this.edgeTouched) {
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void handleInProgressEvent(int eventAction, @NotNull MotionEvent event) {
        Intrinsics.checkParameterIsNotNull((Object) event, (String) "event");
        switch (eventAction) {
            // Rotation is reported only when current pressure divided by previous pressure exceeds
            // PRESSURE_RATIO, so 0.5 / 1.0 = 0.5 skips the event. prevEvent advances only when
            // onRotate returns true, so after a declined event the angle is measured from the last
            // accepted event.
            case 2:
                updateCurrEvent(event);
                if (getCurrPressure() / getPrevPressure() > TouchGestureDetector.companion.getPressureRatio() && this.listener.onRotate(this)) {
                    //noinspection ConstantConditions
                    getPrevEvent().recycle();
                    setPrevEvent(MotionEvent.obtain(event));
                    return;
                }
                return;
            // 3 is ACTION_CANCEL. Like pointer up, it ends the gesture and falls through to reset,
            // which returns the detector to the start phase.
            case 3:
                if (!this.edgeTouched) {
                    this.listener.onRotateEnd(this);
                    break;
                }
                break;
            case 6:
                updateCurrEvent(event);
                if (!this.edgeTouched) {
                    this.listener.onRotateEnd(this);
                    break;
                }
                break;
            default:
                return;
        }
        // Reached only from cancel and pointer up, because every other action returns above.
        reset();
    }

    @Override
    public void reset() {
        super.reset();
        this.edgeTouched = false;
    }

    /**
     * Subtracts the angle of the current finger-to-finger vector from the angle of the previous
     * one and converts the result to degrees. For example, a previous span of (100, 0) gives 0 rad
     * and a current span of (0, 100) gives π/2 rad, so the result is -90. No wrapping is applied,
     * so results range over (-360, 360).
     */
    public final float getRotationDegrees() {
        return (float) ((Math.atan2(
                (double) getPrevSpanY(),
                (double) getPrevSpanX()) -
                Math.atan2(
                        (double) getCurrSpanY(),
                        (double) getCurrSpanX())) * ((double) 180) / Math.PI);
    }

    public interface RotateGestureListener {
        /**
         * Responds to rotation event
         *
         * @param detector detector
         * @return whether the event was handled or not. Updated prev event if it was
         */
        boolean onRotate(RotateGestureDetector detector);

        /**
         * Responds to the beginning of a rotation event
         *
         * @param detector detector
         * @return whether or not the detector should consider this event
         */
        boolean onRotateBegin(RotateGestureDetector detector);

        /**
         * Responds to the end of a rotation event
         *
         * @param detector detector
         **/
        void onRotateEnd(RotateGestureDetector detector);

    }

    /**
     * Base for listeners that need only onRotate. Its onRotateBegin always accepts the gesture,
     * and its onRotateEnd does nothing.
     */
    public static abstract class SimpleRotateGestureListener implements RotateGestureListener {

        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            Intrinsics.checkParameterIsNotNull(detector, "detector");
            return true;
        }

        @Override
        public void onRotateEnd(RotateGestureDetector detector) {
            Intrinsics.checkParameterIsNotNull(detector, "detector");
        }
    }
}
