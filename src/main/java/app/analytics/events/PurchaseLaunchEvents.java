package app.analytics.events;

import androidx.annotation.NonNull;

import com.elvalia.billinguilib.events.SubscriptionLaunchType;

import lib.analytics.core.AnalyticsEvent;
import lib.analytics.core.AnalyticsManager;

/**
 * The purpose of this class is to collect related analytic events together
 */
public final class PurchaseLaunchEvents {

    public static final PurchaseLaunchEvents INSTANCE = new PurchaseLaunchEvents();

    /**
     * Reports the launch type's string under the purchase_launch_type name. Every launch type
     * shares that one event name.
     */
    public void logLaunchType(@NonNull SubscriptionLaunchType subscriptionLaunchType) {
        AnalyticsEvent event = new AnalyticsEvent.Builder()
                .setNameWithValue("purchase_launch_type", subscriptionLaunchType.getLaunchType());

        AnalyticsManager.INSTANCE.logEvent(event);
    }

}
