/*
 * Fetches subscription product details from the billing client as an Observable of Resource
 * values. Each subscription first emits a loading value, builds a query for the given ids, waits
 * for the billing client manager to report a connection, and then asks the client asynchronously.
 * The response listener turns the billing result into one success or error Resource followed by
 * completion, and skips both if the subscriber has already disposed.
 */
package app.billing.subscription;

import com.android.billingclient.api.SkuDetails;

import app.billing.Resource;
import app.billing.client.BillingClientManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class SkuDetailsFetcher {

    public final BillingClientManager billingClientProvider;

    public SkuDetailsFetcher(BillingClientManager billingClientProvider) {
        Intrinsics.checkParameterIsNotNull(billingClientProvider, "billingClientProvider");

        this.billingClientProvider = billingClientProvider;
    }

    /**
     * Static accessor returning the fetcher's billing client manager.
     */
    public static final BillingClientManager getBillingClientProvider(SkuDetailsFetcher fetcher) {
        return fetcher.billingClientProvider;
    }

    /**
     * Nothing happens until subscription; each subscriber triggers its own connection wait and its
     * own query.
     */
    public final Observable<Resource<List<SkuDetails>>> fetchSkuDetails(final List<String> productIds) {
        Intrinsics.checkParameterIsNotNull(productIds, "productIds");

        final Observable observable = Observable.create(new ObservableOnSubscribe<Resource<List<SkuDetails>>>() {

            @Override
            public final void subscribe(ObservableEmitter<Resource<List<SkuDetails>>> emitter) {

                Intrinsics.checkParameterIsNotNull(emitter, "emitter");

                // Loading is emitted synchronously on subscribe, before the connection wait, so a
                // subscriber sees it at once.
                emitter.onNext(Resource.Companion.loading(null));

                final SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                Intrinsics.checkExpressionValueIsNotNull(builder, "SkuDetailsParams.newBuilder()");
                builder.setSkusList(productIds);
                // "subs" is the billing library's subscription product type, so the ids are looked
                // up as subscriptions.
                builder.setType("subs");

                // Query the sku details once the billing client is connected, on the io scheduler
                billingClientProvider.awaitConnected().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                        new io.reactivex.functions.Action() {
                            @Override
                            public final void run() {

                                // Issued only after awaitConnected completes; the result arrives
                                // later through the listener, on a thread chosen by the billing
                                // library rather than by the io scheduler above.
                                billingClientProvider.getBillingClient().querySkuDetailsAsync(builder.build(),
                                        new SkuDetailsResponseListener() {
                                            @Override
                                            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {

                                                // 0 is the billing library's OK code; even then a
                                                // null or empty detail list is reported as an error,
                                                // so querying ids that match no product gives the
                                                // "Sku detail is null" error rather than an empty
                                                // success.
                                                if (billingResult.getResponseCode() == 0) {

                                                    if (skuDetails == null || skuDetails.isEmpty()) {
                                                        // Checking isDisposed before each emission avoids
                                                        // pushing values to a subscriber that has already
                                                        // gone away.
                                                        if (!emitter.isDisposed()) {
                                                            emitter.onNext(Resource.Companion.error(null, new Throwable("Sku detail is null")));
                                                            emitter.onComplete();
                                                        }
                                                    } else {
                                                        if (!emitter.isDisposed()) {
                                                            emitter.onNext(Resource.Companion.success(skuDetails));
                                                            emitter.onComplete();
                                                        }
                                                    }
                                                } else if (billingResult.getResponseCode() == 2) {

                                                    // response code 2 is reported as a connectivity failure
                                                    if (!emitter.isDisposed()) {
                                                        emitter.onNext(Resource.Companion.error(null, new IOException("No internet connection")));
                                                        emitter.onComplete();
                                                    }
                                                } else {
                                                    // Any code other than 0 or 2 ends in a generic error
                                                    // Resource; the actual response code is not passed
                                                    // on.
                                                    if (!emitter.isDisposed()) {
                                                        emitter.onNext(Resource.Companion.error(null, new Throwable("Can not fetch product detail")));
                                                        emitter.onComplete();
                                                    }
                                                }
                                            }
                                        });
                            }
                        });
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026              }\n        }");

        return observable;
    }


}
