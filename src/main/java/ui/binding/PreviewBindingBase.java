/*
 * Holds the four views of the preview layout, each set once by the subclass constructor: the
 * rounded preview image, a progress bar, the background frame and the layout's root. The
 * constructor parameter order differs from the field order, so a subclass must pass the image
 * first and the progress bar last.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PreviewBindingBase extends ViewDataBinding {
   @NonNull
   public final FrameLayout backgroundFrame;
   @NonNull
   public final RelativeLayout backgroundLayout;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final ShapeableImageView previewImage;

   public PreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView previewImage, FrameLayout backgroundFrame, RelativeLayout backgroundLayout, ProgressBar progressBar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.previewImage = previewImage;
      this.backgroundFrame = backgroundFrame;
      this.backgroundLayout = backgroundLayout;
      this.progressBar = progressBar;
   }
}
