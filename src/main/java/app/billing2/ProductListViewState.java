/*
 * Turns a product-list resource into what a product list screen shows: the in-app list, the
 * subscription list, and visibility values for an empty message and a loading indicator. Each
 * getter reads the held resource again on every call rather than caching anything, so results
 * follow whatever the resource reports at call time.
 */
package app.billing2;

import androidx.annotation.NonNull;

import app.billing.Resource;
import app.trial.products.PurchasableProductItem;
import app.trial.products.PurchasableProductListData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductListViewState {
    /**
     * Never null, because the constructor checks it. Its data may be null, and every getter
     * handles that case.
     */
    public final Resource<PurchasableProductListData> productListDataResource;

    @NonNull
    public final List<PurchasableProductItem> getProducts() {
        PurchasableProductListData data = this.productListDataResource.getData();
        List<PurchasableProductItem> products;
        if (data != null) {
            products = data.getInAppProducts();
            if (products != null) {
                return products;
            }
        }

        // Falls back to a fresh empty list when there is no data or no in-app list, so callers
        // never receive null.
        products = new ArrayList<>();
        return products;
    }

    @NonNull
    public final List<PurchasableProductItem> getSubscriptions() {
        PurchasableProductListData data = this.productListDataResource.getData();
        List<PurchasableProductItem> subscriptions;
        if (data != null) {
            subscriptions = data.getSubscriptionProducts();
            if (subscriptions != null) {
                return subscriptions;
            }
        }

        // Same fallback as getProducts, applied to the subscription list.
        subscriptions = new ArrayList<>();
        return subscriptions;
    }

    // visible only when there are neither in-app products nor subscriptions
    public final int getEmptyVisibility() {
        PurchasableProductListData data = this.productListDataResource.getData();
        Collection inAppProducts = data != null ? data.getInAppProducts() : null;
        if (inAppProducts == null || inAppProducts.isEmpty()) {
            PurchasableProductListData subscriptionData = this.productListDataResource.getData();
            Collection subscriptionProducts = null;
            if (subscriptionData != null) {
                subscriptionProducts = subscriptionData.getSubscriptionProducts();
            }

            // 0 and 8 are Android's View.VISIBLE and View.GONE. Both lists missing or empty gives
            // 0, and any non-empty list gives 8.
            if (subscriptionProducts == null || subscriptionProducts.isEmpty()) {
                return 0;
            }
        }

        return 8;
    }

    public final int getLoadingVisibility() {
        // Visible (0) while the resource reports loading, gone (8) otherwise.
        return this.productListDataResource.isLoading() ? 0 : 8;
    }

    public ProductListViewState(@NotNull Resource<PurchasableProductListData> productListDataResource) {
        Intrinsics.checkParameterIsNotNull(productListDataResource, "productListDataResource");
        this.productListDataResource = productListDataResource;
    }
}
