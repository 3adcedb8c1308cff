/*
 * Carries a drip result as a bitmap plus the path where it was saved; either may be null.
 */
package app.drip;

import android.graphics.Bitmap;

import java.util.Objects;

public final class DripFragmentResultData {

    public final Bitmap bitmap;
    public final String bitmapSavedPath;

    /**
     * The no-argument form builds an empty result with both fields null.
     */
    public DripFragmentResultData() {
        this(null, null);
    }

    public DripFragmentResultData(Bitmap bitmap, String bitmapSavedPath) {
        this.bitmap = bitmap;
        this.bitmapSavedPath = bitmapSavedPath;
    }

    public final String getBitmapSavedPath() {
        return bitmapSavedPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DripFragmentResultData) {
            DripFragmentResultData other = (DripFragmentResultData) o;
            // Bitmap does not override equals, so two results match on the bitmap only when they
            // hold the same Bitmap instance, even if the pixels are identical.
            return Objects.equals(bitmap, other.bitmap)
                    && Objects.equals(bitmapSavedPath, other.bitmapSavedPath);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (bitmap != null ? bitmap.hashCode() : 0) * 31;
        return result + (bitmapSavedPath != null ? bitmapSavedPath.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DripFragmentResultData(bitmap=" + bitmap + ", bitmapSavedPath=" + bitmapSavedPath + ")";
    }
}
