/*
 * Returns the display width in pixels from Resources.getSystem(). The Context argument is only
 * null-checked and otherwise unused, so every Context gives the same result.
 */
package app.ext;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
    public static final int getScreenWidth(Context $this$getScreenWidth) {
        Intrinsics.checkNotNullParameter($this$getScreenWidth, "$this$getScreenWidth");
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        return system.getDisplayMetrics().widthPixels;
    }
}
