/*
 * Singleton that sends a "magic_selected" analytics event, carrying the given magic id, to the
 * shared EventTracker when called.
 */
package app.magic.analytics;

import analytics.event.EventTracker;

import analytics.event.AnalyticsEvent;

public final class MagicSelectTracker
{

    public static final MagicSelectTracker INSTANCE = new MagicSelectTracker();

    public final void trackSelect(String magicId)
    {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("magic_selected", magicId));
    }

}
