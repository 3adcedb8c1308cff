/*
 * Turns filter interactions into tracker events: each method rejects a null name, builds an
 * AnalyticsEvent carrying it, and hands that event to the shared EventTracker. The three methods
 * differ only in the event name passed to build.
 */
package analytics.filter;

import kotlin.jvm.internal.Intrinsics;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

/**
 * Sends one tracker event per call. The event name is fixed, and the filter name is its "filter"
 * parameter.
 */
public final class FilterAnalytics {
    /**
     * Shared instance; the class has no other fields, so every caller can use this one.
     */
    public static final FilterAnalytics instance = new FilterAnalytics();

    public void logFilterSelected(String filterName) {
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().addParam("filter", filterName).build("filter_item_selected"));
    }

    public void logFilterSaved(String combinedFilterName) {
        Intrinsics.checkNotNullParameter(combinedFilterName, "combinedFilterName");
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().addParam("filter", combinedFilterName).build("filter_saved"));
    }

    public void logProFilterApplied(String filterName) {
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().addParam("filter", filterName).build("filter_item_pro_apply"));
    }
}
