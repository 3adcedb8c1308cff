// Stand-in for the maker's ads library (app-open ads). No ad network is reached: no app-open ad is ever
// loaded or shown; only the skip flag the app sets is kept.
package com.elvalia.adlib;

import android.app.Application;

public class AdAppOpen {
    private static boolean skipNext;

    public final Application application;

    public AdAppOpen(Application application) {
        this.application = application;
    }

    /** Asks to skip the next app-open ad (the app sets it before it opens its own screens). */
    public static void setSkipNext(boolean skip) {
        skipNext = skip;
    }

    public static boolean isSkipNext() {
        return skipNext;
    }

    /** No app-open ad ever shows. */
    public static boolean isShowing() {
        return false;
    }
}
