/*
 * Row state for one shape choice: the shape data, whether the row is selected, and the adapter
 * position last recorded for it. The row's alpha follows isSelected, and the holder writes the
 * clicked position into currentSelectedItemIndex before handing the state to the click listener.
 * Both mutable fields take part in equals and hashCode.
 */
package app.outline.shape;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OutlineShapeItemViewState {
    public final OutlineShapeData outlineShapeData;
    /**
     * This flag and currentSelectedItemIndex are mutable and part of equals and hashCode, so
     * changing either after a state is stored in a hashed set or map changes its hash there.
     */
    public boolean isSelected;
    public int currentSelectedItemIndex;

    public final OutlineShapeData getOutlineShapeData() {
        return this.outlineShapeData;
    }

    public final int getCurrentSelectedItemIndex() {
        return this.currentSelectedItemIndex;
    }

    /**
     * Selected rows draw fully opaque at 1.0; others are dimmed to 0.4.
     */
    public final float getAlpha() {
        float alpha;
        if (this.isSelected) {
            alpha = 1.0F;
        } else {
            alpha = 0.4F;
        }

        return alpha;
    }

    public final int getPreviewIcon() {
        return this.outlineShapeData.getPreviewIcon();
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public final void setCurrentSelectedItemIndex(int index) {
        this.currentSelectedItemIndex = index;
    }

    public OutlineShapeItemViewState(OutlineShapeData outlineShapeData, boolean isSelected, int currentSelectedItemIndex) {
        super();
        this.outlineShapeData = outlineShapeData;
        this.isSelected = isSelected;
        this.currentSelectedItemIndex = currentSelectedItemIndex;
    }

    // Mask bit 2 selects the default for isSelected (false), bit 4 the default index (-1).
    public OutlineShapeItemViewState(OutlineShapeData outlineShapeData, boolean isSelected, int currentSelectedItemIndex, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // Arguments whose bit is clear pass through unchanged; a mask of 6 sets both bits, so
        // isSelected becomes false and the index -1 whatever was passed.
        this(outlineShapeData, (defaultsMask & 2) != 0 ? false : isSelected, (defaultsMask & 4) != 0 ? -1 : currentSelectedItemIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OutlineShapeItemViewState) {
                OutlineShapeItemViewState state = (OutlineShapeItemViewState)other;
                if (Intrinsics.areEqual(this.outlineShapeData, state.outlineShapeData) && this.isSelected == state.isSelected && this.currentSelectedItemIndex == state.currentSelectedItemIndex) {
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
        OutlineShapeData data = this.outlineShapeData;
        int dataHash;
        if (data != null) {
            dataHash = data.hashCode();
        } else {
            dataHash = 0;
        }

        int hash = dataHash * 31;
        int selectedHash = this.isSelected ? 1 : 0;

        // Combines the fields in order with factor 31; for a data hash of 10, selected, index 2:
        // (10 * 31 + 1) * 31 + 2 = 9643.
        return (hash + selectedHash) * 31 + this.currentSelectedItemIndex;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("OutlineShapeItemViewState(outlineShapeData=").append(this.outlineShapeData).append(", isSelected=");
        builder.append(this.isSelected);
        builder = builder.append(", currentSelectedItemIndex=");
        builder.append(this.currentSelectedItemIndex);
        builder.append(")");
        return builder.toString();
    }
}
