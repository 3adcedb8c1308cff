/*
 * Chooses which of four product sets the user is offered, keeps that choice stable across launches
 * through SubscriptionGroupStore, registers the two plans of that set with the billing manager,
 * and then keeps ad state in step with purchase status. The first run picks a group from the
 * clock, saves it and reports it to analytics; later runs reuse the stored group without reporting
 * again.
 */
package app.setup;

import android.app.Application;

import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType;

import app.ads.AdHelper;
import app.billing.BillingManager;
import app.billing.subscription.SubscriptionPlan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import net.stats.analytics.Analytics;
import net.stats.analytics.event.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionInitializer {
    public static final void initSubscriptions(final Application application) {
        try {
            BillingManager billingManager = BillingManager.Companion.getInstance(application);
            SubscriptionGroupStore store = new SubscriptionGroupStore(application);
            // Zero, meaning nothing stored, or any value outside 1 to 4 falls through to a fresh
            // pick below.
            int groupId = store.getGroupId();

            String[] skuGroup1 = {"monthly2a", "yearly2a"};
            String[] skuGroup2 = {"monthly2b", "yearly2b"};
            String[] skuGroup3 = {"monthly2c", "yearly2c"};
            String[] skuGroup4 = {"monthly2d", "yearly2d"};

            int finalGroupId;
            if (groupId >= 1 && groupId <= 4) {
                finalGroupId = groupId;
            } else {
                // No stored group yet: pick one of the four and remember it
                finalGroupId = (int) (System.currentTimeMillis() % 4 + 1L);
                store.setGroupId(finalGroupId);
                // The analytics event fires only on this first assignment, tagging the user with
                // the chosen group.
                Analytics.instance.sendEvent(
                        new AnalyticsEvent().addParam("subscription_group", String.valueOf(finalGroupId))
                );
            }

            List<SubscriptionPlan> subscriptionPlans = new ArrayList<>();

            // No default is needed because finalGroupId is 1 to 4 here; each group contributes one
            // monthly and one yearly plan, so group 2 yields monthly2b and yearly2b.
            switch (finalGroupId) {
                case 1:
                    subscriptionPlans.add(
                            new SubscriptionPlan(skuGroup1[0], SubscriptionType.MONTHLY)
                    );
                    subscriptionPlans.add(
                            new SubscriptionPlan(skuGroup1[1], SubscriptionType.YEARLY)
                    );
                    break;
                case 2:
                    subscriptionPlans.add(
                            new SubscriptionPlan(skuGroup2[0], SubscriptionType.MONTHLY)
                    );
                    subscriptionPlans.add(
                            new SubscriptionPlan(skuGroup2[1], SubscriptionType.YEARLY)
                    );
                    break;
                case 3:
                    subscriptionPlans.add(
                            new SubscriptionPlan(skuGroup3[0], SubscriptionType.MONTHLY)
                    );
                    subscriptionPlans.add(
                            new SubscriptionPlan(skuGroup3[1], SubscriptionType.YEARLY)
                    );
                    break;
                case 4:
                    subscriptionPlans.add(
                            new SubscriptionPlan(skuGroup4[0], SubscriptionType.MONTHLY)
                    );
                    subscriptionPlans.add(
                            new SubscriptionPlan(skuGroup4[1], SubscriptionType.YEARLY)
                    );
                    break;
            }

            // Passes exactly two plans, the monthly one first.
            billingManager.updateSubscriptions(subscriptionPlans);

            // Purchase status is fetched on an IO thread and delivered on the main thread, where
            // AdHelper receives each emitted value.
            billingManager.itemPurchased("").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isSubscribed) {
                            AdHelper.updatePurchased(application, isSubscribed);
                        }
                    });
        } catch (Exception e) {
        }
    }
}
