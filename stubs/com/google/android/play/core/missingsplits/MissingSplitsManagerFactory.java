// Stand-in for Play Core's MissingSplitsManagerFactory, which is not served here.
package com.google.android.play.core.missingsplits;

import android.content.Context;

public final class MissingSplitsManagerFactory {
    private MissingSplitsManagerFactory() {
    }

    public static MissingSplitsManager create(Context context) {
        return new MissingSplitsManager();
    }
}
