/*
 * Produces a stream of combined results for one shape by pairing the runner's segmentation results
 * with that shape's file download responses. combineLatest emits nothing until both sources have
 * emitted at least once, then emits again whenever either side emits, pairing the new value with
 * the latest from the other side. The combiner wraps each pair in a ShapeWithFileBoxResult, whose
 * progress averages the two.
 */
package app.spiral.shape.data;

import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;

import app.cache.file.FileBoxResponse;
import app.spiral.filebox.ShapeFileLoader;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import segmentation.runner.SegmentationResult;
import segmentation.runner.SegmentationRunner;

public final class ShapeWithFileBoxLoader {

    public final SegmentationRunner segmentationLoader;
    public final ShapeFileLoader shapesDataDownloader;

    public ShapeWithFileBoxLoader(SegmentationRunner segmentationLoader, ShapeFileLoader shapesDataDownloader) {
        this.segmentationLoader = segmentationLoader;
        this.shapesDataDownloader = shapesDataDownloader;
    }

    /**
     * Non-static inner class, so each instance also holds a reference to the enclosing loader; the
     * shape is fixed at construction and reused for every pair.
     */
    public final class ShapeWithFileBoxCombiner
            implements BiFunction<SegmentationResult, FileBoxResponse, ShapeResult.ShapeWithFileBoxResult> {

        public final Shape shape;

        public ShapeWithFileBoxCombiner(Shape shape) {
            this.shape = shape;
        }

        @Override
        public ShapeResult.ShapeWithFileBoxResult apply(
                SegmentationResult segmentationResult,
                FileBoxResponse fileBoxResponse
        ) {
            return new ShapeResult.ShapeWithFileBoxResult(
                    shape,
                    segmentationResult,
                    fileBoxResponse
            );
        }
    }

    public Observable<ShapeResult.ShapeWithFileBoxResult> loadShapeResult(Shape shape) {
        return Observable.combineLatest(
                segmentationLoader.getResults(),
                shapesDataDownloader.loadFiles(shape).toObservable(),
                new ShapeWithFileBoxCombiner(shape)
        );
    }
}
