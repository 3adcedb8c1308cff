/*
 * Converts billing Purchase records into SubscriptionPurchase values, one per input in the same
 * order, copying order id, SKU, token, acknowledgement flag, purchase time, state and auto-renew
 * flag.
 */
package app.billing.mapping;

import com.android.billingclient.api.Purchase;

import app.billing.subscription.store.SubscriptionPurchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseMapper {

  public PurchaseMapper() {
  }

  public List<SubscriptionPurchase> mapPurchases(List<? extends Purchase> input) {
    // A null list throws at once; an empty one yields an empty list.
    Intrinsics.checkParameterIsNotNull(input, "input");
    ArrayList<SubscriptionPurchase> purchases = new ArrayList<>();
    Iterator<? extends Purchase> iterator = input.iterator();

    while (iterator.hasNext()) {
      Purchase it = iterator.next();
      String orderId = it.getOrderId();
      // Order id, SKU and token must be non-null; the first null throws and the whole mapping
      // fails, discarding entries built so far.
      Intrinsics.checkExpressionValueIsNotNull(orderId, "it.orderId");
      String sku = it.getSku();
      Intrinsics.checkExpressionValueIsNotNull(sku, "it.sku");
      String purchaseToken = it.getPurchaseToken();
      Intrinsics.checkExpressionValueIsNotNull(purchaseToken, "it.purchaseToken");
      boolean acknowledged = it.isAcknowledged();
      long purchaseTime = it.getPurchaseTime();
      int purchaseState = it.getPurchaseState();
      boolean autoRenewing = it.isAutoRenewing();
      SubscriptionPurchase subscriptionPurchase = new SubscriptionPurchase(orderId, sku, purchaseToken, acknowledged, purchaseTime, purchaseState, autoRenewing);
      purchases.add(subscriptionPurchase);
    }

    return purchases;
  }

}
