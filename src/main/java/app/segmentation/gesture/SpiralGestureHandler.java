package app.segmentation.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.ui.util.gesture.RotateGestureDetector;

/**
 * Gesture handler class for Spiral View
 */
public final class SpiralGestureHandler implements GestureProvider {

    /**
     * context object
     */
    public final Context context;

    /**
     * listener on gesture request
     */
    public final SpiralListener listener;

    /**
     * gesture listener for spiral gesture handler
     */
    public final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true marks the down event as handled, so a view using the detector's
            // result keeps getting the move events that produce scrolls.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Distances are previous minus current position since the last callback, so dragging
            // right gives a negative distanceX.
            listener.onShapeScroll(distanceX, distanceY);
            return true;
        }
    };

    /**
     * scale listener for spiral gesture handler
     */
    public final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // A null detector is skipped, but true is still returned. The detector then treats the
            // event as handled and measures the next scale factor from here.
            if (detector != null) {
                listener.onShapeScale(detector);
            }

            return true;
        }
    };

    /**
     * rotate listener for spiral gesture handler
     */
    public final RotateGestureDetector.SimpleOnRotateGestureListener rotateListener = new RotateGestureDetector.SimpleOnRotateGestureListener() {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // Negated before forwarding, so onShapeRotate receives the opposite sign to the detector's
            // reported angle.
            float degrees = -detector.getRotationDegrees();
            listener.onShapeRotate(degrees);
            return true;
        }
    };

    /**
     * constructor for class. Initializes gesture, scale and rotate detectors.
     */
    public SpiralGestureHandler(Context context, SpiralListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        // The listener fields are initialized before the constructor body, so the detectors never
        // receive a null listener. The callbacks read the listener field only when gestures
        // arrive.
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        rotateDetector = new RotateGestureDetector(context, rotateListener);
    }

    /**
     * gesture detector for sprial gesture handler
     */
    public final GestureDetector gestureDetector;

    /**
     * scale detector for sprial gesture handler
     */
    public final ScaleGestureDetector scaleDetector;

    /**
     * rotate detector for sprial gesture handler
     */
    public final RotateGestureDetector rotateDetector;

    /**
     * implementation of gesture recognizers.
     */
    @Override
    public final GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    /**
     * implementation of scale gesture recognizers.
     */
    @Override
    public final ScaleGestureDetector getScaleDetector() {
        return scaleDetector;
    }

    /**
     * implementation of rotate gesture recognizers.
     */
    @Override
    public final RotateGestureDetector getRotateDetector() {
        return rotateDetector;
    }

    /**
     * interface definition for SpiralHandler
     */
    public interface SpiralListener {

        /**
         * on scroll event
         */
        public void onShapeScroll(float dx, float dy);

        /**
         * on scale event
         */
        public void onShapeScale(ScaleGestureDetector scaleDetector);

        /**
         * on spiral rotate event
         */
        public void onShapeRotate(float rotateDegree);
    }
}
