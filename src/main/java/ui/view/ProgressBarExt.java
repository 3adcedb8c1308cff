package ui.view;

import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helper for tinting a progress bar's indeterminate drawable.
 */
public final class ProgressBarExt {

    /**
     * Sets the indeterminate tint.
     *
     * @param progressBar the progress bar
     * @param tintColor   the tint color
     */
    public static final void setIndeterminateTint(ProgressBar progressBar, @ColorInt int tintColor) {
        Intrinsics.checkParameterIsNotNull(progressBar, "progressBar");
        // A bar without an indeterminate drawable is left unchanged.
        if (progressBar.getIndeterminateDrawable() != null) {
            DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), tintColor);
        }
    }
}
