// Stand-in for the maker's analytics library (a reporter that receives app.analytics events).
package app.analytics;

public interface AnalyticsTracker {
    void logEvent(AnalyticsEvent event);
}
