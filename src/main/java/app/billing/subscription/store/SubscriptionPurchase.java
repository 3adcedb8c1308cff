/*
 * Immutable record of one subscription purchase, one row of the subscription_purchased table.
 * Every field is set once by the constructor and read through getters.
 * SubscriptionPurchasedRoomDao binds these values into the table's columns and rebuilds instances
 * from rows.
 */
package app.billing.subscription.store;

/** A subscription purchase stored in the subscription_purchased table. */
public final class SubscriptionPurchase {
  public final String orderId;

  public final String productId;

  public final String purchasedToken;

  /**
   * Stored in the isAcknowledged column as 1 or 0.
   */
  public final boolean acknowledged;

  public final long purchaseTime;

  public final int purchaseState;

  /**
   * Stored as 1 or 0 and read back as true for any non-zero value.
   */
  public final boolean autoRenewing;

  public final boolean isAutoRenewing() {
    return this.autoRenewing;
  }

  public final String getOrderId() {
    return this.orderId;
  }

  public final String getProductId() {
    return this.productId;
  }

  public final int getPurchaseState() {
    return this.purchaseState;
  }

  public final long getPurchaseTime() {
    return this.purchaseTime;
  }

  public final String getPurchasedToken() {
    return this.purchasedToken;
  }

  public final boolean isAcknowledged() {
    return this.acknowledged;
  }

  public SubscriptionPurchase(String orderId, String productId, String purchasedToken, boolean acknowledged, long purchaseTime, int purchaseState, boolean autoRenewing) {
    this.orderId = orderId;
    this.productId = productId;
    this.purchasedToken = purchasedToken;
    this.acknowledged = acknowledged;
    this.purchaseTime = purchaseTime;
    this.purchaseState = purchaseState;
    this.autoRenewing = autoRenewing;
  }
}
