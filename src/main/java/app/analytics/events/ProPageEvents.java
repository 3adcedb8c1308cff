/*
 * Reports the pro page's lifecycle to the shared EventTracker: each method builds one
 * AnalyticsEvent under a fixed name and tracks it at once, and only the continue event carries
 * data.
 */
package app.analytics.events;

import androidx.annotation.NonNull;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

/**
 * The purpose of this class is to collect related analytic events together
 */
public final class ProPageEvents {

    public static final ProPageEvents INSTANCE = new ProPageEvents();

    public void logPageViewed() {
        AnalyticsEvent event = new AnalyticsEvent.Builder().build("pro_page_viewed");
        EventTracker.INSTANCE.track(event);
    }

    public void logPageClosed() {
        AnalyticsEvent event = new AnalyticsEvent.Builder().build("pro_page_closed");
        EventTracker.INSTANCE.track(event);
    }

    public void logPageContinue(@NonNull String itemId) {
        AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder();
        // The chosen item's id goes in under the key itemId, the only parameter any event here
        // sets.
        builder.addParam("itemId", itemId);

        EventTracker.INSTANCE.track(builder.build("pro_page_continue"));
    }

}
