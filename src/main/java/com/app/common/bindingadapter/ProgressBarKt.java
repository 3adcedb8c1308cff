/*
 * Tints a progress bar's indeterminate drawable with a color int, and does nothing when the bar
 * has no such drawable.
 */
package com.app.common.bindingadapter;

import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarKt {
    public static final void setIndeterminateTint(ProgressBar progressBar, int colorInt) {
        Intrinsics.checkParameterIsNotNull(progressBar, "progressBar");
        if (progressBar.getIndeterminateDrawable() != null) {
            DrawableCompat.setTint
                    (progressBar.getIndeterminateDrawable(), colorInt);
        }
    }
}
