package app.lib.drip;

/**
 * Each field copies the entry of the same name from R of this package: four tab titles
 * (R.string) and the view-tag key of the tab layout's user-action flag (R.id).
 */
public final class ResourceIds {

    public static final int drip = R.string.drip;
    public static final int pip_lib_background = R.string.pip_lib_background;
    public static final int pip_lib_sticker = R.string.pip_lib_sticker;
    public static final int text_lib_menu_color = R.string.text_lib_menu_color;
    public static final int tag_is_from_user_lock = R.id.tag_is_from_user_lock;
}
