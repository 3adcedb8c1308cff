/*
 * Immutable value pairing a preview drawable id with the list of shape drawable ids it stands for,
 * with equality, hashing and text form built from both fields.
 */
package app.outline.shape;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OutlineShapeData {
    public final int previewIcon;
    public final List<Integer> shapeList;

    public OutlineShapeData(int previewIcon, List<Integer> shapeList) {
        super();
        this.previewIcon = previewIcon;
        this.shapeList = shapeList;
    }

    public final int getPreviewIcon() {
        return this.previewIcon;
    }

    public final List<Integer> getShapeList() {
        return this.shapeList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OutlineShapeData) {
                OutlineShapeData data = (OutlineShapeData)other;
                // Equal only when the icons match and the lists are equal element by element;
                // Intrinsics.areEqual lets two null lists count as equal.
                if (this.previewIcon == data.previewIcon && Intrinsics.areEqual(this.shapeList, data.shapeList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int iconHash = this.previewIcon;
        List<Integer> shapes = this.shapeList;
        int shapesHash;
        if (shapes != null) {
            shapesHash = shapes.hashCode();
        } else {
            shapesHash = 0;
        }

        // A null list hashes as 0, so icon 5 with a null list gives 5 * 31 + 0 = 155; equal
        // objects hash alike because both methods use the same two fields.
        return iconHash * 31 + shapesHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OutlineShapeData(previewIcon=");
        stringBuilder.append(this.previewIcon);
        stringBuilder.append(", shapeList=");
        stringBuilder.append(this.shapeList);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
