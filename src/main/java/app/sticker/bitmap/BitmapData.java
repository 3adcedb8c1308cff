/*
 * Holds a decoded Bitmap, which may be null when decoding failed. Equality, hash code and toString
 * all delegate to the wrapped bitmap, so two holders of the same bitmap are equal.
 */
package app.sticker.bitmap;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapData {

    public final Bitmap bitmap;
    public BitmapData(Bitmap paramBitmap) {
        this.bitmap = paramBitmap;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean equals(Object param) {
        if (this != param) {
            if (param instanceof BitmapData) {
                BitmapData other = (BitmapData) param;
                if (Intrinsics.areEqual(bitmap, other.bitmap))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Bitmap bitmap = this.bitmap;
        // A null bitmap hashes to 0, consistent with equals treating two null bitmaps as equal.
        return (bitmap != null) ? bitmap.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BitmapData(bitmap=" + bitmap + ")";
    }
}
