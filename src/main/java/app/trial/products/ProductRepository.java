/*
 * Builds one stream of purchasable products. It queries the billing manager for an optional in-app
 * SKU and for every subscription plan's name, then merges both streams through ProductsCombiner.
 */
package app.trial.products;

import com.android.billingclient.api.SkuDetails;

import app.billing.BillingManager;
import app.billing.Resource;
import app.billing.subscription.SubscriptionPlan;
import java.util.Arrays;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Repository for products which can be purchased.
 */
public final class ProductRepository {
    public final BillingManager kasa;

    public ProductRepository(BillingManager kasa) {
        Intrinsics.checkParameterIsNotNull(kasa, "kasa");
        this.kasa = kasa;
    }

    public final Observable<Resource<PurchasableProductListData>> loadProducts(String inAppProductId) {
        Observable inAppObservable;
        // A null id yields an immediate success with an empty list, so the combined stream still
        // receives an in-app value and is not left waiting on that side.
        if (inAppProductId != null) {
            inAppObservable = this.kasa.querySkuDetails(Arrays.asList(new String[]{inAppProductId}));
        } else {
            inAppObservable = Observable.just(Resource.Companion.success(new ArrayList<>()));
            Intrinsics.checkExpressionValueIsNotNull(inAppObservable, "Observable.just(Resource.success(arrayListOf()))");
        }

        ArrayList<String> subscriptionSkuIds = new ArrayList<>();
        Iterator<SubscriptionPlan> iterator = this.kasa.getSubscriptions().iterator();

        while(iterator.hasNext()) {
            // Each plan's name is used as its subscription SKU id.
            subscriptionSkuIds.add(iterator.next().getName());
        }

        Observable<Resource<List<SkuDetails>>> subscriptionObservable = this.kasa.querySubscriptionSkuDetails(subscriptionSkuIds);
        return ProductsCombiner.companion.combineProductObservables(inAppObservable, subscriptionObservable);
    }
}
