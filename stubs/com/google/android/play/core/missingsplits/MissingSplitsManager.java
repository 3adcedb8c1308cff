// Stand-in for Play Core's MissingSplitsManager, which is not served here. The app is one plain package with
// no splits, so none can be missing.
package com.google.android.play.core.missingsplits;

public class MissingSplitsManager {
    MissingSplitsManager() {
    }

    public boolean disableAppIfMissingRequiredSplits() {
        return false;
    }
}
