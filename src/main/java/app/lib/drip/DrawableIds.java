package app.lib.drip;

/**
 * Each field copies the entry of the same name from R.drawable of this package.
 */
public final class DrawableIds {

    public static final int ic_drip = R.drawable.ic_drip;
    public static final int ic_drip_background = R.drawable.ic_drip_background;
    public static final int ic_palette_24px = R.drawable.ic_palette_24px;
    public static final int ic_sticker = R.drawable.ic_sticker;
}
