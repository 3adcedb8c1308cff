/*
 * Turns a layout resource id and its root view into the matching generated ViewDataBinding. The
 * static layoutIds table first maps each of nine layout ids to a small local constant.
 * getDataBinder looks up that constant and requires the view to carry a tag. It then compares the
 * tag with the expected layout string before constructing the binding, and throws on a mismatch.
 * Ids absent from the table produce null. collectDependencies names the androidx base-adapters
 * mapper as the single dependency.
 */
package com.elvalia.dialogslib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.resources4.LayoutIds;

import app.promote.binding.DialogBasicActionBinding;
import app.promote.binding.DialogBasicActionBottomBinding;
import app.promote.binding.DialogContinueEditingBinding;
import app.promote.binding.DialogPickerOptionsBinding;
import app.promote.binding.DialogProBinding;
import app.promote.binding.DialogPromoteFeatureBinding;
import app.promote.binding.DialogPromoteFeatureFullBinding;
import app.promote.binding.PromoteFeatureBottomBinding;
import app.promote.binding.PromoteItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value that is not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_DIALOGBASICACTION = 1;
  
  private static final int LAYOUT_DIALOGBASICACTIONBOTTOM = 2;
  
  private static final int LAYOUT_DIALOGCONTINUEEDITING = 3;
  
  private static final int LAYOUT_DIALOGPICKEROPTIONS = 4;
  
  private static final int LAYOUT_DIALOGPRO = 5;
  
  private static final int LAYOUT_DIALOGPROMOTEFEATURE = 6;
  
  private static final int LAYOUT_DIALOGPROMOTEFEATUREFULL = 7;
  
  private static final int LAYOUT_DIALOGUPDATEAPP = 8;
  
  private static final int LAYOUT_INCLUDEITEMCONTINUEEDITING = 9;
  
  public static final SparseIntArray layoutIds;
  
  static {
    // Capacity 9 matches the nine entries put below, so the table does not need to grow.
    layoutIds = new SparseIntArray(9);
    layoutIds.put(LayoutIds.dialog_basic_action, LAYOUT_DIALOGBASICACTION);
    layoutIds.put(LayoutIds.dialog_basic_action_bottom, LAYOUT_DIALOGBASICACTIONBOTTOM);
    layoutIds.put(LayoutIds.dialog_continue_editing, LAYOUT_DIALOGCONTINUEEDITING);
    layoutIds.put(LayoutIds.dialog_picker_options, LAYOUT_DIALOGPICKEROPTIONS);
    layoutIds.put(LayoutIds.dialog_pro, LAYOUT_DIALOGPRO);
    layoutIds.put(LayoutIds.dialog_promote_feature, LAYOUT_DIALOGPROMOTEFEATURE);
    layoutIds.put(LayoutIds.dialog_promote_feature_full, LAYOUT_DIALOGPROMOTEFEATUREFULL);
    layoutIds.put(LayoutIds.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    layoutIds.put(LayoutIds.include_item_continue_editing, LAYOUT_INCLUDEITEMCONTINUEEDITING);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, get yields 0, so the method skips the switch and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout whose root view has no tag is a hard error, not a null result.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds one binding class from the component and the view. The case value comes
      // from layoutIds, not from the raw resource id.
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGBASICACTION: {
          // The tag must equal the layout path string ending in _0 exactly. Any other tag for a
          // known layout id throws IllegalArgumentException, naming the layout and the tag
          // received.
          if ("layout/dialog_basic_action_0".equals(tag)) {
            return new DialogBasicActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_basic_action is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBASICACTIONBOTTOM: {
          if ("layout/dialog_basic_action_bottom_0".equals(tag)) {
            return new DialogBasicActionBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_basic_action_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCONTINUEEDITING: {
          if ("layout/dialog_continue_editing_0".equals(tag)) {
            return new DialogContinueEditingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_continue_editing is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPICKEROPTIONS: {
          if ("layout/dialog_picker_options_0".equals(tag)) {
            return new DialogPickerOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_options is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPRO: {
          if ("layout/dialog_pro_0".equals(tag)) {
            return new DialogProBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pro is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPROMOTEFEATURE: {
          if ("layout/dialog_promote_feature_0".equals(tag)) {
            return new DialogPromoteFeatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promote_feature is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPROMOTEFEATUREFULL: {
          if ("layout/dialog_promote_feature_full_0".equals(tag)) {
            return new DialogPromoteFeatureFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promote_feature_full is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new PromoteFeatureBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDEITEMCONTINUEEDITING: {
          if ("layout/include_item_continue_editing_0".equals((tag))) {
            return new PromoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_continue_editing is invalid. Received: "+ tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id.
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every input that passes the tag check gets null
      // back.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
