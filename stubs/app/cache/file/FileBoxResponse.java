// Stands in for the maker's absent FileBox download cache: the combined state of a multi-file download.
package app.cache.file;

import java.util.List;

public abstract sealed class FileBoxResponse
        permits FileBoxResponse.Complete, FileBoxResponse.Error, FileBoxResponse.FileBoxDownloading {

    private final List<CurveFileResult> results;

    FileBoxResponse(List<CurveFileResult> results) {
        this.results = results;
    }

    public List<CurveFileResult> getResults() {
        return results;
    }

    public static final class Complete extends FileBoxResponse {
        public Complete(List<CurveFileResult> results) {
            super(results);
        }
    }

    public static final class Error extends FileBoxResponse {
        private final Throwable error;

        public Error(List<CurveFileResult> results, Throwable error) {
            super(results);
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }

    public static final class FileBoxDownloading extends FileBoxResponse {
        private final float progress;

        public FileBoxDownloading(List<CurveFileResult> results, float progress) {
            super(results);
            this.progress = progress;
        }

        /** 0..1 */
        public float getProgress() {
            return progress;
        }
    }
}
