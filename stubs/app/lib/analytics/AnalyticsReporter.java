// Stand-in for the maker's analytics library (starts the reporter the events go to).
package app.lib.analytics;

import android.app.Application;

import net.elvalia.analyticslib.ReporterType;
import net.stats.analytics.Analytics;

public final class AnalyticsReporter {
    private AnalyticsReporter() {
    }

    public static void init(Application application, ReporterType reporterType) {
        Analytics.instance.init(application, reporterType);
    }
}
