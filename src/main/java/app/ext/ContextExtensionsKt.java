package app.ext;

import android.content.Context;
import android.content.res.Resources;

import h.o.c.h_2;

public final class ContextExtensionsKt {
    /**
     * The Context argument is not used. The width comes from the system Resources, in pixels.
     */
    public static final int getScreenWidth(Context $this$getScreenWidth) {
        h_2.f($this$getScreenWidth, "$this$getScreenWidth");
        Resources system = Resources.getSystem();
        h_2.b(system, "Resources.getSystem()");
        return system.getDisplayMetrics().widthPixels;
    }
}
