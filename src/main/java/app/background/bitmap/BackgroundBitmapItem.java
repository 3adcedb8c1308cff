package app.background.bitmap;

import android.graphics.Bitmap;

/**
 * Base class for bitmap items.
 */
public abstract class BackgroundBitmapItem {

    /**
     * Each subclass stores the same reference again in its own field, which hides this one;
     * getBitmap reads the subclass field.
     */
    public final Bitmap bitmap;

    /**
     * @param bitmap Bitmap.
     */
    public BackgroundBitmapItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Get bitmap.
     * @return Bitmap.
     */
    public abstract Bitmap getBitmap();

    /**
     * Bitmap item for placeholder.
     */
    public static final class PlaceholderBitmapItem extends BackgroundBitmapItem {
        /**
         * Hides the base field and holds the same bitmap; callers here pass a null bitmap.
         */
        public final Bitmap bitmap;

        /**
         * @param id Id, not kept.
         * @param bitmap Bitmap.
         */
        public PlaceholderBitmapItem(Integer id, Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * Bitmap item for empty selections.
     */
    public static final class EmptyBitmapItem extends BackgroundBitmapItem {
        /**
         * Same hiding as above; EmptyBitmapLoader passes a null bitmap, so getBitmap returns null.
         */
        public final Bitmap bitmap;

        /**
         * @param id Id, not kept.
         * @param bitmap Bitmap.
         */
        public EmptyBitmapItem(Integer id, Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * Bitmap item for custom selection.
     */
    public static final class CustomBitmapItem extends BackgroundBitmapItem {
        public final Bitmap bitmap;

        /**
         * @param id Id, not kept.
         * @param bitmap Bitmap.
         */
        public CustomBitmapItem(Integer id, Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * Bitmap item for asset selections.
     */
    public static final class AssetBitmapItem extends BackgroundBitmapItem {
        /**
         * The bitmap is null when the asset could not be decoded.
         */
        public final Bitmap bitmap;

        /**
         * @param backgroundUrl Background url, not kept.
         * @param bitmap Bitmap.
         */
        public AssetBitmapItem(String backgroundUrl, Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * Bitmap item for file selections.
     */
    public static final class FileBitmapItem extends BackgroundBitmapItem {
        /**
         * The bitmap is null when the path is missing or the file could not be decoded.
         */
        public final Bitmap bitmap;

        /**
         * @param backgroundUrl Background url, not kept.
         * @param bitmap Bitmap.
         */
        public FileBitmapItem(String backgroundUrl, Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
