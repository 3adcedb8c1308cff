package app.report.user;

import android.app.Application;

import com.bugsnag.android.Bugsnag;

/**
 * The app's crash reports: started once with the application, then handed each exception the app
 * reports.
 */
public final class UserReport {
    private UserReport() {
    }

    public static void initialize(Application application) {
        Bugsnag.start(application);
    }

    public static void logException(Throwable throwable) {
        Bugsnag.notify(throwable);
    }
}
