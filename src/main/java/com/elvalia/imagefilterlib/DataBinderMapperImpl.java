/*
 * Tells the data binding runtime which binding class to create for each of fourteen layouts. A
 * static table maps each layout resource id to a small local code. getDataBinder looks that code
 * up, checks the root view's tag against one exact string and constructs the matching binding.
 * collectDependencies lists the other mappers to consult. Layout ids missing from the table
 * produce null rather than an error.
 */
package com.elvalia.imagefilterlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.state.LayoutResources;
import app.filter.binding.ColorBindingImpl;
import app.filter.binding.FilterLayoutBindingImpl;
import app.filter.binding.FilterOverlayBinding;
import app.filter.binding.ItemBindingImpl;
import app.filter.binding.ItemGlitchListBinding;
import app.filter.binding.ItemGlitchListNoneBinding;
import app.filter.binding.ItemOverlayListBinding;
import app.filter.binding.ItemOverlayListNoneBinding;
import app.filter.binding.ProgressTextBindingImpl;
import app.filter.binding.ThumbnailBindingImpl;
import app.filter.binding.ViewAdjustListBinding;
import app.filter.binding.ViewFilterControllerBinding;
import app.filter.binding.ViewFilterListBinding;
import app.filter.binding.ViewGlitchListBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 14, and none may be 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTIMAGEFILTER = 1;

  private static final int LAYOUT_ITEMADJUSTLIST = 2;

  private static final int LAYOUT_ITEMFILTERLIST = 3;

  private static final int LAYOUT_ITEMFILTERLISTNONE = 4;

  private static final int LAYOUT_ITEMGLITCHLIST = 5;

  private static final int LAYOUT_ITEMGLITCHLISTNONE = 6;

  private static final int LAYOUT_ITEMOVERLAYLIST = 7;

  private static final int LAYOUT_ITEMOVERLAYLISTNONE = 8;

  private static final int LAYOUT_VIEWADJUSTLIST = 9;

  private static final int LAYOUT_VIEWFILTERCONTROLLER = 10;

  private static final int LAYOUT_VIEWFILTERLIST = 11;

  private static final int LAYOUT_VIEWGLITCHLIST = 12;

  private static final int LAYOUT_VIEWOVERLAYLIST = 13;

  private static final int LAYOUT_VIEWSEEKBARTOPINDICATOR = 14;

  /**
   * Filled once by the static block below, with an initial capacity of 14 that matches the number
   * of puts.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(14);

  static {
    // Each entry links a layout resource id to its local code, and a layout left out here is never
    // bound by this mapper even if a switch case exists for its code.
    sLayoutIds.put(LayoutResources.fragment_image_filter, LAYOUT_FRAGMENTIMAGEFILTER);
    sLayoutIds.put(LayoutResources.item_adjust_list, LAYOUT_ITEMADJUSTLIST);
    sLayoutIds.put(LayoutResources.item_filter_list, LAYOUT_ITEMFILTERLIST);
    sLayoutIds.put(LayoutResources.item_filter_list_none, LAYOUT_ITEMFILTERLISTNONE);
    sLayoutIds.put(LayoutResources.item_glitch_list, LAYOUT_ITEMGLITCHLIST);
    sLayoutIds.put(LayoutResources.item_glitch_list_none, LAYOUT_ITEMGLITCHLISTNONE);
    sLayoutIds.put(LayoutResources.item_overlay_list, LAYOUT_ITEMOVERLAYLIST);
    sLayoutIds.put(LayoutResources.item_overlay_list_none, LAYOUT_ITEMOVERLAYLISTNONE);
    sLayoutIds.put(LayoutResources.view_adjust_list, LAYOUT_VIEWADJUSTLIST);
    sLayoutIds.put(LayoutResources.view_filter_controller, LAYOUT_VIEWFILTERCONTROLLER);
    sLayoutIds.put(LayoutResources.view_filter_list, LAYOUT_VIEWFILTERLIST);
    sLayoutIds.put(LayoutResources.view_glitch_list, LAYOUT_VIEWGLITCHLIST);
    sLayoutIds.put(LayoutResources.view_overlay_list, LAYOUT_VIEWOVERLAYLIST);
    sLayoutIds.put(LayoutResources.view_seekbar_top_indicator, LAYOUT_VIEWSEEKBARTOPINDICATOR);
  }

  /**
   * Returns nine mappers, the AndroidX base adapters mapper and eight from other packages, so
   * their layouts resolve alongside these; the list capacity of 9 matches the nine adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.deeplinklib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.filterdatalib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
    result.add(new com.elvalia.reviewlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles single-root layouts. It returns a new binding for a known layout whose root tag
   * matches and null for an unknown id. It throws when the layout is known but the tag is missing
   * or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // For example, an id absent from the table gives 0 and skips straight to the null return,
    // while item_filter_list gives 3 and enters the switch.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root fails with a RuntimeException instead of returning
      // null, so it is never confused with an unhandled layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and builds one binding class, so adding a
      // layout needs a new code, a table entry and a case here.
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTIMAGEFILTER: {
          if ("layout/fragment_image_filter_0".equals(tag)) {
            return new FilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_filter is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMADJUSTLIST: {
          if ("layout/item_adjust_list_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adjust_list is invalid. Received: " + tag);
        }
        // Worked case: item_filter_list maps to 3, the tag must equal "layout/item_filter_list_0",
        // and a ThumbnailBindingImpl is returned; any other tag throws IllegalArgumentException
        // quoting the tag received.
        case LAYOUT_ITEMFILTERLIST: {
          if ("layout/item_filter_list_0".equals(tag)) {
            return new ThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_list is invalid. Received: " + tag);
        }
        // Code 4 accepts only "layout/item_filter_list_none_0", so a view tagged for the similarly
        // named item_filter_list layout is rejected here.
        case LAYOUT_ITEMFILTERLISTNONE: {
          if ("layout/item_filter_list_none_0".equals(tag)) {
            return new ColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_list_none is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGLITCHLIST: {
          if ("layout/item_glitch_list_0".equals(tag)) {
            return new ItemGlitchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glitch_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGLITCHLISTNONE: {
          if ("layout/item_glitch_list_none_0".equals(tag)) {
            return new ItemGlitchListNoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_glitch_list_none is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMOVERLAYLIST: {
          if ("layout/item_overlay_list_0".equals(tag)) {
            return new ItemOverlayListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overlay_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMOVERLAYLISTNONE: {
          if ("layout/item_overlay_list_none_0".equals(tag)) {
            return new ItemOverlayListNoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overlay_list_none is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADJUSTLIST: {
          if ("layout/view_adjust_list_0".equals(tag)) {
            return new ViewAdjustListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adjust_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWFILTERCONTROLLER: {
          if ("layout/view_filter_controller_0".equals(tag)) {
            return new ViewFilterControllerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_controller is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWFILTERLIST: {
          if ("layout/view_filter_list_0".equals(tag)) {
            return new ViewFilterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWGLITCHLIST: {
          if ("layout/view_glitch_list_0".equals(tag)) {
            return new ViewGlitchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_glitch_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWOVERLAYLIST: {
          if ("layout/view_overlay_list_0".equals(tag)) {
            return new FilterOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_overlay_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSEEKBARTOPINDICATOR: {
          if ("layout/view_seekbar_top_indicator_0".equals(tag)) {
            return new ProgressTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seekbar_top_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every one of the fourteen codes either
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts with several root views: a null or empty array yields null, and only the
   * first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known id with a tagged first view falls through to
      // null.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }
}
