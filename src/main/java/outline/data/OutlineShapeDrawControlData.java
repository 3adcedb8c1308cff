/*
 * Holds the settings for a shape outline: a preview icon id, a list of drawable ids, an optional
 * list of bitmaps, the spacing between shapes and their size. getPreviewIcon feeds
 * OutlineItemViewState.getIconRes. Equality and hashing cover all five fields, comparing lists
 * element by element through List.equals and List.hashCode.
 */
package outline.data;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineShapeDrawControlData extends OutlineDrawControlData {

    public final int previewIcon;
    /**
     * The only reference argument checked for null by the constructor.
     */
    public final List<Integer> shapeDrawableList;
    /**
     * Not final and not null-checked, so it may be null or reassigned later; equals and hashCode
     * read it, so a change alters both.
     */
    public List<Bitmap> shapeBitmapList;
    public final float shapeSpace;
    public final int shapeSize;

    public final int getPreviewIcon() {
        return this.previewIcon;
    }

    public OutlineShapeDrawControlData(int previewIcon, List<Integer> shapeDrawableList, List<Bitmap> shapeBitmapList, float shapeSpace, int shapeSize) {
        super(null);
        Intrinsics.checkNotNullParameter(shapeDrawableList, "shapeDrawableList");
        this.previewIcon = previewIcon;
        this.shapeDrawableList = shapeDrawableList;
        this.shapeBitmapList = shapeBitmapList;
        this.shapeSpace = shapeSpace;
        this.shapeSize = shapeSize;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutlineShapeDrawControlData) {
                OutlineShapeDrawControlData outlineShapeDrawControlData = (OutlineShapeDrawControlData) obj;
                // Both lists must hold equal elements in the same order; two null bitmap lists
                // count as equal.
                if (this.previewIcon == outlineShapeDrawControlData.previewIcon && Intrinsics.areEqual(this.shapeDrawableList, outlineShapeDrawControlData.shapeDrawableList) && Intrinsics.areEqual(this.shapeBitmapList, outlineShapeDrawControlData.shapeBitmapList) && Float.compare(this.shapeSpace, outlineShapeDrawControlData.shapeSpace) == 0 && this.shapeSize == outlineShapeDrawControlData.shapeSize) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.previewIcon * 31;
        List<Integer> drawableList = this.shapeDrawableList;
        int bitmapHash = 0;
        // A null list contributes 0, so a null bitmap list and an empty list hash differently: an
        // empty List hashes to 1.
        int hashCode = (i + (drawableList != null ? drawableList.hashCode() : 0)) * 31;
        List<Bitmap> bitmapList = this.shapeBitmapList;
        if (bitmapList != null) {
            bitmapHash = bitmapList.hashCode();
        }
        // Hash folds previewIcon, drawable list, bitmap list, bits(shapeSpace) and shapeSize in
        // that order, multiplying by 31 between each step.
        return ((((hashCode + bitmapHash) * 31) + Float.floatToIntBits(this.shapeSpace)) * 31) + this.shapeSize;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutlineShapeDrawControlData(previewIcon=");
        sb.append(this.previewIcon);
        sb.append(", shapeDrawableList=");
        sb.append(this.shapeDrawableList);
        sb.append(", shapeBitmapList=");
        sb.append(this.shapeBitmapList);
        sb.append(", shapeSpace=");
        sb.append(this.shapeSpace);
        sb.append(", shapeSize=");
        sb.append(this.shapeSize);
        sb.append(")");
        return sb.toString();
    }
}
