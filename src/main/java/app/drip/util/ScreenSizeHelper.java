package app.drip.util;

import android.content.res.Resources;

/**
 * Screen size in pixels, read from the system display metrics.
 */
public final class ScreenSizeHelper {

    private ScreenSizeHelper() {
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
