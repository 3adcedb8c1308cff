/*
 * Sends purchase events with fixed names through the shared EventTracker; each method builds a
 * fresh AnalyticsEvent and tracks it at once, and only the start event carries a parameter.
 */
package app.purchase.analytics;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

import kotlin.jvm.internal.Intrinsics;

/** This class sends purchase analytics events */
public final class PurchaseAnalytics {

    /** Singleton */
    public static final PurchaseAnalytics instance = new PurchaseAnalytics();

    /** Track start */
    public final void trackStarted(String productId) {
        // A null product id fails here, before any event is built or tracked.
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        EventTracker tracker = EventTracker.INSTANCE;
        AnalyticsEvent.Builder builder = new AnalyticsEvent.Builder();
        builder.addParam("productId", productId);
        tracker.track(builder.build("purchase_started"));
    }

    /** Track connected */
    public final void trackConnected() {
        // The remaining four methods build events without parameters that differ only in name.
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("purchase_connected"));
    }

    /** Track product fetched */
    public final void trackProductFetched() {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("purchase_product_fetched"));
    }

    /** Track cancelled */
    public final void trackCancelled() {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("purchase_cancelled"));
    }

    /** Track success */
    public final void trackSuccess() {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("purchase_success"));
    }
}
