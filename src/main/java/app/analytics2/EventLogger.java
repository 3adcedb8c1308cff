package app.analytics2;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

/**
 * Sends the navigation events of the home screen to the app's analytics.
 */
public final class EventLogger {
    public static final EventLogger instance = new EventLogger();

    private EventLogger() {
    }

    public void log(AnalyticsEvent event) {
        EventTracker.INSTANCE.track(event);
    }
}
