// Stand-in for the maker's analytics library (the logger that the sticker keyboard sends its events to).
package net.elvalia.analyticslib.logging;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    public static void logEvent(AnalyticsEvent event) {
        EventTracker.INSTANCE.track(event);
    }
}
