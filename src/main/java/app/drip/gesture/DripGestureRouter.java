/*
 * Holds both gesture controllers, both built over the same view, and picks the detector set by
 * segmentation type: the overlay set on DRIP_OVERLAY, the whole-picture set otherwise. Each
 * controller keeps its own detector state, so switching type starts gestures fresh on the other
 * set.
 */
package app.drip.gesture;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.elvalia.imagedriplib.DripSegmentationType;

/**
 * Sends the drip view's touches to the overlay gestures on the drip tab and to the whole-picture
 * gestures on every other tab.
 */
public final class DripGestureRouter {

    public final DefaultGestureController defaultController;
    public final OverlayGestureController overlayController;

    /**
     * The bound requires a single view that is both listeners, so the two controllers share one
     * callback target.
     */
    public <T extends View & DefaultGestureController.DefaultGestureListener & OverlayGestureController.OverlayGestureListener> DripGestureRouter(T view) {
        defaultController = new DefaultGestureController(view.getContext(), view);
        overlayController = new OverlayGestureController(view.getContext(), view);
    }

    public ScaleGestureDetector getScaleDetector(DripSegmentationType segmentationType) {
        // Only DRIP_OVERLAY selects the overlay set. Any other type, and null, falls to the
        // default controller. The three getters use the same test, so they always return a
        // matching set.
        return segmentationType == DripSegmentationType.DRIP_OVERLAY
                ? overlayController.scaleDetector : defaultController.scaleDetector;
    }

    public GestureDetector getGestureDetector(DripSegmentationType segmentationType) {
        return segmentationType == DripSegmentationType.DRIP_OVERLAY
                ? overlayController.gestureDetector : defaultController.gestureDetector;
    }

    public RotateGestureDetector getRotateDetector(DripSegmentationType segmentationType) {
        return segmentationType == DripSegmentationType.DRIP_OVERLAY
                ? overlayController.rotateDetector : defaultController.rotateDetector;
    }
}
