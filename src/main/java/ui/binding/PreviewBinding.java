/*
 * Binds a preview layout whose values depend on no state: each pass sets the preview image's
 * corner radius from a dimension resource and tints the progress bar with a color resource. The
 * mask has one bit, which invalidateAll sets and the constructor triggers. The styling is
 * therefore applied on the first pass and again after each later invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.app.common.bindingadapter.ProgressBarKt;
import com.app.common.bindingadapter.ShapeableImageViewKt;
import app.ui.share.R;

public class PreviewBinding extends PreviewBindingBase {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Only the background frame is looked up by id, at slot 3. Slots 0 to 2 hold the root
      // layout, the progress bar and the preview image.
      sViewsWithIds.put(R.id.layoutBackground, 3);
   }

   public PreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 slots, indices 0 to 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow PreviewBindingBase's parameter order: slot 2 image, slot 3 frame, slot 0
      // root layout, slot 1 progress bar.
      super(bindingComponent, root, 0, (ShapeableImageView)bindings[2], (FrameLayout)bindings[3], (RelativeLayout)bindings[0], (ProgressBar)bindings[1]);
      this.previewImage.setTag((Object)null);
      this.backgroundLayout.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Skipped when the mask was already 0, such as for a rebind requested when nothing was
      // invalidated.
      if ((flags & 1L) != 0L) {
         ShapeableImageView previewImage = this.previewImage;
         // getDimension returns the value in pixels for the image's own resources, so the radius
         // scales with screen density.
         ShapeableImageViewKt.setCornerRadius(previewImage, previewImage.getResources().getDimension(R.dimen.imageViewPreviewCornerSize));
         ProgressBar progressBar = this.progressBar;
         // The color is looked up through the progress bar's context before the tint is applied.
         ProgressBarKt.setIndeterminateTint(progressBar, getColorFromResource(progressBar, R.color.colorWhite));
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
