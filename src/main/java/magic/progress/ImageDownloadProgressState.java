/*
 * Models a download as one of three states: Progress carrying an integer percent, Failure that
 * null-checks its error without keeping it, and Completed with no data.
 */
package magic.progress;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageDownloadProgressState {

    public ImageDownloadProgressState() {
    }

    /**
     * None of the three classes override equals, so two Progress objects with the same percent are
     * unequal. That makes dialog view states built from separate instances unequal too.
     */
    public static final class Progress extends ImageDownloadProgressState {
        public final int percent;

        public final int getPercent() {
            return percent;
        }

        public Progress(int percent) {
            super();
            this.percent = percent;
        }
    }

    public static final class Failure extends ImageDownloadProgressState {

        public Failure(Throwable error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
        }
    }

    public static final class Completed extends ImageDownloadProgressState {

        public Completed() {
            super();
        }
    }
}
