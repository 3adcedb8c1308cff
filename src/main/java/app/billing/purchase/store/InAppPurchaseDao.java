/*
 * Storage contract for purchases: an Rx read of every stored purchase plus bulk insert, delete and
 * replace; the nested helper gives implementations a shared replace routine built from the delete
 * and insert calls.
 */
package app.billing.purchase.store;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface InAppPurchaseDao {

    Single<List<InAppPurchase>> getAllPurchases();

    void insertAll(List<InAppPurchase> purchasedItems);

    void deleteAll();

    void replaceAll(List<InAppPurchase> purchasedItems);

    final class PurchaseDaoHelper {

        // Clears the stored purchases, then inserts the given ones
        public static void replaceAll(InAppPurchaseDao dao, List<InAppPurchase> purchasedItems) {
            Intrinsics.checkParameterIsNotNull(purchasedItems, "purchasedItems");

            // Deleting must come first; inserting first would let the delete erase the items just
            // added.
            dao.deleteAll();
            dao.insertAll(purchasedItems);
        }
    }
}
