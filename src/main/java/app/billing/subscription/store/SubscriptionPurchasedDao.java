package app.billing.subscription.store;

import f.a.t;

import java.util.List;

public interface SubscriptionPurchasedDao {

    void insertAll(List<SubscriptionPurchase> purchasedItems);

    t<List<SubscriptionPurchase>> getAllPurchases();

    void deleteAll();

    /** Replaces all stored purchases with the given ones. */
    default void replaceAll(List<SubscriptionPurchase> purchasedItems) {
        deleteAll();
        insertAll(purchasedItems);
    }
}
