/*
 * Holds the display state of one palette row: the color, whether it is selected, and whether it
 * may be picked. It builds the swatch drawable from the color's stops and angle, supplies a
 * selection outline only when selected, and dims unselectable rows. equals and hashCode cover all
 * three fields, so a state's hash changes whenever its flags change.
 */
package drip.colorpicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.drip.Dimens;
import app.drip.DrawableRes;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerItemViewState {
    public final DripColor dripColor;
    public boolean isSelected;
    public boolean selectable;


    public ColorPickerItemViewState(DripColor dripColor2, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(dripColor2, "dripColor");
        this.dripColor = dripColor2;
        this.isSelected = z;
        this.selectable = z2;
    }

    public final DripColor getDripColor() {
        return this.dripColor;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final boolean getSelectable() {
        return this.selectable;
    }

    public final void setSelectable(boolean z) {
        this.selectable = z;
    }

    /**
     * Returns the selection outline drawable when selected and null otherwise, so unselected rows
     * get no outline.
     */
    public final Drawable getSelectedDrawable(Context context) {
        GradientDrawable gradientDrawable;
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (this.isSelected) {
            return ContextCompat.getDrawable(context, DrawableRes.stroke_selected_color);
        } else {
            gradientDrawable = null;
        }
        return gradientDrawable;
    }

    public final Drawable createDrawable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The angle is mapped by OrientationMapper to a gradient orientation, and the hex list
        // becomes the gradient's color stops. A solid palette entry lists one hex twice, which
        // gives a uniform fill.
        GradientDrawable gradientDrawable = new GradientDrawable(OrientationMapper.INSTANCE.toOrientation(this.dripColor.getAngle()), ColorParser.INSTANCE.parseColors(this.dripColor.getColorList()));
        // Shape 0 is GradientDrawable.RECTANGLE, which the corner radius below rounds.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(context.getResources().getDimension(Dimens.sizeDripColorRadius));
        return gradientDrawable;
    }

    /**
     * Unselectable rows render at half opacity.
     */
    public final float getAlpha() {
        return this.selectable ? 1.0f : 0.5f;
    }

    @Override
    public String toString() {
        return "ColorPickerItemViewState(dripColor=" + this.dripColor + ", isSelected=" + this.isSelected + ", selectable=" + this.selectable + ")";
    }

    @Override
    public int hashCode() {
        DripColor dripColor2 = this.dripColor;
        int hashCode = (dripColor2 != null ? dripColor2.hashCode() : 0) * 31;
        // For a color hash h with selected and selectable both true, the result is (h*31 + 1)*31 +
        // 1.
        int i2 = (hashCode + (this.isSelected ? 1 : 0)) * 31;
        return i2 + (this.selectable ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a state with
        // all three fields matching.
        if (this != obj) {
            if (!(obj instanceof ColorPickerItemViewState)) {
                return false;
            }
            ColorPickerItemViewState colorPickerItemViewState = (ColorPickerItemViewState) obj;
            if (!Intrinsics.areEqual(this.dripColor, colorPickerItemViewState.dripColor)) {
                return false;
            }
            if (this.isSelected != colorPickerItemViewState.isSelected) {
                return false;
            }
            if (this.selectable != colorPickerItemViewState.selectable) {
                return false;
            }
        }
        return true;
    }

}
