/*
 * Holds a filtered Bitmap together with the file path it was saved to. Equality, hashing and text
 * form all use both fields, and either field may be null.
 */
package app.save;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapSaveResult {

    public final Bitmap bitmap;
    public final String savedPath;

    public BitmapSaveResult(Bitmap bitmap, String savedPath) {
        this.bitmap = bitmap;
        this.savedPath = savedPath;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final String getSavedPath() {
        return savedPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BitmapSaveResult) {
            BitmapSaveResult otherBitmapSaveResult = (BitmapSaveResult) other;
            // areEqual treats two nulls as equal and otherwise calls equals, so both the bitmap
            // and the path must match.
            return Intrinsics.areEqual(bitmap, otherBitmapSaveResult.bitmap) &&
                    Intrinsics.areEqual(savedPath, otherBitmapSaveResult.savedPath);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = bitmap != null ? bitmap.hashCode() : 0;
        // Combines the fields with the usual multiplier of 31, and a null field counts as 0. For
        // example, a result with both fields null hashes to 0.
        result = 31 * result + (savedPath != null ? savedPath.hashCode() : 0);
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "BitmapSaveResult(bitmap=" + bitmap + ", savedPath=" + savedPath + ")";
    }
}
