/*
 * Tints a progress bar's indeterminate drawable with one color. It does nothing when the bar has
 * no such drawable.
 */
package e.i.u.x.view;

import android.widget.ProgressBar;

public final class ProgressBarKt {

    public static final void setIndeterminateTint(ProgressBar progressBar,int color) {
        if(progressBar.getIndeterminateDrawable() != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), color);
        }
    }
}
