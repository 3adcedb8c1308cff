package app.resources5;

/**
 * String ids of the share screen. Each field reads the R.string entry of the same name.
 */
public final class ShareR {

    public static final int others = R.string.others;
    public static final int save_image = R.string.save_image;
    public static final int saved_to_gallery = R.string.saved_to_gallery;
}
