/*
 * Resolves data-binding objects for this module's four layouts. The global layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 4, and the binding is
 * built only when the root view's tag equals that layout's expected string. Unknown layout ids
 * give null, while known ones with a missing or wrong tag throw. collectDependencies lists ten
 * mappers from other modules, among them the imagesharelib mapper.
 */
package com.elvalia.magiclib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutRes;
import app.ui.binding.EffectItemBinding;
import app.ui.binding.EffectThumbnailBinding;
import app.ui.binding.MagicScreenBinding;
import app.ui.binding.NativeAdBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering from 1 keeps 0 free, since SparseIntArray.get returns 0 for a key it lacks and only
   * values above 0 count as known.
   */
  private static final int LAYOUT_FRAGMENTIMAGEDOWNLOADDIALOG = 1;

  private static final int LAYOUT_FRAGMENTMAGICIMAGE = 2;

  private static final int LAYOUT_ITEMMAGIC = 3;

  private static final int LAYOUT_ITEMSTORE = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_image_download_dialog, LAYOUT_FRAGMENTIMAGEDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_magic_image, LAYOUT_FRAGMENTMAGICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_magic, LAYOUT_ITEMMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_store, LAYOUT_ITEMSTORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: item_magic's id maps to 3, so a view tagged layout/item_magic_0 yields an
    // EffectItemBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with no tag throws rather than returning null, keeping it distinct from an
      // id this mapper doesn't own.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIMAGEDOWNLOADDIALOG: {
          // The tag must match exactly, _0 suffix included; any other tag throws with the received
          // value in the message.
          if("layout/fragment_image_download_dialog_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGICIMAGE: {
          if("layout/fragment_magic_image_0".equals(tag)) {
            return new MagicScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAGIC: {
          if("layout/item_magic_0".equals(tag)) {
            return new EffectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_magic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if("layout/item_store_0".equals(tag)) {
            return new EffectThumbnailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0]'s tag is examined: a missing one throws for a known layout, and in every other
    // case the method returns null.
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
    // Each call builds a new list, sized for the ten mappers added, which lets the binding
    // framework also resolve layouts declared in those modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.filterdatalib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagefilterlib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
    result.add(new com.elvalia.magiclib.magiclibdata.DataBinderMapperImpl());
    result.add(new com.elvalia.reviewlib.DataBinderMapperImpl());
    return result;
  }
}
