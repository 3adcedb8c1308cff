/*
 * Binds a StoryItemFragmentViewState to the story detail layout, where the only bound value is the
 * story title shown in one text view. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and, when bit 0x2 or 0x4 is
 * set, writes the title, or null when there is no item. The other views are only located and
 * handed to the base class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvalia.homepagelib.stories.detail.StoryIndicatorLayout;

import app.lib.homepage.BR;
import app.drawable.ViewIds;
import app.story.player.StoryItemFragmentViewState;

public class StoryDetailBindingImpl extends StoryDetailBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id instead of binding tag, each mapped to its slot: the story image to 2, the
    // avatar layout to 3, the avatar image to 4, the progress indicator to 5 and the click-to-try
    // layout to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imageViewStory, 2);
    sViewsWithIds.put(ViewIds.layoutAvatar, 3);
    sViewsWithIds.put(ViewIds.imageViewAvatar, 4);
    sViewsWithIds.put(ViewIds.layoutStoryProgress, 5);
    sViewsWithIds.put(ViewIds.layoutClickToTry, 6);
  }

  @NonNull
  public final AppCompatTextView mboundView1;
  /**
   * Starts as -1, so every bit is pending until the constructor's invalidateAll() call sets exactly 0x4. Bit
   * 0x2 means the item changed and 0x4 means a full rebind.
   */
  public long mDirtyFlags = -1;

  public StoryDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 to 6: slot 0 is the root, slot 1 the title view, and slots 2 to 6
    // come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public StoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root RelativeLayout in slot 0 becomes layoutRoot; the casts must match the view types at
    // slots 2 to 6 in the layout.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[2], (RelativeLayout) bindings[3],
        (LinearLayout) bindings[6], (RelativeLayout) bindings[0],
        (StoryIndicatorLayout) bindings[5]);
    this.layoutRoot.setTag(null);
    // The title text view is the only view the binding writes to.
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are taken and zeroed together under the lock, so a setItem arriving during the
    // write leaves its bit for another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StoryItemFragmentViewState item = mItem;
    String storyTitle = null;

    // Mask 0x6 covers the item bit and the full-rebind bit. After the constructor the flags are
    // 0x4, so 0x4 & 0x6 = 4 and the title is bound; after setItem, 0x2 & 0x6 = 2.
    if ((dirtyFlags & 0x6L) != 0) {

      if (item != null) {
        // read item.storyTitle
        storyTitle = item.getStoryTitle();
      }
    }
    // If item was null, storyTitle is still null here and the text view is set to null.
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, storyTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending 0x2; 0x4 alone passes the 0x6 mask, and the pass reads the current
      // mItem.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, and after each setItem or invalidateAll until
      // the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable StoryItemFragmentViewState Item) {
    // The field is written before the flag, so the next executeBindings() pass reads the new item.
    this.mItem = Item;
    synchronized (this) {
      // OR keeps a pending 0x4 from invalidateAll.
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear that storyItem changed; the scheduled pass then updates the
    // title.
    notifyPropertyChanged(BR.storyItem);
    super.requestRebind();
  }
}
