/*
 * Holds the settings for a solid-color outline: an int color and a float thickness. It is one
 * variant of the draw-control hierarchy, and equality is by value. The four-argument constructor
 * fills in defaults for the arguments flagged in a bit mask. The no-argument constructor uses that
 * path with both flags set.
 */
package outline.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OutlineColorDrawControlData extends OutlineDrawControlData {

    /**
     * Not final, unlike thickness, so it can be reassigned after construction. equals and hashCode
     * both read it, so any change also changes the hash.
     */
    public int color;
    public final float thickness;

    public OutlineColorDrawControlData() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced, giving color -1 and thickness
        // 50.0f.
        this(0, 0, 3, null);
    }

    public OutlineColorDrawControlData(int color, float thickness) {
        super(null);
        this.color = color;
        this.thickness = thickness;
    }

    // Bits set in defaultsMask replace the matching argument with its default value.
    public OutlineColorDrawControlData(int color, float thickness, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? -1 : color, (defaultsMask & 2) != 0 ? 50.0f : thickness);
    }

    public final int getColor() {
        return this.color;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutlineColorDrawControlData) {
                OutlineColorDrawControlData outlineColorDrawControlData = (OutlineColorDrawControlData) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches the floatToIntBits used in hashCode.
                if (this.color == outlineColorDrawControlData.color && Float.compare(this.thickness, outlineColorDrawControlData.thickness) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: color 2 gives 62 plus the raw bits of thickness.
        return (this.color * 31) + Float.floatToIntBits(this.thickness);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutlineColorDrawControlData(color=");
        sb.append(this.color);
        sb.append(", thickness=");
        sb.append(this.thickness);
        sb.append(")");
        return sb.toString();
    }
}
