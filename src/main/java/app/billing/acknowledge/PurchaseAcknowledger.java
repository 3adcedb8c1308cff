/*
 * Wraps Play Billing purchase acknowledgement in lazy RxJava Completables, one for one-time
 * purchases and one for subscriptions. Each subscription builds acknowledge params from the
 * purchase token and waits on the shared BillingClientManager's awaitConnected. It then sends
 * acknowledgePurchase and completes when the response code is 0, or signals an error whose message
 * carries diagnostic details. The two methods differ only in which purchase type supplies the
 * token and the details.
 */
package app.billing.acknowledge;

import app.billing.client.BillingClientManager;
import app.billing.purchase.store.InAppPurchase;
import app.billing.subscription.store.SubscriptionPurchase;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class PurchaseAcknowledger {

    /**
     * Shared manager that provides both the connection wait and the BillingClient; it must be the
     * instance whose state callbacks feed awaitConnected, or the acknowledge call is never
     * reached.
     */
    public final BillingClientManager billingClientProvider;

    public PurchaseAcknowledger(final BillingClientManager billingClientProvider) {
        this.billingClientProvider = billingClientProvider;
    }

    /**
     * Nothing is sent until the returned Completable is subscribed, and every subscription builds
     * new params and sends another acknowledge request; the result is signalled from the billing
     * response callback.
     */
    public final Completable acknowledgeInAppPurchase(final InAppPurchase inAppPurchasedItem) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            public final void subscribe(final CompletableEmitter emitter) {

                AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                // The purchase token is the only value placed in the params, so the request is
                // bound to exactly this purchase.
                builder.setPurchaseToken(inAppPurchasedItem.getPurchasedToken());

                final AcknowledgePurchaseParams params = builder.build();

                // awaitConnected completes only once the connection state is CONNECTED, so while
                // the client is connecting or disconnected the request stays pending instead of
                // failing.
                billingClientProvider.awaitConnected().subscribe(new io.reactivex.functions.Action() {
                    public final void run() {
                        // The client is fetched inside the callback, after the connection wait, so
                        // the call uses the connected client instance held by the manager.
                        billingClientProvider.getBillingClient().acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                            public final void onAcknowledgePurchaseResponse(final BillingResult it) {
                                // Any non-zero response code takes the failure path; only 0
                                // completes quietly.
                                if (it.getResponseCode() != 0) {

                                    CompletableEmitter checkedEmitter = emitter;
                                    // If the subscriber disposed while waiting for the connection
                                    // or the response, no error is delivered.
                                    if (!checkedEmitter.isDisposed()) {
                                        // The message combines the response code, purchase time,
                                        // current system time, token, client readiness,
                                        // acknowledged flag and order id, so the error alone
                                        // describes the failure context.
                                        emitter.onError(new Throwable(
                                                        "Error while sending acknowledge. "
                                                        + "ResponseCode: " + it.getResponseCode()
                                                        + "  PurchaseDate : " + inAppPurchasedItem.getPurchaseTime()
                                                        + " System Time: " + System.currentTimeMillis()
                                                        + " token : " + inAppPurchasedItem.getPurchasedToken()
                                                        + " clientStatusIsReady: " + billingClientProvider.getBillingClient().isReady()
                                                        + " isAcknowledged: " + inAppPurchasedItem.isAcknowledged()
                                                        + " orderId: " + inAppPurchasedItem.getOrderId()));
                                        emitter.onComplete();
                                    }
                                } else {

                                    // Success is signalled without a disposal check.
                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                });
            }
        });
        return completable;
    }

    /**
     * Same flow as the in-app variant, but the token and diagnostic fields come from the
     * subscription purchase.
     */
    public final Completable acknowledgeSubscriptionPurchase(final SubscriptionPurchase subscriptionPurchasedItem) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            public final void subscribe(final CompletableEmitter emitter) {

                AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                builder.setPurchaseToken(subscriptionPurchasedItem.getPurchasedToken());

                final AcknowledgePurchaseParams params = builder.build();

                // Deferred until the manager reports CONNECTED, exactly as for in-app purchases.
                billingClientProvider.awaitConnected().subscribe(new io.reactivex.functions.Action() {
                    public final void run() {
                        billingClientProvider.getBillingClient().acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                            public final void onAcknowledgePurchaseResponse(final BillingResult it) {
                                // Non-zero response codes are failures; 0 completes.
                                if (it.getResponseCode() != 0) {

                                    CompletableEmitter checkedEmitter = emitter;
                                    if (!checkedEmitter.isDisposed()) {

                                        // The error text matches the in-app variant field for
                                        // field, so logs from both paths can be read the same way.
                                        emitter.onError(new Throwable(
                                                        "Error while sending acknowledge. "
                                                        + "ResponseCode: " + it.getResponseCode()
                                                        + " PurchaseDate : " + subscriptionPurchasedItem.getPurchaseTime()
                                                        + " System Time: " + System.currentTimeMillis()
                                                        + " token : " + subscriptionPurchasedItem.getPurchasedToken()
                                                        + " clientStatusIsReady: " + billingClientProvider.getBillingClient().isReady()
                                                        + " isAcknowledged: " + subscriptionPurchasedItem.isAcknowledged()
                                                        + " orderId: " + subscriptionPurchasedItem.getOrderId()));
                                        emitter.onComplete();
                                    }
                                } else {

                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                });
            }
        });
        return completable;
    }
}
