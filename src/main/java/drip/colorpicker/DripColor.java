/*
 * Describes one palette entry as an ordered list of hex color stops plus a gradient angle,
 * compared by value.
 */
package drip.colorpicker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DripColor {
    public final List<String> colorList;
    /**
     * The palette uses angle values 0, 45, 90 and 225, which are mapped to an orientation when
     * drawn.
     */
    public final int angle;


    public DripColor(List<String> list, int angle) {
        Intrinsics.checkParameterIsNotNull(list, "colorList");
        this.colorList = list;
        this.angle = angle;
    }

    public final List<String> getColorList() {
        return this.colorList;
    }

    public final int getAngle() {
        return this.angle;
    }


    @Override
    public String toString() {
        return "DripColor(colorList=" + this.colorList + ", angle=" + this.angle + ")";
    }

    @Override
    public int hashCode() {
        List<String> list = this.colorList;
        // For a list hash L and an angle of 45, the result is L*31 + 45.
        return ((list != null ? list.hashCode() : 0) * 31) + this.angle;
    }

    @Override
    public boolean equals(Object obj) {
        // Two colors are equal when their stop lists match element by element in order and their
        // angles match.
        if (this != obj) {
            if ((obj instanceof DripColor)) {
                DripColor dripColor = (DripColor) obj;
                if (!Intrinsics.areEqual(this.colorList, dripColor.colorList)
                        || this.angle != dripColor.angle) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

}
