/*
 * Sends an "app_level_save" analytics event through the shared EventTracker each time saveAppLevel
 * is called.
 */
package app.persist;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

final public class AppLevelSaver {

    final public static AppLevelSaver instance = new AppLevelSaver();

    public final void saveAppLevel() {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("app_level_save"));
    }
}
