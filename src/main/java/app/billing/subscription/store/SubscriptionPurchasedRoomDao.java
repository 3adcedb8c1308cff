package app.billing.subscription.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import d.x.k_2;
import d.x.l_2;
import d.x.o_2;
import d.z.a.f_2;

import f.a.t;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Implementation of {@link SubscriptionPurchasedDao}. */
public final class SubscriptionPurchasedRoomDao implements SubscriptionPurchasedDao {
  public final RoomDatabase database;

  public final d.x.b<SubscriptionPurchase> insertionAdapter;
  public final o_2 deleteAllStatement;

  public SubscriptionPurchasedRoomDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new d.x.b<SubscriptionPurchase>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `subscription_purchased` (`orderId`,`productId`,`purchasedToken`,`isAcknowledged`,`purchaseTime`,`purchaseState`,`autoRenewing`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, SubscriptionPurchase value) {
        if (value.getOrderId() == null) {
          stmt.n7(1);
        } else {
          stmt.O1(1, value.getOrderId());
        }
        if (value.getProductId() == null) {
          stmt.n7(2);
        } else {
          stmt.O1(2, value.getProductId());
        }
        if (value.getPurchasedToken() == null) {
          stmt.n7(3);
        } else {
          stmt.O1(3, value.getPurchasedToken());
        }
        stmt.k4(4, value.isAcknowledged() ? 1L : 0L);
        stmt.k4(5, value.getPurchaseTime());
        stmt.k4(6, value.getPurchaseState());
        stmt.k4(7, value.isAutoRenewing() ? 1L : 0L);
      }
    };
    this.deleteAllStatement = new o_2(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription_purchased";
        return _query;
      }
    };
  }

  @Override
  public t<List<SubscriptionPurchase>> getAllPurchases() {
    final k_2 statement = k_2.c("SELECT * from subscription_purchased", 0);
    return l_2.c(new Callable<List<SubscriptionPurchase>>() {
      @Override
      public List<SubscriptionPurchase> call() {
        Cursor cursor = d.x.r.c_2.c(database, statement, false, null);
        List<SubscriptionPurchase> result;
        try {
          int orderIdIndex = d.x.r.b.b(cursor, "orderId");
          int productIdIndex = d.x.r.b.b(cursor, "productId");
          int purchasedTokenIndex = d.x.r.b.b(cursor, "purchasedToken");
          int acknowledgedIndex = d.x.r.b.b(cursor, "isAcknowledged");
          int purchaseTimeIndex = d.x.r.b.b(cursor, "purchaseTime");
          int purchaseStateIndex = d.x.r.b.b(cursor, "purchaseState");
          int autoRenewingIndex = d.x.r.b.b(cursor, "autoRenewing");
          result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String orderId = cursor.getString(orderIdIndex);
            String productId = cursor.getString(productIdIndex);
            String purchasedToken = cursor.getString(purchasedTokenIndex);
            boolean acknowledged = cursor.getInt(acknowledgedIndex) != 0;
            long purchaseTime = cursor.getLong(purchaseTimeIndex);
            int purchaseState = cursor.getInt(purchaseStateIndex);
            boolean autoRenewing = cursor.getInt(autoRenewingIndex) != 0;
            result.add(new SubscriptionPurchase(orderId, productId, purchasedToken, acknowledged, purchaseTime, purchaseState, autoRenewing));
          }
        } finally {
          cursor.close();
        }
        return result;
      }

      @Override
      public void finalize() {
        statement.f();
      }
    });
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    f_2 stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      stmt.l2();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(stmt);
    }
  }

  @Override
  public void replaceAll(List<SubscriptionPurchase> purchasedItems) {
    database.beginTransaction();
    try {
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
      insertionAdapter.insert(purchasedItems);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
