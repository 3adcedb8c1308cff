package app.ui.dimen;

/**
 * Each field copies the entry of the same name from R.layout of this package.
 */
public final class LayoutIds {

    public static final int circular_viewitem = R.layout.circular_viewitem;
}
