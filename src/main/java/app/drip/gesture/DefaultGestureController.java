/*
 * Builds one scale, one gesture and one rotate detector that all report to a single listener, for
 * moving the whole picture. The controller receives no touches itself: the owning view must pass
 * each MotionEvent to the detectors for any callback to fire.
 */
package app.drip.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Drag, pinch and rotate of the whole picture (the methods ending in 3).
 */
public final class DefaultGestureController {

    public interface DefaultGestureListener {
        void onRotate3(float rotationDegrees);

        void onScale3(ScaleGestureDetector detector);

        void onScroll3(float distanceX, float distanceY);
    }

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public final RotateGestureDetector rotateDetector;

    public DefaultGestureController(Context context, final DefaultGestureListener listener) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale3(detector);
                // Returning true tells the scale detector the step was used, so the next scale
                // factor is measured from this span and not from the start of the pinch.
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // GestureDetector delivers no scroll events for a gesture unless onDown returns
                // true.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the change since the previous scroll event, previous position
                // minus current, so dragging right gives a negative distanceX.
                listener.onScroll3(distanceX, distanceY);
                return true;
            }
        });
        // The rotate detector takes the listener's rotation method directly as its callback.
        rotateDetector = new RotateGestureDetector(listener::onRotate3);
    }
}
