/*
 * Maps each segmentation type to its own gesture handler and hands out that handler's scroll,
 * scale or rotate detector on request. Every handler is built with the same view as both its
 * context source and its listener, so whichever detector the caller feeds touch events to, the
 * callbacks land on that view. The map is filled once in the constructor with five types. A lookup
 * for any other type, or a provider returning a null detector, throws IllegalStateException.
 */
package app.segmentation.gesture;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import app.ui.util.gesture.RotateGestureDetector;

import com.elvalia.segmentationuilib.SegmentationType;
import com.elvalia.segmentationuilib.SegmentationView;

import kotlin.collections.MapsKt;

import java.util.HashMap;

import kotlin.Pair;

public final class SegmentationGestureRouter {

    /**
     * segmentation view
     */
    public final SegmentationView view;

    /**
     * handlers map
     */
    public final HashMap<SegmentationType, GestureProvider> handlers;

    /**
     * constructor for class. Registers segmentation type and subsequent gesture handlers to handler map.
     */
    public SegmentationGestureRouter(SegmentationView view) {
        super();
        this.view = view;


        // Blur, background and outline share the GenericGestureHandler class, but each gets its
        // own instance, so their detectors keep separate in-progress gesture state.
        handlers = MapsKt.hashMapOf(
                new Pair<>(SegmentationType.SPIRAL,
                        new SpiralGestureHandler(this.view.getContext(), this.view)),
                new Pair<>(SegmentationType.BACKGROUND,
                        new GenericGestureHandler(this.view.getContext(), this.view)),
                new Pair<>(SegmentationType.MOTION,
                        new MotionGestureHandler(this.view.getContext(), this.view)),
                new Pair<>(SegmentationType.BLUR,
                        new GenericGestureHandler(this.view.getContext(), this.view)),
                new Pair<>(SegmentationType.OUTLINE,
                        new GenericGestureHandler(this.view.getContext(), this.view)));
    }

    /**
     * gesture detector getter for segmentation type.
     * throws exception if unrecognizable type is requested.
     */
    public final GestureDetector getGestureDetector(SegmentationType segmentationType) {

        // HashMap.get returns null for an unregistered type, including a null key, and the check
        // below turns that into the exception.
        GestureProvider gestureProvider = handlers.get(segmentationType);
        // The shown handlers assign their detectors in their constructors, so in practice this
        // branch fires for unregistered types.
        if (gestureProvider == null || gestureProvider.getGestureDetector() == null) {
            throw new IllegalStateException("segmentation type is not supported");
        }

        return gestureProvider.getGestureDetector();
    }

    /**
     * scale detector getter for requested segmentation type.
     * throws exception if unrecognizable type is requested.
     */
    public final ScaleGestureDetector getScaleDetector(SegmentationType segmentationType) {

        GestureProvider gestureProvider = handlers.get(segmentationType);
        if (gestureProvider == null || gestureProvider.getScaleDetector() == null) {
            throw new IllegalStateException("segmentation type is not supported");
        }


        return gestureProvider.getScaleDetector();
    }

    /**
     * Same lookup and failure rule as the two getters above, returning the rotate detector; each
     * call looks the type up again instead of caching it.
     */
    public final RotateGestureDetector getRotateDetector(SegmentationType segmentationType) {

        GestureProvider gestureProvider = handlers.get(segmentationType);
        if (gestureProvider == null || gestureProvider.getRotateDetector() == null) {
            throw new IllegalStateException("segmentation type is not supported");
        }

        return gestureProvider.getRotateDetector();
    }

}
