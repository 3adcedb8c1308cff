package segmentation.runner;

import android.graphics.Bitmap;

import h.o.c.f_2;
import h.o.c.h_2;

/**
 * Outcome of a segmentation run: Progress while running, then Success with the bitmap or Failure.
 */
public abstract class SegmentationResult {

    public static final class Success extends SegmentationResult {
        public final Bitmap bitmap;

        public Success(Bitmap bitmap) {
            super(null);
            this.bitmap = bitmap;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }
    }

    public static final class Failure extends SegmentationResult {

        public Failure(Throwable throwable) {
            super(null);
            h_2.e(throwable, "throwable");
        }
    }

    public static final class Progress extends SegmentationResult {
        public final int progress;

        public Progress(int i) {
            super(null);
            this.progress = i;
        }

        public final int getProgress() {
            return this.progress;
        }
    }

    public SegmentationResult() {
    }

    /**
     * The marker is ignored; this only delegates to the no-argument constructor.
     */
    public SegmentationResult(f_2 marker) {
        this();
    }
}
