/*
 * Holds the settings for a dashed outline: a color, the length of each dash and the gap between
 * dashes. It has value-based equality, hashing and string form.
 */
package outline.data;

public final class OutlineDashDrawControlData extends OutlineDrawControlData {

    /**
     * Not final, so it can change after construction, and that change alters equals and hashCode
     * results.
     */
    public int color;
    public final float dashLength;
    public final float dashSpace;

    public OutlineDashDrawControlData(int color, float dashLength, float dashSpace) {
        super(null);
        this.color = color;
        this.dashLength = dashLength;
        this.dashSpace = dashSpace;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutlineDashDrawControlData) {
                OutlineDashDrawControlData outlineDashDrawControlData = (OutlineDashDrawControlData) obj;
                // All three fields must match. Floats use Float.compare, so NaN equals NaN and
                // 0.0f differs from -0.0f.
                if (this.color == outlineDashDrawControlData.color && Float.compare(this.dashLength, outlineDashDrawControlData.dashLength) == 0 && Float.compare(this.dashSpace, outlineDashDrawControlData.dashSpace) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is (color*31 + bits(dashLength))*31 + bits(dashSpace), so swapping length and space
        // gives a different hash.
        return (((this.color * 31) + Float.floatToIntBits(this.dashLength)) * 31) + Float.floatToIntBits(this.dashSpace);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutlineDashDrawControlData(color=");
        sb.append(this.color);
        sb.append(", dashLength=");
        sb.append(this.dashLength);
        sb.append(", dashSpace=");
        sb.append(this.dashSpace);
        sb.append(")");
        return sb.toString();
    }
}
