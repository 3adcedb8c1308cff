/*
 * Maps data-binding layout resource ids to generated binding classes for this module and lists the
 * mappers of the libraries it depends on. A layout id is first translated through layoutIdMap to a
 * local index from 1 to 11; an unknown id yields 0 and the lookup returns null. For a known id the
 * root view's tag must equal the expected layout tag string, or an exception is thrown; otherwise
 * the matching binding class is constructed with the given component and view.
 */
package com.elvalia.imagedriplib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drip.DripLayoutIds;
import databinding.CardItemBindingImpl;
import databinding.CategoriesTabBindingImpl;
import databinding.EditorLayoutBindingImpl;
import databinding.FrameBindingImpl;
import app.modules.drip.databinding.ItemDripImageBindingImpl;
import app.modules.drip.databinding.ItemDripNoneBindingImpl;
import app.modules.drip.databinding.LayoutColorSelectionBindingImpl;
import app.modules.drip.databinding.LayoutDripSelectionBindingImpl;
import databinding.OverlayItemBindingImpl;
import databinding.PreviewCardBindingImpl;
import app.modules.drip.databinding.ViewDripControllerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 11 matches the eleven entries put below; SparseIntArray.get returns 0 for absent
   * keys, which is why local indexes start at 1.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(11);

  static {
    layoutIdMap.put(app.drip.DripLayoutIds.drip_item_background_image, 1);
    layoutIdMap.put(app.drip.DripLayoutIds.drip_item_background_none, 2);
    layoutIdMap.put(app.drip.DripLayoutIds.drip_layout_background_selection, 3);
    layoutIdMap.put(app.drip.DripLayoutIds.fragment_drip, 4);
    layoutIdMap.put(app.drip.DripLayoutIds.fragment_drip_edit, 5);
    layoutIdMap.put(app.drip.DripLayoutIds.item_color_picker, 6);
    layoutIdMap.put(app.drip.DripLayoutIds.item_drip_image, 7);
    layoutIdMap.put(app.drip.DripLayoutIds.item_drip_none, 8);
    layoutIdMap.put(DripLayoutIds.layout_color_selection, 9);
    layoutIdMap.put(DripLayoutIds.layout_drip_selection, 10);
    layoutIdMap.put(app.drip.DripLayoutIds.view_drip_controller, 11);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below; the data-binding runtime consults them
    // for layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.croppylib.DataBinderMapperImpl());
    result.add(new com.elvalia.deeplinklib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
    result.add(new com.elvalia.reviewlib.DataBinderMapperImpl());
    result.add(new net.elvalia.stickerkeyboardlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: fragment_drip maps to 4, selecting the case that checks for the tag
    // layout/fragment_drip_0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the inflated layout variant; without it the variant cannot be checked, so
      // the view is rejected rather than bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 variant tag is accepted; any other tag for this layout throws instead of
          // falling through to another case.
          if("layout/drip_item_background_image_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drip_item_background_image is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/drip_item_background_none_0".equals(tag)) {
            return new PreviewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drip_item_background_none is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/drip_layout_background_selection_0".equals(tag)) {
            return new CategoriesTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drip_layout_background_selection is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_drip_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drip is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_drip_edit_0".equals(tag)) {
            return new EditorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drip_edit is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_color_picker_0".equals(tag)) {
            return new OverlayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_picker is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_drip_image_0".equals(tag)) {
            return new ItemDripImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drip_image is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_drip_none_0".equals(tag)) {
            return new ItemDripNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drip_none is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/layout_color_selection_0".equals(tag)) {
            return new LayoutColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_color_selection is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/layout_drip_selection_0".equals(tag)) {
            return new LayoutDripSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drip_selection is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/view_drip_controller_0".equals(tag)) {
            return new ViewDripControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drip_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from layoutIdMap; returning null leaves them to the other
    // mappers.
    return null;
  }

  /**
   * Multi-root variant: it only checks that the first view is tagged when the layout is known, and
   * returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns before view[0] is read, avoiding an index or null-pointer
    // failure.
    if(view == null || view.length == 0) {
      return null;
    }
    if(layoutIdMap.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
