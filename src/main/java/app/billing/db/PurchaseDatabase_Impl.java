/*
 * Room's open helper and DAO wiring for PurchaseDatabase. createOpenHelper sets up schema version
 * 1 with two tables, both keyed by purchasedToken, and registers them with the invalidation
 * tracker so Room can tell observers when they change. The DAO getters create each access object
 * lazily, once per database. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package app.billing.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.billing.purchase.store.InAppPurchaseDao;
import app.billing.purchase.store.RoomInAppPurchaseDao;
import app.billing.subscription.store.SubscriptionPurchasedDao;
import app.billing.subscription.store.SubscriptionPurchasedRoomDao;

/** The implementation Room generates for PurchaseDatabase, written out (no annotation processor runs). */
public final class PurchaseDatabase_Impl extends PurchaseDatabase {

    private volatile InAppPurchaseDao inAppPurchaseDao;
    private volatile SubscriptionPurchasedDao subscriptionPurchasedDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 1. The two strings passed after it are the identity
        // hash and legacy hash, which Room compares with the value stored in an existing file.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // In-app rows require every column. Subscription rows allow null orderId and
                // productId and add autoRenewing. purchasedToken is the primary key in both
                // tables, so a second row with the same token replaces or conflicts with the first
                // rather than duplicating it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_purchased` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchasedToken` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, PRIMARY KEY(`purchasedToken`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_purchased` (`orderId` TEXT, `productId` TEXT, `purchasedToken` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `autoRenewing` INTEGER NOT NULL, PRIMARY KEY(`purchasedToken`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `in_app_purchased`");
                db.execSQL("DROP TABLE IF EXISTS `subscription_purchased`");
            }

            // Nothing extra is needed when the file is first created; createAllTables has already
            // built the tables.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            // Keeps the open database and starts invalidation tracking. Without this step,
            // observed queries on these tables would not hear about writes.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without comparing columns, so a file whose tables
                // differ opens anyway.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "purchase_database_v1", "purchase_database_v1");
        SupportSQLiteOpenHelper.Configuration sqliteConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists the tables whose writes the tracker watches. A table left out here would never
        // notify observers.
        return new InvalidationTracker(this, "in_app_purchased", "subscription_purchased");
    }

    @Override
    public void clearAllTables() {
        // Room forbids this bulk delete on the main thread and throws there.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `in_app_purchased`");
            db.execSQL("DELETE FROM `subscription_purchased`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs whether or not the delete succeeded. It pushes the write-ahead
            // log into the main file before compaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InAppPurchaseDao inAppPurchaseDao() {
        // Double-checked locking on a volatile field. The unsynchronized fast path is correct only
        // because the field is volatile, and the result is one DAO per database instance.
        if (inAppPurchaseDao == null) {
            synchronized (this) {
                if (inAppPurchaseDao == null) {
                    inAppPurchaseDao = new RoomInAppPurchaseDao(this);
                }
            }
        }
        return inAppPurchaseDao;
    }

    @Override
    public SubscriptionPurchasedDao subscriptionPurchasedDao() {
        if (subscriptionPurchasedDao == null) {
            synchronized (this) {
                if (subscriptionPurchasedDao == null) {
                    subscriptionPurchasedDao = new SubscriptionPurchasedRoomDao(this);
                }
            }
        }
        return subscriptionPurchasedDao;
    }
}
