/*
 * Collects layout resource ids of the filter editor as int constants matching the R.layout entries
 * by name. They cover the fragment, the list and controller views, and the rows those lists
 * inflate.
 */
package app.filter.state;

/**
 * Layout resources of the filter editor.
 */
public final class LayoutResources {
    public static final int fragment_image_filter = R.layout.fragment_image_filter;
    public static final int item_adjust_list = R.layout.item_adjust_list;
    public static final int item_filter_list = R.layout.item_filter_list;
    /**
     * The filter, glitch and overlay lists each have a second row layout with a _none suffix next
     * to their normal row. The adjust list has only one row layout.
     */
    public static final int item_filter_list_none = R.layout.item_filter_list_none;
    public static final int item_glitch_list = R.layout.item_glitch_list;
    public static final int item_glitch_list_none = R.layout.item_glitch_list_none;
    public static final int item_overlay_list = R.layout.item_overlay_list;
    public static final int item_overlay_list_none = R.layout.item_overlay_list_none;
    public static final int view_adjust_list = R.layout.view_adjust_list;
    public static final int view_filter_controller = R.layout.view_filter_controller;
    public static final int view_filter_list = R.layout.view_filter_list;
    public static final int view_glitch_list = R.layout.view_glitch_list;
    public static final int view_overlay_list = R.layout.view_overlay_list;
    public static final int view_seekbar_top_indicator = R.layout.view_seekbar_top_indicator;
}
