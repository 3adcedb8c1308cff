/*
 * Builds analytics events for drip and drip background interactions. Each static factory pairs a
 * fixed event name with the item's id.
 */
package drip.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.event.AnalyticsEvent;

public final class DripEvents {

    /**
     * The id must be non-null and is passed to the builder with the event name. Background clicks
     * and drip clicks are logged under separate names.
     */
    public static final AnalyticsEvent dripBackgroundClickedEvent(String dripBackgroundId) {
        Intrinsics.checkParameterIsNotNull(dripBackgroundId, "dripBackgroundId");
        return new AnalyticsEvent.Builder().build("event_drip_background_clicked", dripBackgroundId);
    }

    public static final AnalyticsEvent dripClickedEvent(String dripId) {
        Intrinsics.checkParameterIsNotNull(dripId, "dripId");
        return new AnalyticsEvent.Builder().build("event_drip_clicked", dripId);
    }

    /**
     * Save clicks have their own event names, distinct from the plain click events, for both
     * backgrounds and drips.
     */
    public static final AnalyticsEvent dripBackgroundSaveClickedEvent(String dripBackgroundId) {
        Intrinsics.checkParameterIsNotNull(dripBackgroundId, "dripBackgroundId");
        return new AnalyticsEvent.Builder().build("event_drip_background_save_clicked", dripBackgroundId);
    }

    public static final AnalyticsEvent dripSaveClickedEvent(String dripId) {
        Intrinsics.checkParameterIsNotNull(dripId, "dripId");
        return new AnalyticsEvent.Builder().build("event_drip_save_clicked", dripId);
    }

}
