/*
 * Binds a layout whose only tracked view is a FrameLayout at slot 0, exposed as
 * FrameBindingBase.container. No values are bound, so the dirty mask only records whether a pass
 * is due: invalidateAll sets it to 1 and executeBindings clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends FrameBindingBase {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   public long dirtyFlags = -1L;

   public FrameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   public FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 becomes the container; the count of 1 in the other constructor sizes the array for
      // that one slot.
      super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
      this.container.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only clears the mask under the lock, because this layout has nothing to write to its views.
    */
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
