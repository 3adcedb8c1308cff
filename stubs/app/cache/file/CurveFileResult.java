// Stands in for the maker's absent FileBox download cache: the states of one file's download. CachedResult is the
// error case (the name is the callers').
package app.cache.file;

public abstract sealed class CurveFileResult
        permits CurveFileResult.Loading, CurveFileResult.Downloading, CurveFileResult.SuccessResult,
        CurveFileResult.CachedResult {

    private final FileRequest request;

    CurveFileResult(FileRequest request) {
        this.request = request;
    }

    public FileRequest getRequest() {
        return request;
    }

    public static final class Loading extends CurveFileResult {
        public Loading(FileRequest request) {
            super(request);
        }
    }

    public static final class Downloading extends CurveFileResult {
        private final float progress;

        public Downloading(FileRequest request, float progress) {
            super(request);
            this.progress = progress;
        }

        /** 0..1 */
        public float getProgress() {
            return progress;
        }
    }

    public static final class SuccessResult extends CurveFileResult {
        public SuccessResult(FileRequest request) {
            super(request);
        }
    }

    public static final class CachedResult extends CurveFileResult {
        private final Throwable error;

        public CachedResult(FileRequest request, Throwable error) {
            super(request);
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
