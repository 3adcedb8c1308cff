package app.sticker.binding;

import android.widget.ProgressBar;

import d.i.k.l.DrawableCompat;

import h.o.c.Intrinsics;

public final class ProgressBarTint {
    /**
     * Only the indeterminate drawable is tinted, and without one the call does nothing.
     */
    public static void setTint(ProgressBar paramProgressBar, int paramInt) {
        Intrinsics.f(paramProgressBar, "progressBar");
        if (paramProgressBar.getIndeterminateDrawable() != null) {
            DrawableCompat.n(paramProgressBar.getIndeterminateDrawable(), paramInt);
        }
    }
}
