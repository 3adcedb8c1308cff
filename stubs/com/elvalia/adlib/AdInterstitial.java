// Stand-in for the maker's ads library (interstitial ads). No ad network is reached: nothing is shown and
// nothing is granted, so shownCount stays 0.
package com.elvalia.adlib;

import android.app.Activity;

public final class AdInterstitial {
    /** How many interstitials have been shown in this process; none ever is. */
    public static long shownCount = 0;

    private AdInterstitial() {
    }

    /** Would show an interstitial every {@code interval} requests; shows nothing. */
    public static boolean show(int interval) {
        return false;
    }

    /** Would show an interstitial over the activity; shows nothing. */
    public static boolean show(Activity activity) {
        return false;
    }

    /** Would show an interstitial over the activity every {@code interval} requests; shows nothing. */
    public static boolean show(Activity activity, int interval) {
        return false;
    }
}
