// Stand-in for the Bugsnag crash reporter, which is not served here. Nothing is sent anywhere: reports go to
// the log.
package com.bugsnag.android;

import android.content.Context;
import android.util.Log;

public final class Bugsnag {
    private static Context context;

    private Bugsnag() {
    }

    public static void start(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static boolean isStarted() {
        return context != null;
    }

    public static void notify(Throwable throwable) {
        Log.w("Bugsnag", "handled exception", throwable);
    }
}
