/*
 * Pairs a plan name string with a SubscriptionType; the static factory offers four methods, each
 * returning a new plan with a fixed name and its matching type.
 */
package app.billing.subscription;

import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlan {

    public final String name;
    public final SubscriptionType subscriptionType;

    public final String getName() {
        return name;
    }

    public final SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * Both arguments must be non-null or the checks throw; the name is kept as given, with no
     * check that it agrees with the type.
     */
    public SubscriptionPlan(String subscriptionName, SubscriptionType subscriptionType) {
        Intrinsics.checkParameterIsNotNull(subscriptionName, "subscriptionName");
        Intrinsics.checkParameterIsNotNull(subscriptionType, "subscriptionType");

        this.name = subscriptionName;
        this.subscriptionType = subscriptionType;
    }

    /**
     * Shared Factory instance, built through the marker constructor with null.
     */
    public static final Factory factory = new Factory(null);


    public static final class Factory {

        public Factory() {

        }

        /**
         * Each call returns a fresh instance, and equals is not overridden here, so plans from
         * separate calls compare unequal by reference; compare by name or type instead.
         */
        public final SubscriptionPlan monthly() {
            return new SubscriptionPlan("monthly", SubscriptionType.MONTHLY);
        }

        public final SubscriptionPlan sixMonthly() {
            return new SubscriptionPlan("six_monthly", SubscriptionType.SIX_MONTHLY);
        }

        public final SubscriptionPlan weekly() {
            return new SubscriptionPlan("weekly", SubscriptionType.WEEKLY);
        }

        public final SubscriptionPlan yearly() {
            return new SubscriptionPlan("yearly", SubscriptionType.YEARLY);
        }


        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
