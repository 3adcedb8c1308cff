/*
 * Sets an image view's drawable from a resource id. One variant always applies the id; the other
 * skips an id of zero and leaves the current image in place.
 */
package com.app.common.bindingadapter;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewKt {
    public static final void setImage(AppCompatImageView imageView, int resourceId) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        imageView.setImageResource(resourceId);
    }

    public static final void setImageIfNonZero(AppCompatImageView imageView, int resourceId) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        if (resourceId == 0) {
            return;
        }
        imageView.setImageResource(resourceId);
    }
}
