package app.exposure.picker;

/**
 * Layout ids of the double-exposure pickers. Each field reads the R.layout entry of the same name.
 */
public final class Layouts {

    public static final int category_recycler_view_item = R.layout.category_recycler_view_item;
    public static final int exposure_color_recycler_view_item = R.layout.exposure_color_recycler_view_item;
    public static final int exposure_mask_recycler_view_item = R.layout.exposure_mask_recycler_view_item;
}
