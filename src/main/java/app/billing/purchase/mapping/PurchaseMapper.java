package app.billing.purchase.mapping;

import com.android.billingclient.api.Purchase;

import app.billing.purchase.store.InAppPurchase;

import h.o.c.h_2;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseMapper {
    /**
     * One entity per purchase, in input order. An empty input gives an empty list.
     */
    public List<InAppPurchase> toEntities(List<? extends Purchase> input) {
        h_2.f(input, "input");
        ArrayList result = new ArrayList();
        for (Purchase purchase : input) {
            String orderId = purchase.a();
            h_2.b(orderId, "it.orderId");
            String sku = purchase.g();
            h_2.b(sku, "it.sku");
            String purchaseToken = purchase.e();
            h_2.b(purchaseToken, "it.purchaseToken");
            result.add(new InAppPurchase(orderId, sku, purchaseToken, purchase.h(), purchase.d(), purchase.c()));
        }
        return result;
    }
}
