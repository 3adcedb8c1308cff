/*
 * Sends the shown and clicked events for the promote bottom view through the shared EventTracker,
 * with promote_feature_bottom as the first build argument and the action as the second.
 */
package app.promote.bottom;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

/**
 * Analytics class for promote bottom events.
 */

public final class PromoteBottomAnalytics {
    public static final PromoteBottomAnalytics INSTANCE = new PromoteBottomAnalytics();

    public final void trackShown() {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("promote_feature_bottom", "shown"));
    }

    public final void trackClicked() {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("promote_feature_bottom", "clicked"));
    }
}
