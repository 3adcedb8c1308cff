// Stand-in for the maker's ads library (the ad on the exit screen). No ad network is reached: nothing is
// loaded, so there is never an exit ad to remove.
package com.elvalia.adlib;

import android.app.Activity;

public final class ExitAdProvider {
    private ExitAdProvider() {
    }

    public static void load(Activity activity) {
    }

    public static void removeExitAd(Activity activity) {
    }
}
