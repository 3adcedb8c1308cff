/*
 * Same pattern for a plain ImageView: a null check on the view, then setImageResource with the
 * drawable id.
 */
package app.ui.util;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewKt {
  public static final void setImageResource(ImageView view, @DrawableRes int resId) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    view.setImageResource(resId);
  }
}
