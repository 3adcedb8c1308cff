/*
 * Room database holding the local purchase tables, opened once per process as purchases.db through
 * getInstance. Each DAO method returns that table's access object.
 */
package app.billing.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.billing.purchase.store.InAppPurchaseDao;
import app.billing.subscription.store.SubscriptionPurchasedDao;

/** Local copy of the owned purchases: tables in_app_purchased and subscription_purchased. */
public abstract class PurchaseDatabase extends RoomDatabase {

    private static PurchaseDatabase instance;

    public abstract InAppPurchaseDao inAppPurchaseDao();

    public abstract SubscriptionPurchasedDao subscriptionPurchasedDao();

    /**
     * Synchronized on the class, so concurrent first calls build a single database. Room opens the
     * file later, on first access.
     */
    public static synchronized PurchaseDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), PurchaseDatabase.class, "purchases.db").build();
        }
        return instance;
    }
}
