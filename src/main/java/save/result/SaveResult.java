package save.result;

/**
 * Bitmap Save Result sealed class.
 */
public abstract class SaveResult {
    /**
     * @param imageSavePath  : image file path after saving complete.
     */
    public static final class SaveSuccess extends SaveResult {
        /**
         * Path of the written JPEG, as returned by saveBitmapToFile.
         */
        public final String imageSavePath;

        public SaveSuccess(String imageSavePath) {
            this.imageSavePath = imageSavePath;
        }

        public final String getImageSavePath() {
            return imageSavePath;
        }
    }

    /**
     * Default Idle State.
     */
    public static final class SaveIdle extends SaveResult {
        /**
         * Shared idle value that saveBitmapAsync emits first on every subscription.
         */
        public static final SaveIdle INSTANCE = new SaveIdle();
        public SaveIdle() {
        }
    }

    /**
     * @param error : Throwable errors from saving.
     */
    public static final class SaveFailure extends SaveResult {
        /**
         * Wraps the cause as an IllegalArgumentException carrying only its message.
         */
        public final Throwable error;

        public SaveFailure(Throwable error) {
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }
    }
}
