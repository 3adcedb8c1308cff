/*
 * Returns the display height in pixels from the system Resources.
 */
package app.ui.util2;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenExtensionsKt {
    public static final int getScreenHeight() {
        // The system Resources are not tied to any app context or activity.
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        return system.getDisplayMetrics().heightPixels;
    }
}
