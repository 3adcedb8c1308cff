/*
 * The outcomes one segmentation run emits: Progress ticks, then either a Success holding the
 * result bitmap or a Failure holding its cause.
 */
package segmentation.runner;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentationResult {

    public static final class Success extends SegmentationResult {
        public final Bitmap bitmap;

        /**
         * Does not check for null; the runner builds it only with a non-null bitmap.
         */
        public Success(Bitmap bitmap) {
            super(null);
            this.bitmap = bitmap;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }
    }

    public static final class Failure extends SegmentationResult {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            super(null);
            // A Failure must carry a cause; a null cause throws here.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }
    }

    public static final class Progress extends SegmentationResult {
        /**
         * In the runner this counts ticks from 0 to 99, not a measured fraction of the work.
         */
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

    public SegmentationResult(DefaultConstructorMarker marker) {
        this();
    }
}
