/*
 * Turns a two-finger twist into per-move angle changes handed to the listener. A second finger
 * landing records the starting angle and arms the detector. Each later move measures the line from
 * pointer index 0 to index 1, reports how far it turned since the last move, and keeps the new
 * angle. Lifting any pointer or a cancel disarms it until another second finger lands.
 */
package app.drip.gesture;

import android.view.MotionEvent;

/**
 * Reports the change of the angle between the first two fingers, in degrees, while both are down.
 */
public final class RotateGestureDetector {

    public interface OnRotateListener {
        void onRotate(float rotationDegrees);
    }

    private final OnRotateListener listener;
    private float previousAngle;
    private boolean rotating;

    public RotateGestureDetector(OnRotateListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the finger that makes the count exactly two arms it. A third finger leaves
                // the stored angle alone, but the return still reports true while a rotation is
                // running.
                if (event.getPointerCount() == 2) {
                    previousAngle = angle(event);
                    rotating = true;
                }
                return rotating;
            case MotionEvent.ACTION_MOVE:
                if (rotating && event.getPointerCount() >= 2) {
                    float current = angle(event);
                    float delta = current - previousAngle;
                    // atan2 jumps between +180 and -180, so the difference is folded back into
                    // -180..180. For example, previous 170 and current -170 give -340, and adding
                    // 360 reports +20.
                    if (delta > 180f) {
                        delta -= 360f;
                    } else if (delta < -180f) {
                        delta += 360f;
                    }
                    previousAngle = current;
                    listener.onRotate(delta);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any pointer going up ends the rotation, even when two fingers are still down,
                // for example after a third finger lifts.
                rotating = false;
                return false;
            default:
                return false;
        }
    }

    private static float angle(MotionEvent event) {
        double dx = event.getX(1) - event.getX(0);
        double dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}
