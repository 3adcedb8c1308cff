/*
 * Returns the screen height in pixels, read from the system resources' display metrics, which need
 * no context.
 */
package e.i.u.x.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayUtilsKt {

    public static final int getScreenHeight() {
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
}
