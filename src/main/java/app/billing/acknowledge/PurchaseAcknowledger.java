package app.billing.acknowledge;

import app.billing.client.BillingClientManager;
import app.billing.purchase.store.InAppPurchase;
import app.billing.subscription.store.SubscriptionPurchase;

import e.b.a.a.g_2;

import f.a.b;
import f.a.d_2;

/**
 * Both methods build params from the purchase token and send them only after the manager reports
 * CONNECTED.
 */
public final class PurchaseAcknowledger {

    public final BillingClientManager billingClientProvider;

    public PurchaseAcknowledger(final BillingClientManager billingClientProvider) {
        this.billingClientProvider = billingClientProvider;
    }

    public final f.a.a acknowledgeInAppPurchase(final InAppPurchase inAppPurchasedItem) {
        f.a.a completable = f.a.a.h(new d_2() {
            public final void subscribe(final b emitter) {

                e.b.a.a.a.a_2 builder = e.b.a.a.a.c();
                builder.b(inAppPurchasedItem.getPurchasedToken());

                final e.b.a.a.a params = builder.a();

                // The send waits on awaitConnected(), so if the client never reaches CONNECTED
                // this stays pending and raises no error.
                billingClientProvider.awaitConnected().o(new f.a.b0.a() {
                    public final void run() {
                        billingClientProvider.getBillingClient().a(params, new e.b.a.a.b() {
                            public final void a(final g_2 it) {
                                // Any response code other than 0 becomes an error. Only 0
                                // completes normally.
                                if (it.a() != 0) {

                                    b checkedEmitter = emitter;
                                    // Nothing is emitted once g() is true.
                                    if (!checkedEmitter.g()) {
                                        // The token, order id, purchase time and current time are
                                        // included so a failed acknowledgement can be matched to
                                        // its purchase in reports.
                                        emitter.a(new Throwable(
                                                        "Error while sending acknowledge. "
                                                        + "ResponseCode: " + it.a()
                                                        + "  PurchaseDate : " + inAppPurchasedItem.getPurchaseTime()
                                                        + " System Time: " + System.currentTimeMillis()
                                                        + " token : " + inAppPurchasedItem.getPurchasedToken()
                                                        + " clientStatusIsReady: " + billingClientProvider.getBillingClient().c()
                                                        + " isAcknowledged: " + inAppPurchasedItem.isAcknowledged()
                                                        + " orderId: " + inAppPurchasedItem.getOrderId()));
                                        emitter.b();
                                    }
                                } else {

                                    emitter.b();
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
     * This follows the same flow as acknowledgeInAppPurchase, using the subscription's token and
     * fields.
     */
    public final f.a.a acknowledgeSubscriptionPurchase(final SubscriptionPurchase subscriptionPurchasedItem) {
        f.a.a completable = f.a.a.h(new d_2() {
            public final void subscribe(final b emitter) {

                e.b.a.a.a.a_2 builder = e.b.a.a.a.c();
                builder.b(subscriptionPurchasedItem.getPurchasedToken());

                final e.b.a.a.a params = builder.a();

                billingClientProvider.awaitConnected().o(new f.a.b0.a() {
                    public final void run() {
                        billingClientProvider.getBillingClient().a(params, new e.b.a.a.b() {
                            public final void a(final g_2 it) {
                                // As with in-app purchases, only response code 0 completes. Other
                                // codes fail unless g() is already true.
                                if (it.a() != 0) {

                                    b checkedEmitter = emitter;
                                    if (!checkedEmitter.g()) {

                                        emitter.a(new Throwable(
                                                        "Error while sending acknowledge. "
                                                        + "ResponseCode: " + it.a()
                                                        + " PurchaseDate : " + subscriptionPurchasedItem.getPurchaseTime()
                                                        + " System Time: " + System.currentTimeMillis()
                                                        + " token : " + subscriptionPurchasedItem.getPurchasedToken()
                                                        + " clientStatusIsReady: " + billingClientProvider.getBillingClient().c()
                                                        + " isAcknowledged: " + subscriptionPurchasedItem.isAcknowledged()
                                                        + " orderId: " + subscriptionPurchasedItem.getOrderId()));
                                        emitter.b();
                                    }
                                } else {

                                    emitter.b();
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
