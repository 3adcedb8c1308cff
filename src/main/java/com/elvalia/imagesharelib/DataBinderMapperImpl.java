/*
 * Resolves data-binding objects for this module's five layouts. A global layout resource id is
 * first turned into a local number from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. The switch then
 * picks the layout, and the view's tag must equal that layout's expected string before the
 * matching binding class is built. Layouts the table doesn't know yield null, and
 * collectDependencies supplies the mappers of other modules.
 */
package com.elvalia.imagesharelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.ImageShareLayouts;
import ui.binding.CardPreviewBinding;
import ui.binding.FrameBinding;
import ui.binding.ItemBinding;
import ui.binding.PreviewBinding;
import ui.binding.VideoBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and the
   * lookups below treat only values above 0 as found.
   */
  private static final int LAYOUT_ACTIVITYIMAGESHARE = 1;

  private static final int LAYOUT_FRAGMENTIMAGESHARE = 2;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 3;

  private static final int LAYOUT_FRAGMENTVIDEOVIEWER = 4;

  private static final int LAYOUT_ITEMIMAGESHARE = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ImageShareLayouts.activity_image_share, LAYOUT_ACTIVITYIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ImageShareLayouts.fragment_image_share, LAYOUT_FRAGMENTIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ImageShareLayouts.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ImageShareLayouts.fragment_video_viewer, LAYOUT_FRAGMENTVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ImageShareLayouts.item_image_share, LAYOUT_ITEMIMAGESHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: fragment_image_viewer's resource id maps to 3, which selects PreviewBinding below;
    // an id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout without a tag throws instead of returning null, so that case stays distinct
      // from an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGESHARE: {
          // The tag must match exactly, _0 suffix included; any other value throws and reports the
          // tag received.
          if("layout/activity_image_share_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESHARE: {
          if("layout/fragment_image_share_0".equals(tag)) {
            return new CardPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if("layout/fragment_image_viewer_0".equals(tag)) {
            return new PreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOVIEWER: {
          if("layout/fragment_video_viewer_0".equals(tag)) {
            return new VideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESHARE: {
          if("layout/item_image_share_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked: a missing tag throws for a known layout, and otherwise
    // null is returned whatever the tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one fresh mapper per module this one depends on, so the
    // binding framework can resolve their layouts too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.reviewlib.DataBinderMapperImpl());
    return result;
  }
}
