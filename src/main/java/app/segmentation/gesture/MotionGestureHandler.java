package app.segmentation.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.ui.util.gesture.RotateGestureDetector;

/**
 * Provider for the MOTION type. Only scrolling reaches the listener, because the scale and rotate
 * listeners add no overrides.
 */
public final class MotionGestureHandler implements GestureProvider {

    /**
     * context object
     */
    public final Context context;

    /**
     * listener on gesture request
     */
    public final MotionListener listener;

    /**
     * gesture listener
     */
    public final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true marks the down event as handled, so the move events that lead to
            // onScroll keep being delivered.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distances are previous minus current position since the last callback, not the
            // total from e1 to e2.
            listener.onMotionScroll(distanceX, distanceY);
            return true;
        }
    };

    /**
     * scale gesture listener
     */
    public final MotionScaleListener scaleListener = new MotionScaleListener();

    /**
     * rotate gesture listener
     */
    public final MotionRotateListener rotateListener = new MotionRotateListener();

    /**
     * constructor for MotionHandler. Initializes gesture, scale and rotate detectors.
     */
    public MotionGestureHandler(Context context, MotionListener listener) {
        super();
        this.context = context;
        this.listener = listener;

        // The listener fields are set by their initializers before this body runs. The final
        // detector fields are declared below, but Java lets the constructor assign them regardless
        // of declaration order.
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        rotateDetector = new RotateGestureDetector(context, rotateListener);
    }

    /**
     * gesture detector for motion handler
     */
    public final GestureDetector gestureDetector;

    /**
     * scale detector for motion handler
     */
    public final ScaleGestureDetector scaleDetector;

    /**
     * rotate detector for motion handler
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
     * interface definition for Motion Handler
     */
    public interface MotionListener {

        /**
         * on scroll event
         */
        public void onMotionScroll(float dx, float dy);
    }
}
