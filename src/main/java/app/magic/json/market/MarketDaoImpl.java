/*
 * Implements the market DAO against Room by hand, with a count query, an observable query over
 * every row of market_items, and an insert. Each query acquires a RoomSQLiteQuery and releases it
 * when finished, and each cursor is closed in a finally block. The observable query re-runs its
 * callable whenever Room reports that market_items has changed, so rows added through insert reach
 * observers.
 */
package app.magic.json.market;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MarketDaoImpl implements MarketDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MarketEntity> insertionAdapterOfMarketEntity;

    @Override
    public int getCount() {
        // The query takes zero bind arguments; a count returns one row, and the else branch
        // returns 0 if the cursor has no first row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM market_items ", 0);
        // Room rejects this blocking call if it is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<List<MarketEntity>> observeMarketItems() {
        // The statement is acquired once per Flowable and reused for every re-query, so it is
        // released only in finalize rather than after each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_items ", 0);
        // false means the query does not run inside a transaction; the table array names the
        // tables Room watches for invalidation.
        return RxRoom.createFlowable(database, false, new String[]{"market_items"}, new Callable<List<MarketEntity>>() {
            @Override
            public List<MarketEntity> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Looking the column up by name throws if marketItemId is absent, instead of
                    // reading the wrong column.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketItemId");
                    // Pre-sizing the list to the row count avoids regrowth; the loop maps each
                    // row's single column into a MarketEntity.
                    final List<MarketEntity> _result = new ArrayList<MarketEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpMarketItemId;
                        _tmpMarketItemId = _cursor.getString(_cursorIndexOfId);
                        final MarketEntity _item = new MarketEntity(_tmpMarketItemId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    public MarketDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Insertion adapter for market_items, used by insert.
        this.insertionAdapterOfMarketEntity = new EntityInsertionAdapter<MarketEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MarketEntity value) {
                // A null id is bound as SQL NULL; otherwise the string fills the single
                // placeholder.
                if (value.getMarketItemId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMarketItemId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that on a uniqueness conflict the existing row is replaced
                // instead of the insert failing.
                return "INSERT OR REPLACE INTO `market_items` (`marketItemId`) VALUES (?)";
            }
        };
    }

    @Override
    public void insert(MarketEntity marketEntity) {
        database.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. endTransaction in finally commits only if
        // setTransactionSuccessful was reached, and otherwise rolls back.
        database.beginTransaction();
        try {
            insertionAdapterOfMarketEntity.insert(marketEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
