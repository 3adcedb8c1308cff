/*
 * Tracks two touch pointers and reports how far the line between them has turned since the second
 * pointer went down. ACTION_DOWN stores the first pointer id, ACTION_POINTER_DOWN stores the
 * second and snapshots both positions, and each ACTION_MOVE compares the current line with that
 * snapshot, stores the result in angle and calls the listener. Lifting or cancelling clears ids,
 * which stops reports until pointers are recorded again.
 */
package app.sticker;

import android.view.MotionEvent;

/**
 * Detector class for rotation events generated from two touch events.
 */
public class RotationGestureDetector {
    public interface RotationListener {
        void onRotate(RotationGestureDetector rotationDetector);
    }

    public int firstPointerId;
    public int secondPointerId;
    public float firstX;
    public float firstY;
    public float secondX;
    public float secondY;
    public float angle;
    public RotationListener listener;

    public RotationGestureDetector(RotationListener rotationListener) {
        listener = rotationListener;
        firstPointerId = -1;
        secondPointerId = -1;
    }

    /**
     * Returns the previous line angle minus the current one, in degrees, wrapped into -180 to 180.
     * Example: a previous line at 170° and a current one at -170° give 340, which stays 340 after
     * the modulo and then becomes -20.
     */
    public final float computeAngle(float x1Prev, float y1Prev, float x2Prev, float y2Prev,
                               float x1Current, float y1Current, float x2Current, float y2Current) {
        float degrees = (float) Math.toDegrees((float) Math.atan2(y1Prev - y2Prev, x1Prev - x2Prev) -
                (float) Math.atan2(y1Current - y2Current, x1Current - x2Current));
        degrees %= 360;
        if (degrees < -180.f) degrees += 360.0f;
        if (degrees > 180.f) degrees -= 360.0f;
        return degrees;
    }

    public float getAngle() {
        return angle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN: {

                // A further pointer going down replaces the second id and restarts the snapshot;
                // if either id has no index in this event, the stored positions are left
                // unchanged.
                secondPointerId = event.getPointerId(event.getActionIndex());

                int firstIndex = event.findPointerIndex(firstPointerId);
                int secondIndex = event.findPointerIndex(secondPointerId);

                int pointerCount = event.getPointerCount();
                if (firstIndex < 0 || firstIndex >= pointerCount ||
                        secondIndex < 0 || secondIndex >= pointerCount) {
                    break;
                }

                firstX = event.getX(firstIndex);
                firstY = event.getY(firstIndex);

                secondX = event.getX(secondIndex);
                secondY = event.getY(secondIndex);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (firstPointerId == -1 || secondPointerId == -1) {
                    break;
                }

                int firstIndex = event.findPointerIndex(firstPointerId);
                int secondIndex = event.findPointerIndex(secondPointerId);

                int pointerCount = event.getPointerCount();
                if (firstIndex < 0 || firstIndex >= pointerCount ||
                        secondIndex < 0 || secondIndex >= pointerCount) {
                    break;
                }

                float firstCurrentX = event.getX(event.findPointerIndex(firstPointerId));
                float firstCurrentY = event.getY(event.findPointerIndex(firstPointerId));
                float secondCurrentX = event.getX(event.findPointerIndex(secondPointerId));
                float secondCurrentY = event.getY(event.findPointerIndex(secondPointerId));

                // Passing the second pointer before the first measures the line from the first
                // pointer to the second; angle is the total turn since the snapshot, not the
                // change since the last move.
                angle = computeAngle(secondX, secondY, firstX, firstY,
                        secondCurrentX, secondCurrentY, firstCurrentX, firstCurrentY);

                if (listener != null) {
                    listener.onRotate(this);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                firstPointerId = -1;
                break;
            }
            // Any pointer lifting while others remain down clears the second id, whichever pointer
            // it was, so later moves produce no angle.
            case MotionEvent.ACTION_POINTER_UP: {
                secondPointerId = -1;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                firstPointerId = event.getPointerId(event.getActionIndex());
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                firstPointerId = -1;
                secondPointerId = -1;
                break;
            }
            default:
                break;
        }

        return true;
    }
}
