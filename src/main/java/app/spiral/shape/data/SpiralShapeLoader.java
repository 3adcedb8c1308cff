/*
 * Maps each segmentation result from the runner into a SpiralShapeResult for the given shape;
 * those results report completion whatever the wrapped segmentation state is.
 */
package app.spiral.shape.data;

import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;

import io.reactivex.Observable;

import segmentation.runner.SegmentationRunner;

public final class SpiralShapeLoader {

    public final SegmentationRunner segmentationLoader;

    public SpiralShapeLoader(SegmentationRunner segmentationLoader) {
        this.segmentationLoader = segmentationLoader;
    }

    public Observable<ShapeResult.SpiralShapeResult> loadShapeResult(Shape shape) {
        return segmentationLoader.getResults().map(new SpiralShapeMapper(shape));
    }
}
