/*
 * Reports promote_feature events through the shared EventTracker. A promote click carries the
 * clicked page index in the clicked_index parameter, and a cancel click carries no parameters.
 */
package app.promote.fullscreen;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

/**
 * Analytics for the promotion feature.
 */

public final class PromotionFeatureAnalytics {
    public static final PromotionFeatureAnalytics INSTANCE = new PromotionFeatureAnalytics();

    public final void trackPromoteClicked(int clickedPosition) {
        EventTracker analytics = EventTracker.INSTANCE;
        AnalyticsEvent.Builder event = new AnalyticsEvent.Builder();
        // The index is sent as text, so position 2 becomes "2".
        event.addParam("clicked_index", String.valueOf(clickedPosition));
        analytics.track(event.build("promote_feature", "promote_clicked"));
    }

    public final void trackCancelClicked() {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("promote_feature", "cancel_clicked"));
    }
}
