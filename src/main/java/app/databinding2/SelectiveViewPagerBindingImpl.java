/*
 * Holds a layout whose root is the SelectiveViewPager itself and binds no data. The dirty flag
 * only records whether a pass is pending: invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.utils.SelectiveViewPager;

public class SelectiveViewPagerBindingImpl extends SelectiveViewPagerBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1;

  public SelectiveViewPagerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, which is the root; it is cast to SelectiveViewPager, so the root view
    // must be that type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SelectiveViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SelectiveViewPager) bindings[0]);
    // Clears the tag used to find the pager during mapping, then stores this binding on the root.
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to bind; clearing the flag is what makes hasPendingBindings return false after the
      // pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag here and means a pass has been requested.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
