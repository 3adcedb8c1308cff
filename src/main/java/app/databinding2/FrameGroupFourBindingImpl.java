/*
 * Binds a FourButtonResources item to a four-button row. setItem and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * reads each button's text, icon and background from the item with the root view's Context, and
 * applies them. With a null item the pass still runs and sets every text and background to null.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.lib.homepage.BR;
import buttons.config.four.FourButtonResources;

public class FrameGroupFourBindingImpl extends FrameGroupFourBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind, and executeBindings() acts on either (mask 0x3).
   * Starts at -1 until the constructor's invalidateAll() call sets exactly 0x2.
   */
  public long mDirtyFlags = -1;
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final AppCompatImageView mboundView11;
  @NonNull
  public final AppCompatTextView mboundView12;
  @NonNull
  public final AppCompatImageView mboundView2;
  @NonNull
  public final AppCompatTextView mboundView3;
  @NonNull
  public final AppCompatImageView mboundView5;
  @NonNull
  public final AppCompatTextView mboundView6;
  @NonNull
  public final AppCompatImageView mboundView8;
  @NonNull
  public final AppCompatTextView mboundView9;

  public FrameGroupFourBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots, indices 0 to 12; each slot is cast in the next constructor, so a slot
    // holding another view type fails there with a ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FrameGroupFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Frames one to four come from slots 10, 1, 7 and 4; these indices must stay in step with the
    // layout's view order.
    super(bindingComponent, root, 0, (FrameLayout) bindings[10], (FrameLayout) bindings[1],
        (FrameLayout) bindings[7], (FrameLayout) bindings[4]);
    // Tags used to find the views during mapping are cleared once each view is held in a field.
    this.frameOne.setTag(null);
    this.frameTwo.setTag(null);
    this.frameThree.setTag(null);
    this.frameFour.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (AppCompatImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (AppCompatTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (AppCompatImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (AppCompatImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding on the root so it can be found from the view.
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings() pass binds every view even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset happen under one lock, so a concurrent setItem either lands before the
    // snapshot and is bound now, or after it and leaves a bit for another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every getter below sees the same item even if setItem runs during the pass.
    FourButtonResources item = mItem;
    String itemButtonFourText = null;
    String itemButtonOneText = null;
    String itemButtonTwoText = null;
    Drawable itemButtonFourImage = null;
    String itemButtonThreeText = null;
    Drawable itemButtonThreeBackgroundColor = null;
    Drawable itemButtonTwoBackgroundColor = null;
    Drawable itemButtonFourBackgroundColor = null;
    Drawable itemButtonTwoImage = null;
    Drawable itemButtonThreeImage = null;
    Drawable itemButtonOneImage = null;
    Drawable itemButtonOneBackgroundColor = null;

    // Nonzero after construction (0x2 & 0x3 = 2) and after setItem (the 0x1 bit is set); when item
    // is null the locals keep their null defaults.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.buttonFourText(getRoot().getContext())
        itemButtonFourText = item.buttonFourText(getRoot().getContext());
        // read item.buttonFourDrawable(getRoot().getContext())
        itemButtonFourImage = item.buttonFourDrawable(getRoot().getContext());
        // read item.buttonTwoBackgroundDrawable(getRoot().getContext())
        itemButtonTwoBackgroundColor = item.buttonTwoBackgroundDrawable(getRoot().getContext());
        // read item.buttonThreeBackgroundDrawable(getRoot().getContext())
        itemButtonThreeBackgroundColor = item.buttonThreeBackgroundDrawable(getRoot().getContext());
        // read item.buttonFourBackgroundDrawable(getRoot().getContext())
        itemButtonFourBackgroundColor = item.buttonFourBackgroundDrawable(getRoot().getContext());
        // read item.buttonOneText(getRoot().getContext())
        itemButtonOneText = item.buttonOneText(getRoot().getContext());
        // read item.buttonTwoText(getRoot().getContext())
        itemButtonTwoText = item.buttonTwoText(getRoot().getContext());
        // read item.buttonTwoDrawable(getRoot().getContext())
        itemButtonTwoImage = item.buttonTwoDrawable(getRoot().getContext());
        // read item.buttonOneDrawable(getRoot().getContext())
        itemButtonOneImage = item.buttonOneDrawable(getRoot().getContext());
        // read item.buttonOneBackgroundDrawable(getRoot().getContext())
        itemButtonOneBackgroundColor = item.buttonOneBackgroundDrawable(getRoot().getContext());
        // read item.buttonThreeText(getRoot().getContext())
        itemButtonThreeText = item.buttonThreeText(getRoot().getContext());
        // read item.buttonThreeDrawable(getRoot().getContext())
        itemButtonThreeImage = item.buttonThreeDrawable(getRoot().getContext());
      }
    }
    // Frame backgrounds do not follow field names: frameOne gets button four, frameTwo button one,
    // frameThree button two and frameFour button three. The icon and text pairs follow the same
    // order: views 11 and 12 get button four, 2 and 3 button one, 5 and 6 button three, 8 and 9
    // button two.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.setBackground(this.frameOne, itemButtonFourBackgroundColor);
      ViewBindingAdapter.setBackground(this.frameTwo, itemButtonOneBackgroundColor);
      ViewBindingAdapter.setBackground(this.frameThree, itemButtonTwoBackgroundColor);
      ViewBindingAdapter.setBackground(this.frameFour, itemButtonThreeBackgroundColor);
      ViewBindingAdapter.setBackground(this.mboundView11, itemButtonFourImage);
      TextViewBindingAdapter.setText(this.mboundView12, itemButtonFourText);
      ViewBindingAdapter.setBackground(this.mboundView2, itemButtonOneImage);
      TextViewBindingAdapter.setText(this.mboundView3, itemButtonOneText);
      ViewBindingAdapter.setBackground(this.mboundView5, itemButtonThreeImage);
      TextViewBindingAdapter.setText(this.mboundView6, itemButtonThreeText);
      ViewBindingAdapter.setBackground(this.mboundView8, itemButtonTwoImage);
      TextViewBindingAdapter.setText(this.mboundView9, itemButtonTwoText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs; a pending 0x1 is dropped, but 0x2 alone passes the 0x3 mask
      // and the pass reads the current mItem anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending from construction until the first pass, and after each setItem or invalidateAll
      // until the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable FourButtonResources Item) {
    // The field is written before the flag, so the next executeBindings() pass reads the new item.
    this.mItem = Item;
    synchronized (this) {
      // OR keeps any pending full-rebind bit 0x2.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear that buttonItem changed before the views are updated by the
    // scheduled pass.
    notifyPropertyChanged(BR.buttonItem);
    super.requestRebind();
  }
}
