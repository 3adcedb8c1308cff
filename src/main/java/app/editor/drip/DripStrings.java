package app.editor.drip;

/**
 * Each field copies the entry of the same name from R.string of this package.
 */
public final class DripStrings {

    public static final int can_not_select_color_drip = R.string.can_not_select_color_drip;
}
