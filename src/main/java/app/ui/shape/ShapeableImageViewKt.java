/*
 * Static helper that rejects a null image view with an exception, then sets the given drawable
 * resource on it.
 */
package app.ui.shape;

import androidx.annotation.DrawableRes;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeableImageViewKt {

  public static final void setImageResource(ShapeableImageView shapableImageView, @DrawableRes int resId) {
    Intrinsics.checkParameterIsNotNull(shapableImageView, "shapableImageView");
    shapableImageView.setImageResource(resId);
  }
}
