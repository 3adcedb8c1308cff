/*
 * Helpers that set the tint and the image resource of an AppCompatImageView.
 */
package app.ui.util2;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewExtensionsKt {
    public static final void setTint(AppCompatImageView imageView, int color) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // ColorStateList.valueOf applies the same color in every state, and ImageViewCompat
        // applies the tint the same way on every API level.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }

    public static final void setImageRes(AppCompatImageView imageView, int resId) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        imageView.setImageResource(resId);
    }
}
