/*
 * Converts billing-library purchases into stored InAppPurchase entities, one per input and in
 * input order, copying order id, sku as product id, token, acknowledgement flag, time and state.
 */
package app.billing.purchase.mapping;

import com.android.billingclient.api.Purchase;

import app.billing.purchase.store.InAppPurchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseMapper {
    public List<InAppPurchase> toEntities(List<? extends Purchase> input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        ArrayList result = new ArrayList();
        // An empty input yields an empty list; a purchase whose order id, sku or token is null
        // makes its null check throw, which aborts the whole mapping rather than skipping that
        // item.
        for (Purchase purchase : input) {
            String orderId = purchase.getOrderId();
            Intrinsics.checkExpressionValueIsNotNull(orderId, "it.orderId");
            String sku = purchase.getSku();
            Intrinsics.checkExpressionValueIsNotNull(sku, "it.sku");
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkExpressionValueIsNotNull(purchaseToken, "it.purchaseToken");
            result.add(new InAppPurchase(orderId, sku, purchaseToken, purchase.isAcknowledged(), purchase.getPurchaseTime(), purchase.getPurchaseState()));
        }
        return result;
    }
}
