/*
 * Layout ids of the drip screens from this package's R. The names come in image and none pairs,
 * with a separate layout for each case; an adapter inflates the matching one by passing its id.
 */
package app.drip;

/**
 * Each field copies the entry of the same name from R.layout of this package.
 */
public final class DripLayoutIds {

    public static final int drip_item_background_image = R.layout.drip_item_background_image;
    public static final int drip_item_background_none = R.layout.drip_item_background_none;
    public static final int drip_layout_background_selection = R.layout.drip_layout_background_selection;
    public static final int fragment_drip = R.layout.fragment_drip;
    public static final int fragment_drip_edit = R.layout.fragment_drip_edit;
    public static final int item_color_picker = R.layout.item_color_picker;
    public static final int item_drip_image = R.layout.item_drip_image;
    public static final int item_drip_none = R.layout.item_drip_none;
    public static final int layout_color_selection = R.layout.layout_color_selection;
    public static final int layout_drip_selection = R.layout.layout_drip_selection;
    public static final int view_drip_controller = R.layout.view_drip_controller;
}
