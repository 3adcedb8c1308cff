package ui.view;

import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for tinting and setting images on AppCompat image views.
 */
public final class ImageViewExt {

    /**
     * Sets the image tint that does not change according to 'state_activated' status.
     *
     * @param imageView the view to tint
     * @param tintColor the tint color
     */
    public static final void setImageTint(AppCompatImageView imageView, @ColorInt int tintColor) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // A single-colour list returns the same colour for every state, so activated or pressed
        // states cannot change the tint.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor));
    }

    /**
     * Sets via {@link android.widget.ImageView#setImageResource} but only if the given res id is not 0.
     *
     * @param imageView the image view for which the image resource is set
     * @param imageRes  the res id, if 0 nothing happens
     */
    public static final void setImageResourceSafe(AppCompatImageView imageView, @DrawableRes int imageRes) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // A zero id keeps whatever image the view already shows instead of replacing it.
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
        }
    }
}
