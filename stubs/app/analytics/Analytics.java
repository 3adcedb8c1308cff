// Stand-in for the maker's analytics library (hands each app.analytics event to the registered trackers;
// with none registered, to the app's analytics reporter).
package app.analytics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Analytics {
    public static final Analytics instance = new Analytics();

    private final List<AnalyticsTracker> trackers = new CopyOnWriteArrayList<>();

    private Analytics() {
    }

    public void addTracker(AnalyticsTracker tracker) {
        trackers.add(tracker);
    }

    public void track(AnalyticsEvent event) {
        if (trackers.isEmpty()) {
            Map<String, String> params = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : event.data().params().entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            net.stats.analytics.Analytics.instance.log(event.data().name(), params);
            return;
        }
        for (AnalyticsTracker tracker : trackers) {
            tracker.logEvent(event);
        }
    }
}
