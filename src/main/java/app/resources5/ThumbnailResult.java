/*
 * Wraps the possibly null bitmap from ThumbnailLoader so it can travel through a Single as a
 * non-null value. equals, hashCode and toString all go by that one field and handle null.
 */
package app.resources5;

import android.graphics.Bitmap;

import java.util.Objects;

public final class ThumbnailResult {

    public final Bitmap thumbnailBitmap;

    public ThumbnailResult(Bitmap thumbnailBitmap) {
        this.thumbnailBitmap = thumbnailBitmap;
    }

    public final Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThumbnailResult) {
                ThumbnailResult other = (ThumbnailResult) o;
                if (Objects.equals(thumbnailBitmap, other.thumbnailBitmap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return thumbnailBitmap != null ? thumbnailBitmap.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ThumbnailResult(thumbnailBitmap=" + thumbnailBitmap + ")";
    }
}
