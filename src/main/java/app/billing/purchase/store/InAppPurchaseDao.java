package app.billing.purchase.store;

import f.a.t;

import h.o.c.h_2;

import java.util.List;

public interface InAppPurchaseDao {

    t<List<InAppPurchase>> getAllPurchases();

    void insertAll(List<InAppPurchase> purchasedItems);

    void deleteAll();

    void replaceAll(List<InAppPurchase> purchasedItems);

    /**
     * This helper does not open a transaction itself. Callers that need the delete and insert to
     * commit together must wrap it in one.
     */
    final class PurchaseDaoHelper {

        // Clears the stored purchases, then inserts the given ones
        public static void replaceAll(InAppPurchaseDao dao, List<InAppPurchase> purchasedItems) {
            h_2.f(purchasedItems, "purchasedItems");

            dao.deleteAll();
            dao.insertAll(purchasedItems);
        }
    }
}
