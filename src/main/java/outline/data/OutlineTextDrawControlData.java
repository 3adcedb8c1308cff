/*
 * Holds the settings for a text outline: the string to draw, its Typeface, fill and stroke colors,
 * and text and stroke sizes. text and typeFace are null-checked on construction. Equality compares
 * all six fields, and hashing folds them in declaration order.
 */
package outline.data;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineTextDrawControlData extends OutlineDrawControlData {

    public final String text;
    public final Typeface typeFace;
    public final int textColor;
    public final int strokeColor;
    public final float textSize;
    /**
     * A float like textSize; equality compares it with Float.compare.
     */
    public final float strokeSize;

    public OutlineTextDrawControlData(String text, Typeface typeFace, int textColor, int strokeColor, float textSize, float strokeSize) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "text");
        // Typeface has no value-based equals of its own, so two text settings are equal only when
        // they share the same Typeface object or Typeface treats the two as equal.
        Intrinsics.checkNotNullParameter(typeFace, "typeFace");
        this.text = text;
        this.typeFace = typeFace;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.textSize = textSize;
        this.strokeSize = strokeSize;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutlineTextDrawControlData) {
                OutlineTextDrawControlData outlineTextDrawControlData = (OutlineTextDrawControlData) obj;
                // Colors compare as exact ints. Sizes use Float.compare, so NaN matches NaN and
                // 0.0f does not match -0.0f.
                if (Intrinsics.areEqual(this.text, outlineTextDrawControlData.text) && Intrinsics.areEqual(this.typeFace, outlineTextDrawControlData.typeFace) && this.textColor == outlineTextDrawControlData.textColor && this.strokeColor == outlineTextDrawControlData.strokeColor && Float.compare(this.textSize, outlineTextDrawControlData.textSize) == 0 && Float.compare(this.strokeSize, outlineTextDrawControlData.strokeSize) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String text = this.text;
        int i = 0;
        // The null branches give 0, but the constructor rejects null for both text and typeface.
        int hashCode = (text != null ? text.hashCode() : 0) * 31;
        Typeface typeface = this.typeFace;
        if (typeface != null) {
            i = typeface.hashCode();
        }
        // Each field is added after multiplying the running total by 31: text, typeface,
        // textColor, strokeColor, bits(textSize), bits(strokeSize).
        return ((((((((hashCode + i) * 31) + this.textColor) * 31) + this.strokeColor) * 31) + Float.floatToIntBits(this.textSize)) * 31) + Float.floatToIntBits(this.strokeSize);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutlineTextDrawControlData(text=");
        sb.append(this.text);
        sb.append(", typeFace=");
        sb.append(this.typeFace);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", strokeColor=");
        sb.append(this.strokeColor);
        sb.append(", textSize=");
        sb.append(this.textSize);
        sb.append(", strokeSize=");
        sb.append(this.strokeSize);
        sb.append(")");
        return sb.toString();
    }
}
