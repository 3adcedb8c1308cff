/*
 * Turns an inflated view and a layout resource id into the matching generated binding object. The
 * static table maps each supported resource id to a small local code. getDataBinder switches on
 * that code and checks the view's root tag against the expected "layout/<name>_0" string before it
 * builds the binding. Ids outside the table yield null, and collectDependencies supplies one
 * further mapper from the data binding base adapters. The table and the switch must be kept in
 * step: an id missing from the table is never dispatched, and a code with no case falls through to
 * null.
 */
package net.elvalia.stickerkeyboardlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.drawable2.LayoutIds;

import app.sticker.databinding.FragmentNativeAdBinding;
import app.sticker.databinding.FragmentStickerCollectionBinding;
import app.sticker.databinding.FragmentStickerKeyboardBinding;
import app.sticker.databinding.ItemCollectionDownloadingBinding;
import app.sticker.databinding.ItemCollectionFetchingBinding;
import app.sticker.databinding.ItemCollectionHeaderBinding;
import app.sticker.databinding.ItemCollectionLoadingBinding;
import app.sticker.databinding.ItemCollectionNotDownloadedBinding;
import app.sticker.databinding.ItemStickerCollectionBinding;
import app.sticker.databinding.StickerImageBinding;
import app.sticker.databinding.StickerCategoryBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 to 11 and none may be 0, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder treats 0 as unknown.
     */
    private static final int LAYOUT_FRAGMENTNATIVEAD = 1;

    private static final int LAYOUT_FRAGMENTSTICKERCOLLECTION = 2;

    private static final int LAYOUT_FRAGMENTSTICKERKEYBOARD = 3;

    private static final int LAYOUT_ITEMCOLLECTIONDOWNLOADING = 4;

    private static final int LAYOUT_ITEMCOLLECTIONFETCHING = 5;

    private static final int LAYOUT_ITEMCOLLECTIONHEADER = 6;

    private static final int LAYOUT_ITEMCOLLECTIONLOADING = 7;

    private static final int LAYOUT_ITEMCOLLECTIONNOTDOWNLOADED = 8;

    private static final int LAYOUT_ITEMSTICKERCOLLECTION = 9;

    private static final int LAYOUT_VIEWKEYBOARDADTABITEM = 10;

    private static final int LAYOUT_VIEWKEYBOARDTABITEM = 11;

    /**
     * The initial capacity of 11 matches the eleven entries put below. The table is public and
     * mutable, so it is shared by every caller.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Keys are resource ids and values are the local constants. A new layout needs an entry
        // here and a matching case in getDataBinder.
        layoutIds.put(LayoutIds.fragment_native_ad, LAYOUT_FRAGMENTNATIVEAD);
        layoutIds.put(LayoutIds.fragment_sticker_collection, LAYOUT_FRAGMENTSTICKERCOLLECTION);
        layoutIds.put(LayoutIds.fragment_sticker_keyboard, LAYOUT_FRAGMENTSTICKERKEYBOARD);
        layoutIds.put(LayoutIds.item_collection_downloading, LAYOUT_ITEMCOLLECTIONDOWNLOADING);
        layoutIds.put(LayoutIds.item_collection_fetching, LAYOUT_ITEMCOLLECTIONFETCHING);
        layoutIds.put(LayoutIds.item_collection_header, LAYOUT_ITEMCOLLECTIONHEADER);
        layoutIds.put(LayoutIds.item_collection_loading, LAYOUT_ITEMCOLLECTIONLOADING);
        layoutIds.put(LayoutIds.item_collection_not_downloaded, LAYOUT_ITEMCOLLECTIONNOTDOWNLOADED);
        layoutIds.put(LayoutIds.item_sticker_collection, LAYOUT_ITEMSTICKERCOLLECTION);
        layoutIds.put(LayoutIds.view_keyboard_ad_tab_item, LAYOUT_VIEWKEYBOARDADTABITEM);
        layoutIds.put(LayoutIds.view_keyboard_tab_item, LAYOUT_VIEWKEYBOARDTABITEM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 because exactly one dependency is added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: LayoutIds.item_collection_header maps to 6, so the switch takes the header
        // case. An id not in the table maps to 0 and goes straight to the null return without
        // reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check runs before the switch, so a known layout whose root view lacks a tag
            // fails with a RuntimeException rather than the IllegalArgumentException of a wrong
            // tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTNATIVEAD: {
                    // The tag must equal the literal exactly. Calling equals on the literal gives
                    // false for a non-String tag, which leads to the throw below.
                    if ("layout/fragment_native_ad_0".equals(tag)) {
                        return new FragmentNativeAdBinding(bindingComponent, view);
                    }
                    // Each case ends in a return or a throw, so no case falls through into the
                    // next.
                    throw new IllegalArgumentException("The tag for fragment_native_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTICKERCOLLECTION: {
                    if ("layout/fragment_sticker_collection_0".equals(tag)) {
                        return new FragmentStickerCollectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sticker_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTICKERKEYBOARD: {
                    if ("layout/fragment_sticker_keyboard_0".equals(tag)) {
                        return new FragmentStickerKeyboardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sticker_keyboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTIONDOWNLOADING: {
                    if ("layout/item_collection_downloading_0".equals(tag)) {
                        return new ItemCollectionDownloadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collection_downloading is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTIONFETCHING: {
                    if ("layout/item_collection_fetching_0".equals(tag)) {
                        return new ItemCollectionFetchingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collection_fetching is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTIONHEADER: {
                    if ("layout/item_collection_header_0".equals(tag)) {
                        return new ItemCollectionHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collection_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTIONLOADING: {
                    if ("layout/item_collection_loading_0".equals(tag)) {
                        return new ItemCollectionLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collection_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLLECTIONNOTDOWNLOADED: {
                    if ("layout/item_collection_not_downloaded_0".equals(tag)) {
                        return new ItemCollectionNotDownloadedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collection_not_downloaded is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTICKERCOLLECTION: {
                    if ("layout/item_sticker_collection_0".equals(tag)) {
                        return new ItemStickerCollectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sticker_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWKEYBOARDADTABITEM: {
                    if ("layout/view_keyboard_ad_tab_item_0".equals(tag)) {
                        return new StickerImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_keyboard_ad_tab_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWKEYBOARDTABITEM: {
                    if ("layout/view_keyboard_tab_item_0".equals(tag)) {
                        return new StickerCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_keyboard_tab_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids missing from the table; null means this mapper does not handle that
        // layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] is read
        // only when at least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
