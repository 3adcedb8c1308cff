package drip.colorpicker;

import android.graphics.drawable.GradientDrawable;

/**
 * Maps a swatch angle in degrees to the gradient orientation: 0 runs left to right and each 45
 * degrees turns the direction counter-clockwise, as GradientDrawable's angle attribute does.
 */
public final class OrientationMapper {

    public static final OrientationMapper INSTANCE = new OrientationMapper();

    public final GradientDrawable.Orientation toOrientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
