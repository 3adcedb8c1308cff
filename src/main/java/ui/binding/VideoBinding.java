/*
 * Binds a video preview layout that only exposes its views: a root RelativeLayout, a background
 * FrameLayout and a VideoView. No values are bound, so executeBindings only clears the one-bit
 * dirty mask that invalidateAll sets.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.share.R;

public class VideoBinding extends VideoBindingBase {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Slots 1 and 2 are found by these ids; slot 0 is the root layout.
      sViewsWithIds.put(R.id.layoutBackground, 1);
      sViewsWithIds.put(R.id.videoViewPreview, 2);
   }

   public VideoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots, indices 0 to 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order is frame, video view, then root layout, matching VideoBindingBase's
      // constructor rather than slot order.
      super(bindingComponent, root, 0, (FrameLayout)bindings[1], (VideoView)bindings[2], (RelativeLayout)bindings[0]);
      this.backgroundLayout.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Nothing is written to the views; clearing the mask makes hasPendingBindings return false
    * until the next invalidateAll.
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
