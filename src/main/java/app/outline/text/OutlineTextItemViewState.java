/*
 * Mutable description of one outline text preview row: sample text, typeface, stroke colour and
 * size, text size, selection flag and recorded adapter position. Every field is public and
 * writable, and all seven take part in equals, hashCode and toString, so two states are equal only
 * when every style value and the selection data match. getAlpha turns the selection flag into the
 * row's opacity.
 */
package app.outline.text;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineTextItemViewState {
    public String previewText;
    public Typeface typeface;
    public int strokeColor;
    public float textSize;
    public float strokeSize;
    public boolean isSelected;
    /**
     * Written by the holder on click with the row's adapter position, which is -1 when
     * RecyclerView cannot resolve it.
     */
    public int currentSelectedItemIndex;

    public final int getCurrentSelectedItemIndex() {
        return this.currentSelectedItemIndex;
    }

    public final String getPreviewText() {
        return this.previewText;
    }

    /**
     * 1.0 for the selected row, 0.4 for every other one.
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

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final float getStrokeSize() {
        return this.strokeSize;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public final void setCurrentSelectedItemIndex(int index) {
        this.currentSelectedItemIndex = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OutlineTextItemViewState) {
                OutlineTextItemViewState state = (OutlineTextItemViewState)other;
                // The floats are compared with Float.compare, so NaN equals NaN and 0.0 differs
                // from -0.0, which matches the floatToIntBits values used in hashCode.
                if (Intrinsics.areEqual(this.previewText, state.previewText) && Intrinsics.areEqual(this.typeface, state.typeface) && this.strokeColor == state.strokeColor && Float.compare(this.textSize, state.textSize) == 0 && Float.compare(this.strokeSize, state.strokeSize) == 0 && this.isSelected == state.isSelected && this.currentSelectedItemIndex == state.currentSelectedItemIndex) {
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
        String text = this.previewText;
        int typefaceHash = 0;
        int hash;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        int textHash = hash * 31;
        Typeface font = this.typeface;
        if (font != null) {
            typefaceHash = font.hashCode();
        }

        // Each step multiplies the running value by 31 and adds the next field: text, typeface,
        // colour, then both floats as raw bits; a null text or typeface adds 0.
        hash = ((((textHash + typefaceHash) * 31 + this.strokeColor) * 31 + Float.floatToIntBits(this.textSize)) * 31 + Float.floatToIntBits(this.strokeSize)) * 31;
        int selectedHash = this.isSelected ? 1 : 0;

        // For example, with the running value at 62 and the row selected at index 4: (62 + 1) * 31
        // + 4 = 1957.
        return (hash + selectedHash) * 31 + this.currentSelectedItemIndex;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("OutlineTextItemViewState(previewText=").append(this.previewText).append(", typeface=").append(this.typeface).append(", strokeColor=").append(this.strokeColor).append(", textSize=").append(this.textSize).append(", strokeSize=");
        builder.append(this.strokeSize);
        builder = builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder = builder.append(", currentSelectedItemIndex=");
        builder.append(this.currentSelectedItemIndex);
        builder.append(")");
        return builder.toString();
    }
}
