/*
 * Resolves a layout id and its inflated root view to the matching generated data binding object.
 * The static table turns each of eight layout resource ids into a local key from 1 to 8.
 * getDataBinder branches on that key, then checks the root view's tag string before it builds the
 * binding. collectDependencies supplies two further mappers, from the base adapters library and
 * the deep link module, so layouts outside this table can be resolved by them.
 */
package com.elvalia.homepagelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;
import app.databinding2.FrameGroupFiveBindingImpl;
import app.databinding2.FrameGroupFourBindingImpl;
import app.databinding2.FrameGroupTwoBindingImpl;
import app.databinding2.HomeScreenBinding;
import app.databinding2.ItemTextBinding;
import app.databinding2.LoadingBinding;
import app.databinding2.SelectiveViewPagerBindingImpl;
import app.databinding2.StoryDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local keys 1 to 8 that getDataBinder
     * branches on; the capacity of 8 matches the entries added below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(LayoutIds.fragment_story_item, 1);
        layoutIds.put(LayoutIds.fragment_story_pager, 2);
        layoutIds.put(LayoutIds.include_five_buttons, 3);
        layoutIds.put(LayoutIds.include_four_buttons, 4);
        layoutIds.put(LayoutIds.include_two_buttons, 5);
        layoutIds.put(LayoutIds.item_story_feed, 6);
        layoutIds.put(LayoutIds.view_home_page, 7);
        layoutIds.put(LayoutIds.view_item_story_indicator, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list and new mapper instances on every call, sized for the two entries it
        // holds.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.deeplinklib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout not in the table yields 0
        // and the check below returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is checked before any branch, so a known layout whose root view has no tag
        // throws RuntimeException instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each key accepts only its one exact tag string, for example key 3 needs
        // layout/include_five_buttons_0; any other tag throws IllegalArgumentException naming the
        // layout rather than falling through.
        if (localizedLayoutId != 1) {
            if (localizedLayoutId != 2) {
                if (localizedLayoutId != 3) {
                    if (localizedLayoutId != 4) {
                        if (localizedLayoutId != 5) {
                            if (localizedLayoutId != 6) {
                                if (localizedLayoutId != 7) {
                                    if (localizedLayoutId == 8) {
                                        if ("layout/view_item_story_indicator_0".equals(tag)) {
                                            return new LoadingBinding(mapperComponent, view);
                                        }
                                        throw new IllegalArgumentException("The tag for view_item_story_indicator is invalid. Received: " + tag);
                                    }
                                } else if ("layout/view_home_page_0".equals(tag)) {
                                    return new HomeScreenBinding(mapperComponent, view);
                                } else {
                                    throw new IllegalArgumentException("The tag for view_home_page is invalid. Received: " + tag);
                                }
                            } else if ("layout/item_story_feed_0".equals(tag)) {
                                return new ItemTextBinding(mapperComponent, view);
                            } else {
                                throw new IllegalArgumentException("The tag for item_story_feed is invalid. Received: " + tag);
                            }
                        } else if ("layout/include_two_buttons_0".equals(tag)) {
                            return new FrameGroupTwoBindingImpl(mapperComponent, view);
                        } else {
                            throw new IllegalArgumentException("The tag for include_two_buttons is invalid. Received: " + tag);
                        }
                    } else if ("layout/include_four_buttons_0".equals(tag)) {
                        return new FrameGroupFourBindingImpl(mapperComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for include_four_buttons is invalid. Received: " + tag);
                    }
                } else if ("layout/include_five_buttons_0".equals(tag)) {
                    return new FrameGroupFiveBindingImpl(mapperComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for include_five_buttons is invalid. Received: " + tag);
                }
            } else if ("layout/fragment_story_pager_0".equals(tag)) {
                return new SelectiveViewPagerBindingImpl(mapperComponent, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_story_pager is invalid. Received: " + tag);
            }
        } else if ("layout/fragment_story_item_0".equals(tag)) {
            return new StoryDetailBindingImpl(mapperComponent, view);
        } else {
            throw new IllegalArgumentException("The tag for fragment_story_item is invalid. Received: " + tag);
        }
        // Reached only for a positive key above 8, which the table as filled here never holds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // This overload builds no binding: it returns null for a null or empty array, an unknown
        // layout, or a first view that has a tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Only a known layout whose first view lacks a tag reaches this throw.
        throw new RuntimeException("view must have a tag");
    }
}
