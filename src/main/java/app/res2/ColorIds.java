package app.res2;

/**
 * Holds only static int fields. Each field copies the R.color entry of the same name; R here is
 * app.res2.R.
 */
public final class ColorIds {

    public static final int colorBlackTransparent = R.color.colorBlackTransparent;
    public static final int colorRedActiveLayer = R.color.colorRedActiveLayer;
    public static final int color_blue = R.color.color_blue;
    public static final int color_outline_shape_bg = R.color.color_outline_shape_bg;
    public static final int color_stroke = R.color.color_stroke;
}
