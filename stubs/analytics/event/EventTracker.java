// Stand-in for the maker's analytics library (the tracker that sends analytics.event events).
package analytics.event;

import net.stats.analytics.Analytics;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void track(AnalyticsEvent event) {
        Analytics.instance.log(event.name, event.params);
    }
}
