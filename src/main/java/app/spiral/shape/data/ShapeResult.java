/*
 * Wraps a shape with its latest segmentation result, and in one variant a file download response,
 * and reduces them to one progress value plus in-progress, failed and completed flags. Loaders
 * build a new instance per emitted result through a mapper or combiner, and all fields are final,
 * so each instance is a fixed snapshot. One variant follows the segmentation result alone, one
 * reports finished unconditionally, and one blends segmentation with the download.
 */
package app.spiral.shape.data;

import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;

import app.cache.file.FileBoxResponse;

import kotlin.NoWhenBranchMatchedException;

import segmentation.runner.SegmentationResult;

public abstract class ShapeResult {

    /**
     * Set by the constructor; each subclass declares its own fields with these names, which hide
     * these, and its getters read the subclass fields.
     */
    public final Shape shape;
    public final SegmentationResult segmentationResult;

    public ShapeResult(Shape shape, SegmentationResult segmentationResult) {
        this.shape = shape;
        this.segmentationResult = segmentationResult;
    }

    public abstract float getProgress();

    public abstract SegmentationResult getSegmentationResult();

    public abstract Shape getShape();

    public abstract boolean isInProgress();

    public abstract boolean isFailed();

    public abstract boolean isCompleted();

    public static final class NoneShapeResult extends ShapeResult {

        public final Shape shape;
        public final SegmentationResult segmentationResult;

        public NoneShapeResult(Shape shape, SegmentationResult segmentationResult) {
            super(shape, segmentationResult);
            this.shape = shape;
            this.segmentationResult = segmentationResult;
        }

        /**
         * A Progress result passes its own value through unchanged, Success counts as 100 and
         * Failure as 0. A result that is none of the three, null included since every instanceof
         * is then false, throws NoWhenBranchMatchedException.
         */
        @Override
        public float getProgress() {
            SegmentationResult result = getSegmentationResult();
            float progress;
            if (result instanceof SegmentationResult.Progress) {
                progress = ((SegmentationResult.Progress) getSegmentationResult()).getProgress();
            } else if (result instanceof SegmentationResult.Success) {
                progress = 100.0F;
            } else {
                if (!(result instanceof SegmentationResult.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                progress = 0.0F;
            }
            return progress;
        }

        @Override
        public SegmentationResult getSegmentationResult() {
            return segmentationResult;
        }

        @Override
        public Shape getShape() {
            return shape;
        }

        /**
         * The three flags are mutually exclusive here because each tests a different result
         * subtype.
         */
        @Override
        public boolean isInProgress() {
            return getSegmentationResult() instanceof SegmentationResult.Progress;
        }

        @Override
        public boolean isFailed() {
            return getSegmentationResult() instanceof SegmentationResult.Failure;
        }

        @Override
        public boolean isCompleted() {
            return getSegmentationResult() instanceof SegmentationResult.Success;
        }
    }

    /**
     * Reports the shape as finished whatever the wrapped segmentation result holds: progress is
     * always 100, never in progress or failed, always completed, even when the result is a
     * Failure.
     */
    public static final class SpiralShapeResult extends ShapeResult {

        public final Shape shape;
        public final SegmentationResult segmentationResult;

        public SpiralShapeResult(Shape shape, SegmentationResult segmentationResult) {
            super(shape, segmentationResult);
            this.shape = shape;
            this.segmentationResult = segmentationResult;
        }

        @Override
        public float getProgress() {
            return 100.0F;
        }

        @Override
        public SegmentationResult getSegmentationResult() {
            return segmentationResult;
        }

        @Override
        public Shape getShape() {
            return shape;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public boolean isFailed() {
            return false;
        }

        @Override
        public boolean isCompleted() {
            return true;
        }
    }

    public static final class ShapeWithFileBoxResult extends ShapeResult {

        public final Shape shape;
        public final SegmentationResult segmentationResult;
        public final FileBoxResponse fileBoxMultiResponse;

        public ShapeWithFileBoxResult(
                Shape shape,
                SegmentationResult segmentationResult,
                FileBoxResponse fileBoxMultiResponse
        ) {
            super(shape, segmentationResult);
            this.shape = shape;
            this.segmentationResult = segmentationResult;
            this.fileBoxMultiResponse = fileBoxMultiResponse;
        }

        @Override
        public float getProgress() {
            SegmentationResult result = getSegmentationResult();
            // Left at 0 when the download reported an Error, so the average then becomes half the
            // segmentation value.
            float fileBoxProgress = 0.0F;
            float segmentationProgress;
            if (result instanceof SegmentationResult.Progress) {
                segmentationProgress = ((SegmentationResult.Progress) getSegmentationResult()).getProgress();
            } else if (result instanceof SegmentationResult.Success) {
                segmentationProgress = 100.0F;
            } else {
                // As in NoneShapeResult, any other result, null included, throws.
                if (!(result instanceof SegmentationResult.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                segmentationProgress = 0.0F;
            }

            FileBoxResponse response = fileBoxMultiResponse;
            if (response instanceof FileBoxResponse.FileBoxDownloading) {
                // The download value is multiplied by 100 and truncated by the int cast, while the
                // segmentation value is used as given; a download value of 0.456 gives 45, and
                // with a segmentation Progress of 60 the method returns (60 + 45) / 2 = 52.5.
                fileBoxProgress = (int) (((FileBoxResponse.FileBoxDownloading) response).getProgress() * 100.0F);
            } else if (response instanceof FileBoxResponse.Complete) {
                fileBoxProgress = 100.0F;
            } else if (!(response instanceof FileBoxResponse.Error)) {
                throw new NoWhenBranchMatchedException();
            }

            // Average of segmentation and download progress
            return (segmentationProgress + fileBoxProgress) / 2;
        }

        @Override
        public SegmentationResult getSegmentationResult() {
            return segmentationResult;
        }

        @Override
        public Shape getShape() {
            return shape;
        }

        /**
         * The flags can overlap since each checks both sources: segmentation still running while
         * the download failed makes this and isFailed both true.
         */
        @Override
        public boolean isInProgress() {
            return getSegmentationResult() instanceof SegmentationResult.Progress ||
                    fileBoxMultiResponse instanceof FileBoxResponse.FileBoxDownloading;
        }

        @Override
        public boolean isFailed() {
            return getSegmentationResult() instanceof SegmentationResult.Failure ||
                    fileBoxMultiResponse instanceof FileBoxResponse.Error;
        }

        /**
         * Needs both sources finished; Success with a download still running is neither completed
         * nor failed.
         */
        @Override
        public boolean isCompleted() {
            return getSegmentationResult() instanceof SegmentationResult.Success &&
                    fileBoxMultiResponse instanceof FileBoxResponse.Complete;
        }

        public final FileBoxResponse getFileBoxMultiResponse() {
            return fileBoxMultiResponse;
        }
    }
}
