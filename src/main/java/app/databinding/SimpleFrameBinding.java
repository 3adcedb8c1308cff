/*
 * Binding for a layout whose only mapped view is a frame layout. It has no view model, so
 * executeBindings only clears the dirty flags. The flags start at -1 and invalidateAll sets bit
 * 0x1, so hasPendingBindings reports true until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends FrameBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // 0x1: full rebind requested
  public long mDirtyFlags = -1L;

  public SimpleFrameBinding(DataBindingComponent bindingComponent, View view) {
    // One slot, filled by the tagged frame layout, and no ids are looked up.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  public SimpleFrameBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
  ) {
    super(
        bindingComponent,
        view,
        0,
        (FrameLayout) bindings[0]);
    frameLayout.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flags is the whole rebind.
      mDirtyFlags = 0L;
    }
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }
}
