package app.drip;

/**
 * Each field copies the entry of the same name from R.drawable of this package.
 */
public final class DrawableRes {

    public static final int ic_error_24px = R.drawable.ic_error_24px;
    public static final int ic_finger_left = R.drawable.ic_finger_left;
    public static final int ic_finger_right = R.drawable.ic_finger_right;
    public static final int ic_none = R.drawable.ic_none;
    public static final int stroke_selected_color = R.drawable.stroke_selected_color;
}
