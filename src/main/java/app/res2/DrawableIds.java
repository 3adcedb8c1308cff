/*
 * Groups drawable resource ids under one class. Each value is read from app.res2.R, so adding a
 * drawable to this set means adding a field here with the same name.
 */
package app.res2;

/**
 * Holds only static int fields. Each field copies the R.drawable entry of the same name; R here is
 * app.res2.R.
 */
public final class DrawableIds {

    /**
     * Field names match the R.drawable entries exactly; renaming a resource means renaming its
     * field here, or this class no longer compiles.
     */
    public static final int collections_black = R.drawable.collections_black;
    public static final int heart = R.drawable.heart;
    public static final int ic_dama_pattern = R.drawable.ic_dama_pattern;
    public static final int ic_error_24px = R.drawable.ic_error_24px;
    public static final int ic_finger_left = R.drawable.ic_finger_left;
    public static final int ic_finger_right = R.drawable.ic_finger_right;
    public static final int ic_more = R.drawable.ic_more;
    public static final int ic_none = R.drawable.ic_none;
    public static final int ic_preview_remove = R.drawable.ic_preview_remove;
    public static final int ic_text = R.drawable.ic_text;
    public static final int ic_thumb_drawable = R.drawable.ic_thumb_drawable;
    public static final int idea = R.drawable.idea;
    public static final int moon = R.drawable.moon;
    public static final int star = R.drawable.star;
}
