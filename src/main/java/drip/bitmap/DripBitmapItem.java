/*
 * Models a decoded bitmap tagged by where it came from, with one subclass for downloaded files and
 * one for packaged assets; callers read the image through getBitmap.
 */
package drip.bitmap;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DripBitmapItem {
    /**
     * Each subclass keeps its own bitmap field and returns that from getBitmap, so this copy is
     * set but not read here.
     */
    public final Bitmap bitmap;

    public DripBitmapItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public DripBitmapItem(Bitmap bitmap, DefaultConstructorMarker constructorMarker) {
        this(bitmap);
    }

    public abstract Bitmap getBitmap();

    public static final class FileBitmapItem extends DripBitmapItem {
        public final Bitmap bitmap;

        /**
         * The string argument, the source URL at the call sites, is not stored.
         */
        public FileBitmapItem(String str, Bitmap bitmap) {
            super(bitmap, null);
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return this.bitmap;
        }
    }

    public static final class AssetBitmapItem extends DripBitmapItem {
        public final Bitmap bitmap;
        public AssetBitmapItem(String str, Bitmap bitmap) {
            super(bitmap, null);
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return this.bitmap;
        }
    }

}
