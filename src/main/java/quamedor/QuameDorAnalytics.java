/*
 * Sends trial-promotion tracking events through the shared EventTracker. Each method uses the
 * category "promote_trial" and an action made of a fixed prefix for cancel, try or shown plus the
 * given item id. Example: sendTryEvent("x") tracks the action "promote_trial_try_x".
 */
package quamedor;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

import org.jetbrains.annotations.NotNull;

public final class QuameDorAnalytics {

    /**
     * The class holds no state, so this one instance serves all callers.
     */
    public static final QuameDorAnalytics INSTANCE = new QuameDorAnalytics();

    public final void sendCancelEvent(@NotNull String quameDorItemId) {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("promote_trial", "promote_trial_cancel_" + quameDorItemId));
    }

    public final void sendTryEvent(@NotNull String quameDorItemId) {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("promote_trial", "promote_trial_try_" + quameDorItemId));
    }

    public final void sendShownEvent(@NotNull String quameDorItemId) {
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("promote_trial", "promote_trial_shown_" + quameDorItemId));
    }
}
