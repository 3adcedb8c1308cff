package app.billing.purchase.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import d.x.b;
import d.x.k_2;
import d.x.l_2;
import d.x.o_2;
import d.z.a.f_2;

import f.a.t;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The column order in the insert query must match the bind indices 1 to 6.
 */
public final class RoomInAppPurchaseDao implements InAppPurchaseDao {

    public final RoomDatabase database;
    public final b<InAppPurchase> insertionAdapter;
    public final o_2 deleteAllStatement;

    public RoomInAppPurchaseDao(RoomDatabase database) {
        this.database = database;

        insertionAdapter = new b<InAppPurchase>(database) {

            @Override
            public void bind(f_2 statement, InAppPurchase entity) {

                InAppPurchase inApp = entity;

                // Indices 1 to 3 follow orderId, productId and purchasedToken in the column list,
                // and null values take a separate path.
                if (inApp.getOrderId() == null) {
                    statement.n7(1);
                } else {
                    statement.O1(1, inApp.getOrderId());
                }

                if (inApp.getProductId() == null) {
                    statement.n7(2);
                } else {
                    statement.O1(2, inApp.getProductId());
                }

                if (inApp.getPurchasedToken() == null) {
                    statement.n7(3);
                } else {
                    statement.O1(3, inApp.getPurchasedToken());
                }

                // The flag is stored as 1 or 0 and read back as true for any nonzero value.
                statement.k4(4, inApp.isAcknowledged() ? 1 : 0);
                statement.k4(5, inApp.getPurchaseTime());
                statement.k4(6, inApp.getPurchaseState());
            }

            @Override
            public String createQuery() {
                // A row that clashes on a unique key replaces the stored row instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `in_app_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`purchaseState`) VALUES (?,?,?,?,?,?)";
            }
        };

        deleteAllStatement = new o_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM in_app_purchased";
            }
        };
    }

    @Override
    public t<List<InAppPurchase>> getAllPurchases() {

        final k_2 query = k_2.c("SELECT * from in_app_purchased", 0);

        return l_2.c(new Callable<List<InAppPurchase>>() {

            @Override
            public List<InAppPurchase> call() {

                Cursor cursor = d.x.r.c_2.c(getDatabase(RoomInAppPurchaseDao.this), query, false, null);

                String orderId;
                String productId;
                String purchasedToken;
                boolean isAcknowledged;
                long purchaseTime;
                int purchaseState;

                try {

                    int orderIdCol = d.x.r.b.b(cursor, "orderId");
                    int productIdCol = d.x.r.b.b(cursor, "productId");
                    int purchasedTokenCol = d.x.r.b.b(cursor, "purchasedToken");
                    int isAcknowledgedCol = d.x.r.b.b(cursor, "isAcknowledged");
                    int purchaseTimeCol = d.x.r.b.b(cursor, "purchaseTime");
                    int purchaseStateCol = d.x.r.b.b(cursor, "purchaseState");

                    // The list is presized to the row count. An empty table gives an empty list.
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
                    // The cursor is closed even when reading a row throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.f();
            }
        });
    }

    @Override
    public void deleteAll() {

        database.assertNotSuspendingTransaction();

        // The statement is acquired outside the try and released in finally, so it is returned
        // after a failed delete too.
        f_2 statement = deleteAllStatement.acquire();
        database.beginTransaction();

        try {
            statement.l2();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void replaceAll(List<InAppPurchase> purchasedItems) {
        // deleteAll and insertAll open nested transactions inside this one, so both commit
        // together or neither does.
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

        // The whole list is inserted in one transaction, so a failing row leaves none of the list
        // stored.
        database.beginTransaction();

        try {
            insertionAdapter.insert(purchasedItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static RoomDatabase getDatabase(RoomInAppPurchaseDao roomInAppPurchaseDao) {
        return roomInAppPurchaseDao.database;
    }
}
