/*
 * Rx mapping function that wraps each incoming segmentation result with one fixed shape into a
 * SpiralShapeResult; the loader creates one per requested shape.
 */
package app.spiral.shape.data;

import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;

import io.reactivex.functions.Function;

import segmentation.runner.SegmentationResult;

public final class SpiralShapeMapper implements Function<SegmentationResult, ShapeResult.SpiralShapeResult> {

    public final Shape shape;

    public SpiralShapeMapper(Shape shape) {
        this.shape = shape;
    }

    @Override
    public final ShapeResult.SpiralShapeResult apply(SegmentationResult segmentationResult) {
        return new ShapeResult.SpiralShapeResult(shape, segmentationResult);
    }
}
