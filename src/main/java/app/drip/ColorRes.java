package app.drip;

/**
 * Each field copies the entry of the same name from R.color of this package.
 */
public final class ColorRes {

    public static final int colorBlackTransparent = R.color.colorBlackTransparent;
    public static final int color_blue = R.color.color_blue;
    public static final int color_white = R.color.color_white;
    public static final int color_stroke = R.color.color_stroke;
}
