/*
 * Maps this module's layout resource ids to generated data-binding classes for the Android data
 * binding runtime. A static table turns each of 26 layout ids into a private code from 1 to 26.
 * getDataBinder looks the id up, checks the root view's tag against the string expected for that
 * layout, and builds the matching binding; it throws when the tag is missing or different. Ids not
 * in the table yield null, and collectDependencies lists mappers from other modules. The
 * multi-view overload has no cases, so it never builds a binding.
 */
package com.elvalia.segmentationuilib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.segmentation.databinding.BackgroundCategoriesBindingImpl;
import app.segmentation.databinding.CardItemBindingImpl;
import app.segmentation.databinding.ColorPickerBindingImpl;
import app.segmentation.databinding.DashSettingsBindingImpl;
import app.segmentation.databinding.ImageItemBindingImpl;
import app.segmentation.databinding.ItemOutlineCardBindingImpl;
import app.segmentation.databinding.ItemOutlineLoaderBindingImpl;
import app.segmentation.databinding.ItemOutlineSelectBindingImpl;
import app.segmentation.databinding.ItemOutlinePreviewBinding;
import app.segmentation.databinding.LayoutOutlineDrawBindingImpl;
import app.segmentation.databinding.LayoutOutlineEditToolbarBindingImpl;
import app.segmentation.databinding.LayoutOutlineListBindingImpl;
import app.segmentation.databinding.LayoutOutlineMainToolbarBindingImpl;
import app.segmentation.databinding.OutlineSeekBarBindingImpl;
import app.segmentation.databinding.OutlineSelectionBindingImpl;
import app.segmentation.databinding.OutlineShapeSettingsBindingImpl;
import app.segmentation.databinding.OutlineViewBindingImpl;
import app.segmentation.databinding.PreviewItemBindingImpl;
import app.segmentation.databinding.SpiralItemBindingImpl;
import app.segmentation.databinding.SegmentationBindingImpl;
import app.segmentation.databinding.SegmentationLayoutBindingImpl;
import app.segmentation.databinding.SeekBarBindingImpl;
import app.segmentation.databinding.ShapeItemBindingImpl;
import app.segmentation.databinding.SpiralSettingsBindingImpl;
import app.segmentation.databinding.TextItemBindingImpl;
import app.segmentation.databinding.TextStyleSettingsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout has exactly one accepted tag string and one binding class. The switch below fixes
 * the pairing, not matching names; item_background_custom, for instance, produces
 * PreviewItemBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as unknown. A new layout needs a fresh code, a table entry and a switch case. Codes
   * follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_FRAGMENTSEGMENTATION = 0x1;

  private static final int LAYOUT_ITEMBACKGROUNDCUSTOM = 0x2;

  private static final int LAYOUT_ITEMBACKGROUNDIMAGE = 0x3;

  private static final int LAYOUT_ITEMBACKGROUNDNONE = 0x4;

  private static final int LAYOUT_ITEMBACKGROUNDREMOVAL = 0x5;

  private static final int LAYOUT_ITEMOUTLINE = 0x6;

  private static final int LAYOUT_ITEMOUTLINECOLOR = 0x7;

  private static final int LAYOUT_ITEMOUTLINESHAPE = 0x8;

  private static final int LAYOUT_ITEMOUTLINETEXT = 0x9;

  private static final int LAYOUT_ITEMSHAPENONE = 0xa;

  private static final int LAYOUT_ITEMSHAPESPIRAL = 0xb;

  private static final int LAYOUT_LAYOUTBACKGROUNDSELECTION = 0xc;

  private static final int LAYOUT_LAYOUTBLUR = 0xd;

  private static final int LAYOUT_LAYOUTMOTION = 0xe;

  private static final int LAYOUT_LAYOUTOUTLINECOLOR = 0xf;

  private static final int LAYOUT_LAYOUTOUTLINEDASH = 0x10;

  private static final int LAYOUT_LAYOUTOUTLINEEDIT = 0x11;

  private static final int LAYOUT_LAYOUTOUTLINEEDITTOOLBAR = 0x12;

  private static final int LAYOUT_LAYOUTOUTLINEMAIN = 0x13;

  private static final int LAYOUT_LAYOUTOUTLINEMAINTOOLBAR = 0x14;

  private static final int LAYOUT_LAYOUTOUTLINESHAPE = 0x15;

  private static final int LAYOUT_LAYOUTOUTLINETEXT = 0x16;

  private static final int LAYOUT_LAYOUTSPIRALSELECTION = 0x17;

  private static final int LAYOUT_VIEWOUTLINECONTROLLER = 0x18;

  private static final int LAYOUT_VIEWOUTLINEDRAWCONTROLLER = 0x19;

  private static final int LAYOUT_VIEWSEGMENTATIONCONTROLLER = 0x1a;

  /**
   * Sized for the 26 entries added in the static block. Keys are R.layout ids and values are the
   * LAYOUT_ codes.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a layout resource with its code. Putting the same resource id twice would
    // overwrite the earlier entry, leaving one code unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.fragment_segmentation, LAYOUT_FRAGMENTSEGMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_background_custom, LAYOUT_ITEMBACKGROUNDCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_background_image, LAYOUT_ITEMBACKGROUNDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_background_none, LAYOUT_ITEMBACKGROUNDNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_background_removal, LAYOUT_ITEMBACKGROUNDREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_outline, LAYOUT_ITEMOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_outline_color, LAYOUT_ITEMOUTLINECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_outline_shape, LAYOUT_ITEMOUTLINESHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_outline_text, LAYOUT_ITEMOUTLINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_shape_none, LAYOUT_ITEMSHAPENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.item_shape_spiral, LAYOUT_ITEMSHAPESPIRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_background_selection, LAYOUT_LAYOUTBACKGROUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_blur, LAYOUT_LAYOUTBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_motion, LAYOUT_LAYOUTMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_outline_color, LAYOUT_LAYOUTOUTLINECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_outline_dash, LAYOUT_LAYOUTOUTLINEDASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_outline_edit, LAYOUT_LAYOUTOUTLINEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_outline_edit_toolbar, LAYOUT_LAYOUTOUTLINEEDITTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_outline_main, LAYOUT_LAYOUTOUTLINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_outline_main_toolbar, LAYOUT_LAYOUTOUTLINEMAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_outline_shape, LAYOUT_LAYOUTOUTLINESHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_outline_text, LAYOUT_LAYOUTOUTLINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.layout_spiral_selection, LAYOUT_LAYOUTSPIRALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.view_outline_controller, LAYOUT_VIEWOUTLINECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.view_outline_draw_controller, LAYOUT_VIEWOUTLINEDRAWCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.segmentation.segmentationuilib.R.layout.view_segmentation_controller, LAYOUT_VIEWSEGMENTATIONCONTROLLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids map to 0, skip the whole block and end in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be present and must equal the string expected for the layout. A
      // null tag is a hard failure, not a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a RuntimeException rather than an IllegalArgumentException, so a caller catching
        // only the latter will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one rule: the tag must equal "layout/" plus the layout name plus "_0".
      // A match returns a new binding for the given component and view; anything else throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout/fragment_segmentation_0" yields a
        // SegmentationLayoutBindingImpl. The same view tagged "layout/fragment_segmentation_1" or
        // "fragment_segmentation_0" throws, since only an exact string match is accepted.
        case  LAYOUT_FRAGMENTSEGMENTATION: {
          if ("layout/fragment_segmentation_0".equals(tag)) {
            return new SegmentationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_segmentation is invalid. Received: " + tag);
        }
        // From here through item_outline_text, binding class names do not follow the layout names.
        // Check the case, not the name, when looking for the binding of a layout.
        case  LAYOUT_ITEMBACKGROUNDCUSTOM: {
          if ("layout/item_background_custom_0".equals(tag)) {
            return new PreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_custom is invalid. Received: " + tag);
        }
        // ItemOutlinePreviewBinding is the only class built here without the Impl suffix.
        case  LAYOUT_ITEMBACKGROUNDIMAGE: {
          if ("layout/item_background_image_0".equals(tag)) {
            return new ItemOutlinePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDNONE: {
          if ("layout/item_background_none_0".equals(tag)) {
            return new ItemOutlineCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDREMOVAL: {
          if ("layout/item_background_removal_0".equals(tag)) {
            return new ItemOutlineSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_removal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINE: {
          if ("layout/item_outline_0".equals(tag)) {
            return new ItemOutlineLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINECOLOR: {
          if ("layout/item_outline_color_0".equals(tag)) {
            return new ShapeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINESHAPE: {
          if ("layout/item_outline_shape_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_shape is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINETEXT: {
          if ("layout/item_outline_text_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_text is invalid. Received: " + tag);
        }
        // The two item_shape layouts each accept only their own tag. A view tagged for one of them
        // but passed with the other's layout id throws rather than falling through.
        case  LAYOUT_ITEMSHAPENONE: {
          if ("layout/item_shape_none_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shape_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAPESPIRAL: {
          if ("layout/item_shape_spiral_0".equals(tag)) {
            return new SpiralItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shape_spiral is invalid. Received: " + tag);
        }
        // Codes 0xc to 0x17 cover the twelve layout_ resources.
        case  LAYOUT_LAYOUTBACKGROUNDSELECTION: {
          if ("layout/layout_background_selection_0".equals(tag)) {
            return new BackgroundCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_background_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLUR: {
          if ("layout/layout_blur_0".equals(tag)) {
            return new SeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blur is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOTION: {
          if ("layout/layout_motion_0".equals(tag)) {
            return new OutlineSeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_motion is invalid. Received: " + tag);
        }
        // layout_outline_color builds ColorPickerBindingImpl, a different class from the
        // ShapeItemBindingImpl used for the item_outline_color entry above.
        case  LAYOUT_LAYOUTOUTLINECOLOR: {
          if ("layout/layout_outline_color_0".equals(tag)) {
            return new ColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outline_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTLINEDASH: {
          if ("layout/layout_outline_dash_0".equals(tag)) {
            return new DashSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outline_dash is invalid. Received: " + tag);
        }
        // layout_outline_edit and layout_outline_edit_toolbar are separate layouts with separate
        // tags. The toolbar tag never matches the shorter name, because equals compares the whole
        // string.
        case  LAYOUT_LAYOUTOUTLINEEDIT: {
          if ("layout/layout_outline_edit_0".equals(tag)) {
            return new LayoutOutlineDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outline_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTLINEEDITTOOLBAR: {
          if ("layout/layout_outline_edit_toolbar_0".equals(tag)) {
            return new LayoutOutlineEditToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outline_edit_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTLINEMAIN: {
          if ("layout/layout_outline_main_0".equals(tag)) {
            return new LayoutOutlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outline_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTLINEMAINTOOLBAR: {
          if ("layout/layout_outline_main_toolbar_0".equals(tag)) {
            return new LayoutOutlineMainToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outline_main_toolbar is invalid. Received: " + tag);
        }
        // The outline shape and text layouts here get settings bindings, separate from the item
        // bindings used for item_outline_shape and item_outline_text above.
        case  LAYOUT_LAYOUTOUTLINESHAPE: {
          if ("layout/layout_outline_shape_0".equals(tag)) {
            return new OutlineShapeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outline_shape is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOUTLINETEXT: {
          if ("layout/layout_outline_text_0".equals(tag)) {
            return new TextStyleSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_outline_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPIRALSELECTION: {
          if ("layout/layout_spiral_selection_0".equals(tag)) {
            return new SpiralSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_spiral_selection is invalid. Received: " + tag);
        }
        // The last three codes, 0x18 to 0x1a, cover the view_ controller layouts. 0x1a is the
        // highest code and equals the table capacity of 26.
        case  LAYOUT_VIEWOUTLINECONTROLLER: {
          if ("layout/view_outline_controller_0".equals(tag)) {
            return new OutlineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_outline_controller is invalid. Received: " + tag);
        }
        // view_outline_draw_controller is bound by OutlineSelectionBindingImpl;
        // LayoutOutlineDrawBindingImpl belongs to layout_outline_edit above.
        case  LAYOUT_VIEWOUTLINEDRAWCONTROLLER: {
          if ("layout/view_outline_draw_controller_0".equals(tag)) {
            return new OutlineSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_outline_draw_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEGMENTATIONCONTROLLER: {
          if ("layout/view_segmentation_controller_0".equals(tag)) {
            return new SegmentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_segmentation_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every known id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, every lookup that reaches this switch falls to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the androidx base-adapters mapper and three mappers
    // from other modules of this program, so the runtime can also resolve their layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    result.add(new com.elvalia.croppylib.DataBinderMapperImpl());
    result.add(new com.elvalia.deeplinklib.DataBinderMapperImpl());
    return result;
  }
}
