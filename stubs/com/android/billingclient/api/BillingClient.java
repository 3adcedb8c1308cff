// Stand-in for the Play Billing client library (com.android.billingclient:billing 3.x), which is not served.
// It answers unpaid: the store owns no purchase, product details come for the ids asked, and a launched
// purchase flow ends as cancelled by the user. Only a test's own call (addTestPurchase) puts a purchase in.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    /** Purchases owned in this process; empty unless a test adds one. */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static int orderCounter;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, unlike the real client, which keeps it to bind to the Play
     * Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: makes the store report the product as owned (acknowledged) from now on. */
    public static synchronized Purchase addTestPurchase(String sku, String skuType) {
        orderCounter++;
        Purchase purchase = new Purchase(sku, skuType, "order-" + orderCounter, "token-" + sku + "-" + orderCounter,
                System.currentTimeMillis(), true);
        ownedPurchases.add(purchase);
        return purchase;
    }

    /** Test hook: forgets every purchase added by addTestPurchase. */
    public static synchronized void clearTestPurchases() {
        ownedPurchases.clear();
    }

    /**
     * Reports OK at once on the calling thread and never calls onBillingServiceDisconnected, while
     * the real client binds to the Play Store service and reports the setup later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        List<Purchase> result = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getSkuType().equals(skuType)) {
                    result.add(purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(BillingResult.of(BillingResponseCode.OK), result);
    }

    /** Answers one product for every id asked, of the type asked. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(describe(sku, params.getSkuType()));
        }
        responseListener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.OK), details);
    }

    /** The flow "opens" and the user leaves it: the listener hears USER_CANCELED with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null));
        return BillingResult.of(BillingResponseCode.OK);
    }

    /**
     * Acknowledge and consume both answer at once, whether or not the client is ready, while the
     * real client answers SERVICE_DISCONNECTED when it is not connected.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(BillingResult.of(
                findByToken(params.getPurchaseToken()) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = findByToken(params.getPurchaseToken());
        synchronized (BillingClient.class) {
            ownedPurchases.remove(purchase);
        }
        responseListener.onConsumeResponse(BillingResult.of(
                purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }

    private static synchronized Purchase findByToken(String token) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    /** Store listing of a product: the period follows the word in its id, the price the period. */
    private static SkuDetails describe(String sku, String skuType) {
        String period = "";
        long micros = 9_990_000L;
        String trial = "";
        if (SkuType.SUBS.equals(skuType)) {
            if (sku.contains("week")) {
                period = "P1W";
                micros = 1_990_000L;
            } else if (sku.contains("six")) {
                period = "P6M";
                micros = 19_990_000L;
            } else if (sku.contains("month")) {
                period = "P1M";
                micros = 4_990_000L;
            } else {
                period = "P1Y";
                micros = 29_990_000L;
                trial = "P3D";
            }
        }
        try {
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("type", skuType);
            json.put("title", sku);
            json.put("price", String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0));
            json.put("price_amount_micros", micros);
            json.put("price_currency_code", "USD");
            json.put("subscriptionPeriod", period);
            json.put("freeTrialPeriod", trial);
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Does nothing, and build() below checks neither this call nor the listener, while the
         * real build() throws when pending purchases were not enabled or no listener was set.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
