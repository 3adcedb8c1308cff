/*
 * Pushes a FiveButtonResources item into a five-button row. setItem or invalidateAll sets a dirty
 * bit and asks for a rebind. A later executeBindings pass clears the bits, asks the item for each
 * text, icon, background and visibility using the root view's Context, and writes the results to
 * the views. mDirtyFlags is the only state shared between these calls, and each access to it
 * synchronizes on this. A null item still rebinds: every text and background is set to null and
 * the visibility to 0.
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
import buttons.config.five.FiveButtonResources;

public class FrameGroupFiveBindingImpl extends FrameGroupFiveBinding {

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
  public final AppCompatImageView mboundView14;
  @NonNull
  public final AppCompatImageView mboundView15;
  @NonNull
  public final AppCompatTextView mboundView16;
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

  public FrameGroupFiveBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 17-slot array, indices 0 to 16, filled from the inflated root; the
    // other constructor casts each slot to the type its field needs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public FrameGroupFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The frames come from slots 13, 4, 1, 10 and 7 in the order one to five; any change to the
    // layout's view order must keep these indices and casts in step.
    super(bindingComponent, root, 0, (FrameLayout) bindings[13], (FrameLayout) bindings[4],
        (FrameLayout) bindings[1], (FrameLayout) bindings[10],
        (FrameLayout) bindings[7]);
    // Each view's tag is cleared once it is held in a field, so the tags used to find views during
    // mapping do not stay on them.
    this.frameOne.setTag(null);
    this.frameTwo.setTag(null);
    this.frameThree.setTag(null);
    this.frameFour.setTag(null);
    this.frameFive.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (AppCompatImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (AppCompatTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView14 = (AppCompatImageView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (AppCompatImageView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (AppCompatTextView) bindings[16];
    this.mboundView16.setTag(null);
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
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings() pass binds every view even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Flags are read and zeroed in one locked step, so a setItem that lands while the views are
    // being written sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mItem is read once into a local, so every read below comes from the same item even if
    // setItem replaces it during the pass.
    FiveButtonResources item = mItem;
    String itemSideButtonTwoText = null;
    // Defaults stay in place when item is null: 0 for the visibility, which is View.VISIBLE, and
    // null for each text and drawable.
    int itemSideTwoVisibility = 0;
    Drawable itemSideButtonOneBackgroundColor = null;
    Drawable itemMainButtonImage = null;
    String itemMainButtonText = null;
    Drawable itemSideButtonOneImage = null;
    Drawable itemSideButtonTwoBackgroundColor = null;
    String itemSideButtonThreeText = null;
    Drawable itemSideButtonFourImage = null;
    Drawable itemSideButtonTwoImage = null;
    Drawable itemMainButtonBackgroundColor = null;
    String itemSideButtonOneText = null;
    Drawable itemSideButtonThreeImage = null;
    Drawable itemSideButtonThreeBackgroundColor = null;
    Drawable itemSideButtonFourBackgroundColor = null;
    String itemSideButtonFourText = null;

    // Either bit triggers the reads. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2,
    // so the first pass binds; after setItem the 0x1 bit is set, so the result is at least 1.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.mainButtonDrawable(getRoot().getContext())
        itemMainButtonImage = item.mainButtonDrawable(getRoot().getContext());
        // read item.sideButtonFourText(getRoot().getContext())
        itemSideButtonFourText = item.sideButtonFourText(getRoot().getContext());
        // read item.sideButtonOneText(getRoot().getContext())
        itemSideButtonOneText = item.sideButtonOneText(getRoot().getContext());
        // read item.sideButtonOneBackgroundDrawable(getRoot().getContext())
        itemSideButtonOneBackgroundColor = item.sideButtonOneBackgroundDrawable(getRoot().getContext());
        // read item.mainButtonText(getRoot().getContext())
        itemMainButtonText = item.mainButtonText(getRoot().getContext());
        // read item.sideButtonThreeDrawable(getRoot().getContext())
        itemSideButtonThreeImage = item.sideButtonThreeDrawable(getRoot().getContext());
        // read item.sideButtonOneDrawable(getRoot().getContext())
        itemSideButtonOneImage = item.sideButtonOneDrawable(getRoot().getContext());
        // read item.sideButtonThreeBackgroundDrawable(getRoot().getContext())
        itemSideButtonThreeBackgroundColor = item.sideButtonThreeBackgroundDrawable(getRoot().getContext());
        // read item.sideButtonThreeText(getRoot().getContext())
        itemSideButtonThreeText = item.sideButtonThreeText(getRoot().getContext());
        // read item.sideButtonTwoBackgroundDrawable(getRoot().getContext())
        itemSideButtonTwoBackgroundColor = item.sideButtonTwoBackgroundDrawable(getRoot().getContext());
        // read item.getSideButtonFourVisibility()
        itemSideTwoVisibility = item.getSideButtonFourVisibility();
        // read item.sideButtonFourDrawable(getRoot().getContext())
        itemSideButtonFourImage = item.sideButtonFourDrawable(getRoot().getContext());
        // read item.sideButtonTwoText(getRoot().getContext())
        itemSideButtonTwoText = item.sideButtonTwoText(getRoot().getContext());
        // read item.sideButtonFourBackgroundDrawable(getRoot().getContext())
        itemSideButtonFourBackgroundColor = item.sideButtonFourBackgroundDrawable(getRoot().getContext());
        // read item.sideButtonTwoDrawable(getRoot().getContext())
        itemSideButtonTwoImage = item.sideButtonTwoDrawable(getRoot().getContext());
        // read item.mainButtonBackgroundDrawable(getRoot().getContext())
        itemMainButtonBackgroundColor = item.mainButtonBackgroundDrawable(getRoot().getContext());
      }
    }
    // Same mask as the reads, so a pass with no pending bits reads nothing and writes nothing, and
    // the views keep what they show.
    if ((dirtyFlags & 0x3L) != 0) {

      // Frame backgrounds follow layout position, not field names: frameThree gets the main
      // button's background, and frameOne, frameTwo, frameFour and frameFive get side buttons one,
      // two, three and four.
      ViewBindingAdapter.setBackground(this.frameOne, itemSideButtonOneBackgroundColor);
      ViewBindingAdapter.setBackground(this.frameTwo, itemSideButtonTwoBackgroundColor);
      ViewBindingAdapter.setBackground(this.frameThree, itemMainButtonBackgroundColor);
      ViewBindingAdapter.setBackground(this.frameFour, itemSideButtonThreeBackgroundColor);
      ViewBindingAdapter.setBackground(this.frameFive, itemSideButtonFourBackgroundColor);
      ViewBindingAdapter.setBackground(this.mboundView11, itemSideButtonThreeImage);
      TextViewBindingAdapter.setText(this.mboundView12, itemSideButtonThreeText);
      // This image view gets only a visibility, taken from getSideButtonFourVisibility, and no
      // drawable.
      this.mboundView14.setVisibility(itemSideTwoVisibility);
      ViewBindingAdapter.setBackground(this.mboundView15, itemSideButtonOneImage);
      TextViewBindingAdapter.setText(this.mboundView16, itemSideButtonOneText);
      ViewBindingAdapter.setBackground(this.mboundView2, itemMainButtonImage);
      TextViewBindingAdapter.setText(this.mboundView3, itemMainButtonText);
      ViewBindingAdapter.setBackground(this.mboundView5, itemSideButtonTwoImage);
      TextViewBindingAdapter.setText(this.mboundView6, itemSideButtonTwoText);
      ViewBindingAdapter.setBackground(this.mboundView8, itemSideButtonFourImage);
      TextViewBindingAdapter.setText(this.mboundView9, itemSideButtonFourText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment replaces any pending 0x1, which loses nothing: 0x2 alone passes the 0x3
      // mask, and the pass rereads mItem anyway.
      mDirtyFlags = 0x2L;
    }
    // requestRebind schedules the pass instead of running it, so several calls before it runs lead
    // to a single executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, and again after each setItem or invalidateAll
      // until the next pass clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable FiveButtonResources Item) {
    // The field is written before the flag, so the next executeBindings() pass reads the new item.
    this.mItem = Item;
    synchronized (this) {
      // OR keeps a pending 0x2, so a full rebind asked for earlier is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that the buttonItem property changed; the rebind request
    // that follows updates the views on the next pass.
    notifyPropertyChanged(BR.buttonItem);
    super.requestRebind();
  }
}
