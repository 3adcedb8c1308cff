/*
 * Tracks a single purchase_launch_type event through the shared EventTracker, tagged with the
 * value the given launch type reports.
 */
package app.analytics.events;

import androidx.annotation.NonNull;

import com.elvalia.billinguilib.events.SubscriptionLaunchType;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

/**
 * The purpose of this class is to collect related analytic events together
 */
public final class PurchaseLaunchEvents {

    public static final PurchaseLaunchEvents INSTANCE = new PurchaseLaunchEvents();

    public void logLaunchType(@NonNull SubscriptionLaunchType subscriptionLaunchType) {
        // The value comes from getLaunchType on the given type, so a null type throws before
        // anything is tracked.
        AnalyticsEvent event = new AnalyticsEvent.Builder()
                .build("purchase_launch_type", subscriptionLaunchType.getLaunchType());

        EventTracker.INSTANCE.track(event);
    }

}
