package outline.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import app.res2.DimenRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds current state data for outline color.
 *
 * @param bgColor: It is the color of the item.
 * @param isSelected: It decides if color holder is selected or not.
 * @param selectedIndex: It represents which item is selected.
 */
public final class OutlineColorItemViewState {

    public final int bgColor;
    public boolean isSelected;
    public int selectedIndex;

    /**
     * Holds outline color data.
     *
     * @param bgColor: It is the color of the item.
     * @param isSelected: It decides if color holder is selected or not.
     * @param selectedIndex: It represents which item is selected.
     */
    public OutlineColorItemViewState(int bgColor, boolean isSelected, int selectedIndex) {
        this.bgColor = bgColor;
        this.isSelected = isSelected;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Mask bit 2 forces isSelected to false and bit 4 forces selectedIndex to -1. bgColor is
     * always taken as passed, and the marker is ignored.
     */
    public OutlineColorItemViewState(int i, boolean z, int i2, int mask, DefaultConstructorMarker marker) {
        this(i, (mask & 2) != 0 ? false : z, (mask & 4) != 0 ? -1 : i2);
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Builds a new oval filled with bgColor on every call. Callers that cache the drawable will
     * not see later state changes.
     */
    public final GradientDrawable createDrawable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(bgColor);

        // Only isSelected adds the white stroke, sized from the dimension resource in pixels.
        // selectedIndex has no effect on the drawable.
        if (isSelected) {
            int selectedStrokeWidth = context.getResources().getDimensionPixelSize(DimenRes.outlineColorItemSelectedStrokeSize);
            int selectedStrokeColor = Color.WHITE;
            gradientDrawable.setStroke(selectedStrokeWidth, selectedStrokeColor);
        }

        return gradientDrawable;
    }

    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    /**
     * All three fields take part, and two of them are mutable. Changing isSelected or
     * selectedIndex changes both equality and hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutlineColorItemViewState) {
                OutlineColorItemViewState outlineColorItemViewState = (OutlineColorItemViewState) obj;
                if (bgColor == outlineColorItemViewState.bgColor) {
                    if (isSelected == outlineColorItemViewState.isSelected) {
                        if (selectedIndex == outlineColorItemViewState.selectedIndex) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: bgColor 2, selected, index 3 gives (62 + 1) * 31 + 3 = 1956. Opaque
        // colors are negative ints, and int overflow simply wraps.
        int i = bgColor * 31;
        int selected = isSelected ? 1 : 0;
        return ((i + (selected != 0 ? 1 : selected)) * 31) + selectedIndex;
    }

    @Override
    public String toString() {
        return "OutlineColorItemViewState(bgColor=" + bgColor + ", isSelected=" + isSelected + ", currentSelectedItemIndex=" + selectedIndex + ")";
    }
}
