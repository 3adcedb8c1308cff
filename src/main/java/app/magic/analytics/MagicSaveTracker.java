/*
 * Singleton that sends a "magic_save" analytics event, carrying the given magic id, to the shared
 * EventTracker.
 */
package app.magic.analytics;

import analytics.event.EventTracker;

import analytics.event.AnalyticsEvent;

public final class MagicSaveTracker
{

    public static final MagicSaveTracker INSTANCE = new MagicSaveTracker();

    public final void trackSave(String magicId)
    {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("magic_save", magicId));
    }

}
