/*
 * Holds a transformation matrix and an alpha value as one mutable record, with equality based on
 * both fields. The no-argument constructor goes through the masked constructor, which swaps in a
 * default for each flagged field before the checked two-argument constructor stores them.
 */
package image.motion;

import android.graphics.Matrix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMotionDataItem {

    public Matrix matrix;

    public int alpha;

    /**
     * Mask 3 sets both bits, so the item gets a fresh Matrix (identity on Android) and alpha 255,
     * which is fully opaque.
     */
    public ImageMotionDataItem() {
        this(null, 0, 3, null);
    }

    /**
     * @param motionMatrix < Matrix > -> This holds the transformation of current image motion item.
     * @param alpha < Int > -> This holds the alpha of current image motion item.
     */
    public ImageMotionDataItem(Matrix motionMatrix, int alpha) {
        Intrinsics.checkNotNullParameter(motionMatrix, "motionMatrix");
        this.matrix = motionMatrix;
        this.alpha = alpha;

    }

    /**
     * Bit 1 of mask replaces the matrix with a new Matrix, and bit 2 replaces the alpha with 255;
     * the marker is ignored. With mask 2, the given matrix is kept and alpha becomes 255.
     */
    public ImageMotionDataItem(Matrix matrix, int i, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new Matrix() : matrix, (mask & 2) != 0 ? 255 : i);
    }

    public final int getAlpha() {
        return this.alpha;
    }

    public final Matrix getMatrix() {
        return this.matrix;
    }

    public final void setAlpha(int i) {
        this.alpha = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageMotionDataItem) {
                ImageMotionDataItem imageMotionDataItem = (ImageMotionDataItem) obj;
                // Intrinsics.areEqual also handles a null matrix on either side.
                if (Intrinsics.areEqual(this.matrix, imageMotionDataItem.matrix)) {
                    if (this.alpha == imageMotionDataItem.alpha) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Matrix matrix = this.matrix;
        // Computes matrixHash * 31 + alpha. Both fields are mutable, so changing them after the
        // item is placed in a hashed collection changes its hash.
        return ((matrix != null ? matrix.hashCode() : 0) * 31) + this.alpha;
    }

    @Override
    public String toString() {
        return "ImageMotionDataItem(motionMatrix=" + this.matrix + ", motionAlpha=" + this.alpha + ")";
    }
}
