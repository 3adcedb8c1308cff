package analytics.filter;

import h.o.c.h_2;

import tracking.event.core.AnalyticsEvent;
import tracking.event.core.EventTracker;

/**
 * Sends one tracker event per call. The event name is fixed, and the filter name is passed as the
 * second argument to create.
 */
public final class FilterAnalytics {
    public static final FilterAnalytics instance = new FilterAnalytics();

    public void logFilterSelected(String filterName) {
        h_2.e(filterName, "filterName");
        EventTracker.instance.track(new AnalyticsEvent.Builder().create("filter_item_selected", filterName));
    }

    public void logFilterSaved(String combinedFilterName) {
        h_2.e(combinedFilterName, "combinedFilterName");
        EventTracker.instance.track(new AnalyticsEvent.Builder().create("filter_saved", combinedFilterName));
    }

    public void logProFilterApplied(String filterName) {
        h_2.e(filterName, "filterName");
        EventTracker.instance.track(new AnalyticsEvent.Builder().create("filter_item_pro_apply", filterName));
    }
}
