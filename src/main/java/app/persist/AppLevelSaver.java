package app.persist;

import analytics.events.core.AnalyticsEvent;
import analytics.events.core.EventTracker;

/**
 * Only records an analytics event; nothing is written to storage here.
 */
final public class AppLevelSaver {

    final public static AppLevelSaver instance = new AppLevelSaver();

    public final void saveAppLevel() {
        EventTracker.instance.track(new AnalyticsEvent.Builder().build("app_level_save"));
    }
}
