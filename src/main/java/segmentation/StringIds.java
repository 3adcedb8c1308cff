package segmentation;

/**
 * Holds only static int fields. Each field copies the R.string entry of the same name; R here is
 * segmentation.R.
 */
public final class StringIds {

    public static final int tab_color = R.string.tab_color;
    public static final int tab_dash = R.string.tab_dash;
    public static final int tab_shape = R.string.tab_shape;
    public static final int tab_text = R.string.tab_text;
}
