package app.home.page;

/**
 * Each field copies the color resource of the same name from R.
 */
public final class ColorResources {
    public static final int mode_dark_bg = R.color.mode_dark_bg;
    public static final int mode_dark_icon_tint = R.color.mode_dark_icon_tint;
    public static final int mode_dark_text = R.color.mode_dark_text;
    public static final int mode_light_bg = R.color.mode_light_bg;
    public static final int mode_light_icon_tint = R.color.mode_light_icon_tint;
    public static final int mode_light_text = R.color.mode_light_text;
}
