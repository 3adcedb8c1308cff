package app.analytics.events;

import androidx.annotation.NonNull;

import lib.analytics.core.AnalyticsEvent;
import lib.analytics.core.AnalyticsManager;

/**
 * The purpose of this class is to collect related analytic events together
 */
public final class ProPageEvents {

    /**
     * Shared instance. Each method builds a fresh event, so parameters never carry over between
     * calls.
     */
    public static final ProPageEvents INSTANCE = new ProPageEvents();

    public void logPageViewed() {
        AnalyticsEvent event = new AnalyticsEvent.Builder().setName("pro_page_viewed");
        AnalyticsManager.INSTANCE.logEvent(event);
    }

    public void logPageClosed() {
        AnalyticsEvent event = new AnalyticsEvent.Builder().setName("pro_page_closed");
        AnalyticsManager.INSTANCE.logEvent(event);
    }

    /**
     * Sends pro_page_continue with the chosen item id under the "itemId" parameter key.
     */
    public void logPageContinue(@NonNull String itemId) {
        AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder();
        builder.addParam("itemId", itemId);

        AnalyticsManager.INSTANCE.logEvent(builder.setName("pro_page_continue"));
    }

}
