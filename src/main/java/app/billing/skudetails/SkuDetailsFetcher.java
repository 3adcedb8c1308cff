/*
 * Queries Play Billing for details of one-time products and reports the outcome as a stream of
 * Resource values. On subscribe it emits a loading Resource and waits for the shared manager's
 * connection. It then runs querySkuDetailsAsync for the given ids with type "inapp" and emits one
 * success or error Resource before completing. Failures arrive as error Resources rather than
 * onError, so subscribers handle them as ordinary values.
 */
package app.billing.skudetails;

import com.android.billingclient.api.SkuDetails;

import app.billing.Resource;
import app.billing.client.BillingClientManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class SkuDetailsFetcher {

    public final BillingClientManager billingClientProvider;

    public SkuDetailsFetcher(BillingClientManager billingClientProvider) {
        this.billingClientProvider = billingClientProvider;
    }

    public final Observable<Resource<List<SkuDetails>>> fetchSkuDetails(
            final List<String> productIds) {
        Observable observable = Observable.create(new ObservableOnSubscribe<Resource<List<SkuDetails>>>() {
            public final void subscribe(final ObservableEmitter<Resource<List<SkuDetails>>> emitter) {
                // Loading is emitted synchronously on the subscribing thread, before the
                // connection wait or any query.
                emitter.onNext(Resource.Companion.loading(null));

                final SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(productIds);
                // The product type is fixed to "inapp" for every query made here.
                builder.setType("inapp");

                // The params are built only inside the callback, after the client reports
                // CONNECTED; until then only the loading value has been emitted.
                billingClientProvider.awaitConnected().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.functions.Action() {
                    public final void run() {
                        billingClientProvider.getBillingClient().querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                            public final void onSkuDetailsResponse(final BillingResult billingResult,
                                                final List<SkuDetails> skuDetailsList) {
                                // Code 0 is the only success; any other code goes to the generic
                                // error branch.
                                if (billingResult.getResponseCode() == 0) {
                                    // A null or empty list counts as a failure even when the code
                                    // is 0; for example, an empty list with code 0 yields the "Sku
                                    // detail is null" error.
                                    if (skuDetailsList != null && !skuDetailsList.isEmpty() ? true : false)
                                    {
                                        ObservableEmitter activeEmitter = emitter;

                                        // Results are dropped if the subscriber disposed while the
                                        // query was running.
                                        if (!activeEmitter.isDisposed()) {

                                            Emitter sink = emitter;
                                            Resource.ResourceFactory factory = Resource.Companion;
                                            sink.onNext(factory.success(skuDetailsList));
                                            emitter.onComplete();
                                        }
                                    } else {
                                        ObservableEmitter activeEmitter = emitter;

                                        if (!activeEmitter.isDisposed()) {
                                            emitter.onNext(Resource.Companion.error(null, new Throwable("Sku detail is null")));
                                            emitter.onComplete();
                                        }
                                    }
                                } else {
                                    // The error message here does not include the response code.
                                    ObservableEmitter activeEmitter = emitter;

                                    if (!activeEmitter.isDisposed()) {
                                        emitter.onNext(Resource.Companion.error(null,
                                                        new Throwable("Can not fetch product detail")));
                                        emitter.onComplete();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
        return observable;
    }
}
