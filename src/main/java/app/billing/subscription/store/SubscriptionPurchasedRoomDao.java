/*
 * Room-style DAO that maps SubscriptionPurchase objects to subscription_purchased rows. The
 * insertion adapter binds the seven fields in the column order of its INSERT, and getAllPurchases
 * reads them back by column name. deleteAll reuses one shared compiled statement. replaceAll wraps
 * the delete and the insert in one outer transaction, so a failing insert also rolls back the
 * delete.
 */
package app.billing.subscription.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Implementation of {@link SubscriptionPurchasedDao}. */
public final class SubscriptionPurchasedRoomDao implements SubscriptionPurchasedDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<SubscriptionPurchase> insertionAdapter;
  public final SharedSQLiteStatement deleteAllStatement;

  public SubscriptionPurchasedRoomDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SubscriptionPurchase>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `subscription_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`purchaseState`,`autoRenewing`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionPurchase value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        if (value.getPurchasedToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchasedToken());
        }
        stmt.bindLong(4, value.isAcknowledged() ? 1L : 0L);
        stmt.bindLong(5, value.getPurchaseTime());
        stmt.bindLong(6, value.getPurchaseState());
        stmt.bindLong(7, value.isAutoRenewing() ? 1L : 0L);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row, with no condition.
        final String _query = "DELETE FROM subscription_purchased";
        return _query;
      }
    };
  }

  @Override
  public Single<List<SubscriptionPurchase>> getAllPurchases() {
    // The query takes no arguments; it is released in the Callable's finalize rather than after
    // each call, so the Single can run it on every subscription.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from subscription_purchased", 0);
    return RxRoom.createSingle(new Callable<List<SubscriptionPurchase>>() {
      @Override
      public List<SubscriptionPurchase> call() {
        // Runs when the Single is subscribed, not when getAllPurchases is called.
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        List<SubscriptionPurchase> result;
        try {
          // Looking columns up by name keeps the mapping correct whatever column order SELECT *
          // returns, and it throws if a column is missing.
          int orderIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
          int productIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productId");
          int purchasedTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchasedToken");
          int acknowledgedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAcknowledged");
          int purchaseTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseTime");
          int purchaseStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseState");
          int autoRenewingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "autoRenewing");
          // Sized to the row count so the list does not grow while it is filled.
          result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String orderId = cursor.getString(orderIdIndex);
            String productId = cursor.getString(productIdIndex);
            String purchasedToken = cursor.getString(purchasedTokenIndex);
            // Any non-zero stored value reads as true.
            boolean acknowledged = cursor.getInt(acknowledgedIndex) != 0;
            long purchaseTime = cursor.getLong(purchaseTimeIndex);
            int purchaseState = cursor.getInt(purchaseStateIndex);
            boolean autoRenewing = cursor.getInt(autoRenewingIndex) != 0;
            result.add(new SubscriptionPurchase(orderId, productId, purchasedToken, acknowledged, purchaseTime, purchaseState, autoRenewing));
          }
        } finally {
          // The cursor is closed even if mapping a row throws.
          cursor.close();
        }
        return result;
      }

      @Override
      public void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Room's guard against running this blocking write inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired and released around each call, so repeated deletes reuse
    // one compiled statement.
    SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(stmt);
    }
  }

  @Override
  public void replaceAll(List<SubscriptionPurchase> purchasedItems) {
    // This outer transaction makes the nested transactions of deleteAll and insertAll commit
    // together, or roll back together if either throws.
    database.beginTransaction();
    try {
      // Runs the interface's default order: delete everything, then insert the new list.
      SubscriptionPurchasedDao.super.replaceAll(purchasedItems);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SubscriptionPurchase> purchasedItems) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows go in one transaction, so an exception part-way through leaves none of them
      // stored.
      insertionAdapter.insert(purchasedItems);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
