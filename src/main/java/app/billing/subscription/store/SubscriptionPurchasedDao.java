/*
 * Storage operations for subscription purchases, where replaceAll is built from deleteAll followed
 * by insertAll.
 */
package app.billing.subscription.store;

import io.reactivex.Single;

import java.util.List;

public interface SubscriptionPurchasedDao {

    void insertAll(List<SubscriptionPurchase> purchasedItems);

    Single<List<SubscriptionPurchase>> getAllPurchases();

    void deleteAll();

    /** Replaces all stored purchases with the given ones. */
    default void replaceAll(List<SubscriptionPurchase> purchasedItems) {
        // Deleting first ensures no row absent from the new list survives; an implementation needs
        // its own transaction to make both steps atomic.
        deleteAll();
        insertAll(purchasedItems);
    }
}
