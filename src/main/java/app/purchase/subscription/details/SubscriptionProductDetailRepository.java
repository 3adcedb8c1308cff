/*
 * Fetches SKU details for subscription product ids and logs error Resources through
 * SubscriptionDetailErrorLogger, returning the same stream to the caller.
 */
package app.purchase.subscription.details;

import com.android.billingclient.api.SkuDetails;

import app.billing.Resource;
import app.billing.subscription.SkuDetailsFetcher;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionProductDetailRepository {

  /** Subscription product remote data source */
  public final SkuDetailsFetcher subscriptionProductDetailRemoteDataSource;

  /**
   * Stores the fetcher without a null check, so a null fetcher fails on the first details request.
   */
  public SubscriptionProductDetailRepository(SkuDetailsFetcher subscriptionProductDetailRemoteDataSource) {
    this.subscriptionProductDetailRemoteDataSource = subscriptionProductDetailRemoteDataSource;
  }

  /** Get product details */
  public final Observable<Resource<List<SkuDetails>>> getSubscriptionProductDetails(List<String> productIds) {
    Intrinsics.checkParameterIsNotNull(productIds, "productIds");
    // Every Resource, error ones included, still reaches the subscriber; reporting happens just
    // before each one is passed on.
    Observable<Resource<List<SkuDetails>>> observable =
        subscriptionProductDetailRemoteDataSource
                .fetchSkuDetails(productIds)
                .doOnNext(SubscriptionDetailErrorLogger.instance);
    Intrinsics.checkExpressionValueIsNotNull(observable, "subscriptionProductDetai…          }\n            }");
    return observable;
  }
}
