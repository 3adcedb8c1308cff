/*
 * Rx mapping function that pairs one fixed shape with each incoming segmentation result and wraps
 * both in a NoneShapeResult; the loader creates one per requested shape.
 */
package app.spiral.shape.data;

import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;

import io.reactivex.functions.Function;

import segmentation.runner.SegmentationResult;

public final class NoneShapeMapper implements Function<SegmentationResult, ShapeResult.NoneShapeResult> {

    public final Shape shape;

    public NoneShapeMapper(Shape shape) {
        this.shape = shape;
    }

    @Override
    public final ShapeResult.NoneShapeResult apply(SegmentationResult segmentationResult) {
        return new ShapeResult.NoneShapeResult(shape, segmentationResult);
    }
}
