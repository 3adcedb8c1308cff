/*
 * Sets up user reporting and Firebase-backed analytics for the application, then routes exceptions
 * handed to the registered error handler into the user report log.
 */
package app.setup;

import android.app.Application;

import app.lib.error.ErrorReporter;
import app.lib.error.ExceptionHandler;
import app.report.user.UserReport;

import net.stats.analytics.Analytics;

import net.elvalia.analyticslib.ReporterType;

public final class AnalyticsInitializer {
    public static final void initAnalytics(Application application) {

        UserReport.initialize(application);

        Analytics.instance.init(
                application,
                ReporterType.FIREBASE
        );
        // Registered last, once UserReport is initialized, since the handler logs through it.
        ErrorReporter.ExceptionHandlerRegistry.register(new ExceptionHandler() {
            @Override
            public void handleException(Throwable throwable) {
                UserReport.logException(throwable);
            }
        });
    }
}
