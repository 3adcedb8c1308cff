/*
 * Immutable record of one in-app purchase as kept in the local store; the fields are public and
 * final with getters mirroring them, and the constructor is the only place values are set, both
 * for mapped billing purchases and for rows read back from the database.
 */
package app.billing.purchase.store;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchase {

    public final String orderId;
    public final String productId;
    public final String purchasedToken;
    public final boolean acknowledged;
    public final long purchaseTime;
    public final int purchaseState;

    public final String getOrderId() {
        return orderId;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getPurchasedToken() {
        return purchasedToken;
    }

    public final boolean isAcknowledged() {
        return acknowledged;
    }

    public final long getPurchaseTime() {
        return purchaseTime;
    }

    public final int getPurchaseState() {
        return purchaseState;
    }

    /**
     * The three strings must be non-null or the checks throw, so a stored row with a null order
     * id, product id or token cannot be rebuilt; the flag, time and state are taken as given with
     * no range check.
     */
    public InAppPurchase(String orderId, String productId, String purchasedToken,
                         boolean acknowledged, long purchaseTime, int purchaseState) {

        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        Intrinsics.checkParameterIsNotNull(purchasedToken, "purchasedToken");

        this.orderId = orderId;
        this.productId = productId;
        this.purchasedToken = purchasedToken;
        this.acknowledged = acknowledged;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;

    }
}
