package app.segmentation.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.ui.util.gesture.RotateGestureDetector;

/**
 * Gesture handler for generic use
 */
public final class GenericGestureHandler implements GestureProvider {

    /**
     * context object
     */
    public final Context context;

    /**
     * listener on gesture request
     */
    public final GenericGestureListener listener;

    /**
     * scroll gesture listener
     */
    public final GestureDetector.SimpleOnGestureListener scrollListener = new GestureDetector.SimpleOnGestureListener() {

        // Returning true marks the down event as handled, so a view that returns the detector's
        // result keeps receiving the move events that lead to onScroll.
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distances are the change since the previous scroll callback, previous minus
            // current, so dragging right gives a negative distanceX.
            listener.onScroll(distanceX, distanceY);
            return true;
        }


    };

    /**
     * scale gesture listener
     */
    public final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // The null guard only protects the listener. True is returned either way, so the
            // detector treats each event as handled and the next scale factor is measured from
            // this event.
            if (detector != null) {

                listener.onScale(detector);
            }

            return true;
        }

    };

    /**
     * rotate gesture listener
     */
    public final RotateGestureDetector.SimpleOnRotateGestureListener rotateListener = new RotateGestureDetector.SimpleOnRotateGestureListener() {

        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The detector's angle is negated before forwarding, so the listener gets the opposite
            // sign to getRotationDegrees.
            float degrees = -detector.getRotationDegrees();
            listener.onRotate(degrees);
            return true;
        }
    };

    /**
     * gesture detector for all
     */
    public final GestureDetector gestureDetector;

    /**
     * scale detector for all
     */
    public final ScaleGestureDetector scaleDetector;

    /**
     * rotate detector for all
     */
    public final RotateGestureDetector rotateDetector;

    /**
     * implementation of gesture recognizers.
     */
    @Override
    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    /**
     * implementation of scale gesture recognizers.
     */
    @Override
    public ScaleGestureDetector getScaleDetector() {
        return scaleDetector;
    }

    /**
     * implementation of rotate gesture recognizers.
     */
    @Override
    public RotateGestureDetector getRotateDetector() {
        return rotateDetector;
    }

    /**
     * interface definition for GestureHandler
     */
    public interface GenericGestureListener {

        /**
         * on scroll event
         */
        public void onScroll(float dx, float dy);

        /**
         * on scale event
         */
        public void onScale(ScaleGestureDetector scaleDetector);

        /**
         * on rotate event
         */
        public void onRotate(float rotateDegree);
    }

    /**
     * constructor for class. Initializes gesture, scale and rotate detector.
     */
    public GenericGestureHandler(Context context, GenericGestureListener listener) {
        super();
        this.context = context;
        this.listener = listener;

        // Field initializers run before the constructor body, so all three listener fields are
        // already set here. The listeners read the listener field only when a gesture arrives.
        gestureDetector = new GestureDetector(context, scrollListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        rotateDetector = new RotateGestureDetector(context, rotateListener);
    }
}
