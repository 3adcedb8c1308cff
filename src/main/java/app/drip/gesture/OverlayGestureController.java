/*
 * Makes a separate scale, gesture and rotate detector set whose callbacks go to the overlay
 * listener. The drip overlay can then be moved, pinched and turned without touching the base
 * picture. The owning view must pass each MotionEvent to these detectors.
 */
package app.drip.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Drag, pinch and rotate of the drip overlay only.
 */
public final class OverlayGestureController {

    public interface OverlayGestureListener {
        void onRotate(float rotationDegrees);

        void onScroll2(float distanceX, float distanceY);

        void onScale2(ScaleGestureDetector detector);
    }

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public final RotateGestureDetector rotateDetector;

    public OverlayGestureController(Context context, final OverlayGestureListener listener) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale2(detector);
                // True resets the span baseline, so the next onScale2 factor is relative to this
                // step.
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is required before GestureDetector reports scrolls for
                // this touch.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are since the last scroll event and are signed previous minus
                // current, so the listener moves the overlay by subtracting them.
                listener.onScroll2(distanceX, distanceY);
                return true;
            }
        });
        // The rotation callback is onRotate, not onRotate3, which keeps overlay turns apart from
        // whole-picture turns.
        rotateDetector = new RotateGestureDetector(listener::onRotate);
    }
}
