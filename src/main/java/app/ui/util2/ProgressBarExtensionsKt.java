/*
 * Tints a ProgressBar's indeterminate drawable.
 */
package app.ui.util2;

import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarExtensionsKt {
    public static final void setIndeterminateTint(ProgressBar progressBar, int color) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        // A bar without an indeterminate drawable is left unchanged.
        if (progressBar.getIndeterminateDrawable() != null) {
            DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), color);
        }
    }
}
