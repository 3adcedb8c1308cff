/*
 * Binds a TwoButtonResolver to a two-button row. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, asks the
 * resolver for each button's background, icon and text using the root view's Context, and writes
 * them to the frames, image views and text views. The resolver returns null for any resource id of
 * 0, and a null resolver also leaves every value null, so the matching views are cleared.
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
import app.ui.twobutton.TwoButtonResolver;

public class FrameGroupTwoBindingImpl extends FrameGroupTwoBinding {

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
  public final AppCompatImageView mboundView2;
  @NonNull
  public final AppCompatTextView mboundView3;
  @NonNull
  public final AppCompatImageView mboundView5;
  @NonNull
  public final AppCompatTextView mboundView6;

  public FrameGroupTwoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 to 6: 0 is the root LinearLayout, 1 and 4 the frames, 2 and 5 the
    // icons, 3 and 6 the texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FrameGroupTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Frame one is slot 1 and frame two is slot 4; the casts fail if the layout puts another view
    // type in those slots.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[4]);
    // Tags used to find the views are cleared once each view is held in a field.
    this.frameOne.setTag(null);
    this.frameTwo.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (AppCompatImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings() pass binds every view even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Read and zero in one locked step, so bits set by setItem during the view writes remain for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Captured once so all six resolver calls use the same object even if setItem replaces it
    // mid-pass.
    TwoButtonResolver item = mItem;
    Drawable itemButtonTwoBackgroundColor = null;
    Drawable itemButtonOneBackgroundColor = null;
    Drawable itemButtonTwoImage = null;
    String itemButtonTwoText = null;
    Drawable itemButtonOneImage = null;
    String itemButtonOneText = null;

    // Passes after construction (0x2 & 0x3 = 2) and after setItem (the 0x1 bit is set); with a
    // null resolver the locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.getButtonTwoBackgroundDrawable(getRoot().getContext())
        itemButtonTwoBackgroundColor = item.getButtonTwoBackgroundDrawable(getRoot().getContext());
        // read item.getButtonOneBackgroundDrawable(getRoot().getContext())
        itemButtonOneBackgroundColor = item.getButtonOneBackgroundDrawable(getRoot().getContext());
        // read item.getButtonTwoImageDrawable(getRoot().getContext())
        itemButtonTwoImage = item.getButtonTwoImageDrawable(getRoot().getContext());
        // read item.getButtonTwoText(getRoot().getContext())
        itemButtonTwoText = item.getButtonTwoText(getRoot().getContext());
        // read item.getButtonOneImageDrawable(getRoot().getContext())
        itemButtonOneImage = item.getButtonOneImageDrawable(getRoot().getContext());
        // read item.getButtonOneText(getRoot().getContext())
        itemButtonOneText = item.getButtonOneText(getRoot().getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Here the mapping follows the names: frame, icon and text for button one go to frameOne and
      // views 2 and 3, and those for button two go to frameTwo and views 5 and 6.
      ViewBindingAdapter.setBackground(this.frameOne, itemButtonOneBackgroundColor);
      ViewBindingAdapter.setBackground(this.frameTwo, itemButtonTwoBackgroundColor);
      ViewBindingAdapter.setBackground(this.mboundView2, itemButtonOneImage);
      TextViewBindingAdapter.setText(this.mboundView3, itemButtonOneText);
      ViewBindingAdapter.setBackground(this.mboundView5, itemButtonTwoImage);
      TextViewBindingAdapter.setText(this.mboundView6, itemButtonTwoText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending 0x1; 0x2 alone still passes the 0x3 mask, so the next pass binds
      // whatever mItem holds.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, and after each setItem or invalidateAll until
      // the next one.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable TwoButtonResolver Item) {
    // The field is written before the flag, so the next executeBindings() pass reads the new item.
    this.mItem = Item;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear that buttonItem changed; the views change only when the
    // scheduled pass runs.
    notifyPropertyChanged(BR.buttonItem);
    super.requestRebind();
  }
}
