/*
 * Layout ids taken from the imported R of the sticker keyboard library, not from this package's R,
 * so each value is the library's layout id. Pass one to an inflater to build that list item, tab
 * or fragment view.
 */
package app.drawable2;

import net.elvalia.stickerkeyboardlib.R;

/**
 * The sticker keyboard's layouts (numbered by aapt; no table fixes them).
 */
public final class LayoutIds {

    public static final int fragment_native_ad = R.layout.fragment_native_ad;
    public static final int fragment_sticker_collection = R.layout.fragment_sticker_collection;
    public static final int fragment_sticker_keyboard = R.layout.fragment_sticker_keyboard;
    public static final int item_collection_downloading = R.layout.item_collection_downloading;
    public static final int item_collection_fetching = R.layout.item_collection_fetching;
    public static final int item_collection_header = R.layout.item_collection_header;
    public static final int item_collection_loading = R.layout.item_collection_loading;
    public static final int item_collection_not_downloaded = R.layout.item_collection_not_downloaded;
    public static final int item_sticker_collection = R.layout.item_sticker_collection;
    public static final int view_keyboard_ad_tab_item = R.layout.view_keyboard_ad_tab_item;
    public static final int view_keyboard_tab_item = R.layout.view_keyboard_tab_item;

    /**
     * Private so the class is never instantiated; it only holds the constants.
     */
    private LayoutIds() {
    }
}
