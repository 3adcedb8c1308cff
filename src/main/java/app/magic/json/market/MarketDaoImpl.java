package app.magic.json.market;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import d.x.k_2;
import d.x.l_2;
import d.z.a.f_2;

import f.a.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over market_items, which has a single marketItemId column per row.
 */
public final class MarketDaoImpl implements MarketDao {
    public final RoomDatabase database;

    @Override
    public int getCount() {
        // COUNT(*) always returns one row; the fallback to 0 only covers a cursor that has none.
        final k_2 _statement = k_2.c("SELECT COUNT(*) FROM market_items ", 0);
        // Room refuses this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = d.x.r.c_2.c(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Cursor and statement are released even when reading throws.
            _cursor.close();
            _statement.f();
        }
    }

    @Override
    public g_2<List<MarketEntity>> observeMarketItems() {
        final k_2 _statement = k_2.c("SELECT * FROM market_items ", 0);
        // The query runs inside the callable, so each call reads the current table. The statement
        // is reused across calls and released only in finalize.
        return l_2.a(database, false, new String[]{"market_items"}, new Callable<List<MarketEntity>>() {
            @Override
            public List<MarketEntity> call() throws Exception {
                final Cursor _cursor = d.x.r.c_2.c(database, _statement, false, null);
                try {
                    // The column index is looked up by name, so column order in the table does not
                    // matter.
                    final int _cursorIndexOfId = d.x.r.b.b(_cursor, "marketItemId");
                    // Presized to the row count so the list never has to grow.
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
                _statement.f();
            }
        });
    }

    public MarketDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Insertion adapter for market_items; created but not kept.
        new d.x.b<MarketEntity>(__db) {
            @Override
            public void bind(f_2 stmt, MarketEntity value) {
                // A null id is bound as SQL NULL, not as the text "null".
                if (value.getMarketItemId() == null) {
                    stmt.n7(1);
                } else {
                    stmt.O1(1, value.getMarketItemId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE: a row that conflicts on a unique key is replaced instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `market_items` (`marketItemId`) VALUES (?)";
            }
        };
    }
    
}
