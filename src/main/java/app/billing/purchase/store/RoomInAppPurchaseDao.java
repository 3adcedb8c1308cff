/*
 * Room-backed implementation of InAppPurchaseDao over the in_app_purchased table. The constructor
 * prepares a reusable insert adapter and a shared delete statement bound to the given database;
 * reads go through an Rx Single that queries on subscription, and writes run synchronously inside
 * transactions. replaceAll opens an outer transaction and calls deleteAll then insertAll through
 * the helper, so both writes commit together or roll back together.
 */
package app.billing.purchase.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomInAppPurchaseDao implements InAppPurchaseDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<InAppPurchase> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public RoomInAppPurchaseDao(RoomDatabase database) {
        this.database = database;

        // Binds one entity per row; positions 1 to 6 must match the column order in the INSERT
        // statement below.
        insertionAdapter = new EntityInsertionAdapter<InAppPurchase>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, InAppPurchase entity) {

                InAppPurchase inApp = entity;

                // Null strings are bound as SQL NULL instead of being passed to bindString.
                if (inApp.getOrderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, inApp.getOrderId());
                }

                if (inApp.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, inApp.getProductId());
                }

                if (inApp.getPurchasedToken() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, inApp.getPurchasedToken());
                }

                // The flag is stored as 1 or 0 and read back as true for any non-zero value.
                statement.bindLong(4, inApp.isAcknowledged() ? 1 : 0);
                statement.bindLong(5, inApp.getPurchaseTime());
                statement.bindLong(6, inApp.getPurchaseState());
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `in_app_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`purchaseState`) VALUES (?,?,?,?,?,?)";
            }
        };

        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM in_app_purchased";
            }
        };
    }

    @Override
    public Single<List<InAppPurchase>> getAllPurchases() {

        // The query takes no bind arguments, hence zero; it is acquired once per call and returned
        // to Room's pool when the callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from in_app_purchased", 0);

        return RxRoom.createSingle(new Callable<List<InAppPurchase>>() {

            @Override
            public List<InAppPurchase> call() {

                // Runs on each subscription and returns one InAppPurchase per row, or an empty
                // list when the table is empty.
                Cursor cursor = androidx.room.util.DBUtil.query(getDatabase(RoomInAppPurchaseDao.this), query, false, null);

                String orderId;
                String productId;
                String purchasedToken;
                boolean isAcknowledged;
                long purchaseTime;
                int purchaseState;

                try {

                    // Columns are looked up by name, so this throws if the result lacks any of
                    // them.
                    int orderIdCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                    int productIdCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    int purchasedTokenCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchasedToken");
                    int isAcknowledgedCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAcknowledged");
                    int purchaseTimeCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseTime");
                    int purchaseStateCol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseState");

                    ArrayList<InAppPurchase> ret = new ArrayList<InAppPurchase>(cursor.getCount());
                    while (cursor.moveToNext()) {

                        orderId = cursor.getString(orderIdCol);
                        productId = cursor.getString(productIdCol);
                        purchasedToken = cursor.getString(purchasedTokenCol);
                        isAcknowledged = cursor.getInt(isAcknowledgedCol) != 0;
                        purchaseTime = cursor.getLong(purchaseTimeCol);
                        purchaseState = cursor.getInt(purchaseStateCol);

                        InAppPurchase _item =
                                new InAppPurchase(orderId, productId, purchasedToken, isAcknowledged, purchaseTime, purchaseState);

                        ret.add(_item);
                    }
                    return ret;
                } finally {
                    // Closed in finally so the cursor is released even when a column lookup or the
                    // entity constructor throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteAll() {

        // Room rejects this blocking call when it is made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();

        // The shared statement is reused between calls and is released after the transaction ends,
        // whether or not the delete succeeded.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void replaceAll(List<InAppPurchase> purchasedItems) {
        // The inner deleteAll and insertAll open nested transactions that join this one; if either
        // throws, setTransactionSuccessful is skipped and the delete is rolled back too, leaving
        // the old rows in place.
        database.beginTransaction();

        try {
            PurchaseDaoHelper.replaceAll(this, purchasedItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<InAppPurchase> purchasedItems) {

        database.assertNotSuspendingTransaction();

        database.beginTransaction();

        try {
            // The adapter inserts every item with the INSERT OR REPLACE statement inside this one
            // transaction, so a failure on any item commits none of them.
            insertionAdapter.insert(purchasedItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Static accessor the query callable uses to reach the database.
     */
    public static RoomDatabase getDatabase(RoomInAppPurchaseDao roomInAppPurchaseDao) {
        return roomInAppPurchaseDao.database;
    }
}
