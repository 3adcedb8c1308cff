/*
 * Applies a color tint to a progress bar's indeterminate drawable through DrawableCompat; a bar
 * that has no indeterminate drawable is left unchanged.
 */
package app.sticker.binding;

import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarTint {
    public static void setTint(ProgressBar paramProgressBar, int paramInt) {
        Intrinsics.checkParameterIsNotNull(paramProgressBar, "progressBar");
        if (paramProgressBar.getIndeterminateDrawable() != null) {
            DrawableCompat.setTint(paramProgressBar.getIndeterminateDrawable(), paramInt);
        }
    }
}
