/*
 * Groups the layout ids of the segmentation screens, each read from the app.res2.R entry of the
 * same name. This lets other code refer to the layouts through this class.
 */
package app.res2;

/**
 * Holds only static int fields. Each field copies the R.layout entry of the same name; R here is
 * app.res2.R.
 */
public final class LayoutIds {

    public static final int item_background_custom = R.layout.item_background_custom;
    public static final int item_background_image = R.layout.item_background_image;
    public static final int item_background_none = R.layout.item_background_none;
    public static final int item_background_removal = R.layout.item_background_removal;
    public static final int item_outline = R.layout.item_outline;
    public static final int item_outline_color = R.layout.item_outline_color;
    public static final int item_outline_shape = R.layout.item_outline_shape;
    public static final int item_outline_text = R.layout.item_outline_text;
    public static final int item_shape_none = R.layout.item_shape_none;
    public static final int item_shape_spiral = R.layout.item_shape_spiral;
    /**
     * The entries keep alphabetical order by resource name; a new layout goes into its place in
     * that order, named exactly as its R.layout entry.
     */
    public static final int layout_background_selection = R.layout.layout_background_selection;
    public static final int layout_blur = R.layout.layout_blur;
    public static final int layout_outline_edit_toolbar = R.layout.layout_outline_edit_toolbar;
    public static final int layout_outline_main_toolbar = R.layout.layout_outline_main_toolbar;
    public static final int view_segmentation_controller = R.layout.view_segmentation_controller;
}
