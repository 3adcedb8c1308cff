/*
 * Turns each segmentation result emitted by the runner into a NoneShapeResult for one given shape,
 * by mapping the runner's stream through a NoneShapeMapper.
 */
package app.spiral.shape.data;

import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;

import io.reactivex.Observable;

import segmentation.runner.SegmentationRunner;

public final class NoneShapeLoader {

    public final SegmentationRunner segmentationLoader;

    public NoneShapeLoader(SegmentationRunner segmentationLoader) {
        this.segmentationLoader = segmentationLoader;
    }

    public Observable<ShapeResult.NoneShapeResult> loadShapeResult(Shape shape) {
        return segmentationLoader.getResults().map(new NoneShapeMapper(shape));
    }
}
