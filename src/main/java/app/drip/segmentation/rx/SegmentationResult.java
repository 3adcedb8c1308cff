/*
 * Models the kinds of value a segmentation stream reports: a progress number, a finished bitmap or
 * a failure. Each is a nested subclass whose only field is final.
 */
package app.drip.segmentation.rx;

import android.graphics.Bitmap;

/**
 * The base class has no members, so consumers must tell results apart by checking the concrete
 * subclass.
 */
public abstract class SegmentationResult {

    public static final class ProgressResult extends SegmentationResult {

        public final int progress;

        public ProgressResult(int progress) {
            this.progress = progress;
        }

        public final int getProgress() {
            return this.progress;
        }


    }

    public static final class BitmapResult extends SegmentationResult {

        public final Bitmap bitmap;

        public BitmapResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

    }

    public static final class ErrorResult extends SegmentationResult {

        public final Throwable throwable;

        public ErrorResult(Throwable throwable) {
            this.throwable = throwable;
        }

    }

}
