// Stand-in for the maker's analytics library. Once initialised with a reporter, events are handed to that
// reporter (the Firebase Analytics stand-in, which only logs them); before that they are dropped.
package net.stats.analytics;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.elvalia.analyticslib.ReporterType;
import net.stats.analytics.event.AnalyticsEvent;

import java.util.Map;

public final class Analytics {
    public static final Analytics instance = new Analytics();

    private FirebaseAnalytics reporter;

    private Analytics() {
    }

    public void init(Application application, ReporterType reporterType) {
        if (reporterType == ReporterType.FIREBASE) {
            reporter = FirebaseAnalytics.getInstance(application);
        }
    }

    public void sendEvent(AnalyticsEvent event) {
        log(event.getName(), event.getParams());
    }

    /** Hands one event to the reporter; every analytics stand-in of the app ends here. */
    public void log(String name, Map<String, String> params) {
        if (reporter == null) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> param : params.entrySet()) {
            bundle.putString(param.getKey(), param.getValue());
        }
        reporter.logEvent(name, bundle);
    }
}
