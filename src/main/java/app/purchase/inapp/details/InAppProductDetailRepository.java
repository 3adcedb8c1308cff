/*
 * Fetches SKU details for in-app product ids from the remote fetcher and passes each emitted
 * Resource to ProductDetailErrorLogger, which reports error results and leaves the stream
 * unchanged.
 */
package app.purchase.inapp.details;

import com.android.billingclient.api.SkuDetails;

import app.billing.Resource;
import app.billing.skudetails.SkuDetailsFetcher;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * This class holds in-app product details
 */
public final class InAppProductDetailRepository {

	/**
	 * Product remote data source
	 */
	public final SkuDetailsFetcher inAppProductDetailRemoteDataSource;

  public InAppProductDetailRepository(SkuDetailsFetcher inAppProductDetailRemoteDataSource) {
		this.inAppProductDetailRemoteDataSource = inAppProductDetailRemoteDataSource;
	}

  /**
   * Get product details
   */
  public final Observable<Resource<List<SkuDetails>>> getInAppProductDetails(List<String> productIds) {
    // A null id list fails here, before the fetcher is called.
    Intrinsics.checkParameterIsNotNull(productIds, "productIds");
    // doOnNext only observes, so every Resource, error ones included, still reaches the caller as
    // it arrives.
    Observable<Resource<List<SkuDetails>>> resourceObservable = inAppProductDetailRemoteDataSource.fetchSkuDetails(productIds)
        .doOnNext(ProductDetailErrorLogger.instance);
    Intrinsics.checkExpressionValueIsNotNull(resourceObservable, "inAppProductDetailRemote…          }\n            }");
    return resourceObservable;
	}
}
