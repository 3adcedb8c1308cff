/*
 * Persists download records in the SQLite table record_entity through Room and exposes each
 * operation as an RxJava Single or Completable whose database work runs only when subscribed.
 * Reads bind their arguments into a pooled RoomSQLiteQuery, run it through DBUtil.query and map
 * cursor rows to RecordEntity objects by column name. Writes bind arguments to a statement and
 * execute it inside a transaction on the shared RoomDatabase. The three statement holders built in
 * the constructor belong to this instance and are reused by every call. The single-url delete and
 * the update acquire their statement and release it in a finally block, so it stays reusable after
 * a failure.
 */
package app.download.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl implements RecordDao {

    /**
     * Owns the connection and transactions; every query, compiled statement and transaction in
     * this class goes through it.
     */
    public final RoomDatabase __db;
    /**
     * Writes a whole RecordEntity with INSERT OR REPLACE, so a row that conflicts with a unique or
     * primary-key constraint is replaced instead of making the insert fail.
     */
    public final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;
    /**
     * Holds a reusable one-argument DELETE keyed by url; each acquire must be paired with a
     * release so the compiled statement can be handed out again.
     */
    public final SharedSQLiteStatement __deletionAdapterOfRecordEntity;
    /**
     * Holds a reusable UPDATE that changes only last_read_at; the timestamp goes in slot 1 and the
     * url in slot 2, in the order of the SQL placeholders.
     */
    public final SharedSQLiteStatement __updateAdapterOfRecordEntity;

    public RecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
            @Override
            public String createQuery() {
                // The nine placeholders follow this column list, so bind index 1 is url and index
                // 9 is file_total_length; a new column needs both a new name here and a new bind
                // call below.
                return "INSERT OR REPLACE INTO `record_entity` (`url`,`file_name`,`encoded_file_name`,`file_extension`,`file_path`,`created_at`,`last_read_at`,`etag`,`file_total_length`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
                // Each nullable text field is checked first and bound as SQL NULL when absent,
                // instead of passing a null string to bindString.
                if (value.getUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrl());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getEncodedFileName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEncodedFileName());
                }
                if (value.getFileExtension() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFileExtension());
                }
                if (value.getFilePath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFilePath());
                }
                // created_at, last_read_at and file_total_length come from primitive longs, so
                // they are bound directly with no null check.
                stmt.bindLong(6, value.getCreatedAt());
                stmt.bindLong(7, value.getLastReadAt());
                if (value.getEtag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEtag());
                }
                stmt.bindLong(9, value.getFileTotalLength());
            }
        };
        this.__deletionAdapterOfRecordEntity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM record_entity WHERE url = ?";
            }
        };
        this.__updateAdapterOfRecordEntity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE record_entity SET last_read_at=? WHERE url = ?";
            }
        };
    }

    @Override
    public Single<List<RecordEntity>> getAllRecords() {
        final String _sql = "SELECT * from record_entity";
        // Takes a pooled query object with zero arguments; it goes back to the pool only in
        // finalize below, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<RecordEntity>>() {
            @Override
            public List<RecordEntity> call() throws Exception {
                // The false argument asks for no cursor copy, and the null argument passes no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the order of SELECT
                    // * does not matter; a missing column throws before any row is read.
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
                    final int _cursorIndexOfEncodedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_file_name");
                    final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extension");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
                    final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
                    final int _cursorIndexOfFileTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "file_total_length");
                    // The list is sized to the row count, so an empty table gives an empty list
                    // rather than an error.
                    final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecordEntity _item;
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpFileName;
                        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        final String _tmpEncodedFileName;
                        _tmpEncodedFileName = _cursor.getString(_cursorIndexOfEncodedFileName);
                        final String _tmpFileExtension;
                        _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpLastReadAt;
                        _tmpLastReadAt = _cursor.getLong(_cursorIndexOfLastReadAt);
                        final String _tmpEtag;
                        _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
                        final long _tmpFileTotalLength;
                        _tmpFileTotalLength = _cursor.getLong(_cursorIndexOfFileTotalLength);
                        _item = new RecordEntity(_tmpUrl,_tmpFileName,_tmpEncodedFileName,_tmpFileExtension,_tmpFilePath,_tmpCreatedAt,_tmpLastReadAt,_tmpEtag,_tmpFileTotalLength);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is garbage collected, so the
            // same Single can be subscribed again and re-run the query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable deleteRecord(final String url) {
        // fromCallable defers the delete until subscription and maps a returned null to plain
        // completion.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __deletionAdapterOfRecordEntity.acquire();
                int _argIndex = 1;
                if (url == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, url);
                }
                // Marking the transaction successful before endTransaction commits it; if
                // executeUpdateDelete throws, endTransaction rolls back instead.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    // The transaction ends before the statement is released, and both happen in
                    // finally, so a failed delete still frees the shared statement.
                    __db.endTransaction();
                    __deletionAdapterOfRecordEntity.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable updateLastReadAt(final String url, final long lastReadTime) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __updateAdapterOfRecordEntity.acquire();
                int _argIndex = 1;
                // The timestamp binds first because last_read_at=? comes before url = ? in the
                // UPDATE.
                _stmt.bindLong(_argIndex, lastReadTime);
                _argIndex = 2;
                if (url == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, url);
                }
                __db.beginTransaction();
                try {
                    // A url with no matching row changes nothing and still completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __updateAdapterOfRecordEntity.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<RecordEntity> getRecord(String url) {
        final String _sql = "SELECT * from record_entity WHERE url = ?";
        // The url is bound here, when getRecord is called, so the query captures its value at that
        // moment rather than at subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        return RxRoom.createSingle(new Callable<RecordEntity>() {
            @Override
            public RecordEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
                    final int _cursorIndexOfEncodedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoded_file_name");
                    final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extension");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfLastReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_at");
                    final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
                    final int _cursorIndexOfFileTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "file_total_length");
                    final RecordEntity _result;
                    // Only the first row is read; any further rows with the same url are ignored.
                    if(_cursor.moveToFirst()) {
                        final RecordEntity _item;
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpFileName;
                        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        final String _tmpEncodedFileName;
                        _tmpEncodedFileName = _cursor.getString(_cursorIndexOfEncodedFileName);
                        final String _tmpFileExtension;
                        _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpLastReadAt;
                        _tmpLastReadAt = _cursor.getLong(_cursorIndexOfLastReadAt);
                        final String _tmpEtag;
                        _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
                        final long _tmpFileTotalLength;
                        _tmpFileTotalLength = _cursor.getLong(_cursorIndexOfFileTotalLength);
                        _item = new RecordEntity(_tmpUrl,_tmpFileName,_tmpEncodedFileName,_tmpFileExtension,_tmpFilePath,_tmpCreatedAt,_tmpLastReadAt,_tmpEtag,_tmpFileTotalLength);
                        _result = _item;
                    } else {
                        _result = null;
                    }
                    // RxJava does not allow a Single to emit null, so a missing row becomes an
                    // EmptyResultSetException error.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

    @Override
    public Completable deleteRecords(final List<String> urls) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The IN list gets one placeholder per url, so three urls give "url in (?,?,?)".
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM record_entity WHERE url in (");
                final int _inputSize = urls.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // The SQL text changes with the list size, so this statement is compiled fresh on
                // each run instead of coming from a shared holder.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : urls) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    // Each url takes the next slot: for three urls the indexes are 1, 2 and 3,
                    // matching the placeholders.
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertRecord(final RecordEntity record) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The insertion adapter binds and executes the INSERT OR REPLACE; the surrounding
                // transaction commits it only if insert returns without throwing.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRecordEntity.insert(record);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> countRecords(String url) {
        // COUNT(*) returns exactly one row, so an unknown url gives 0 and a url stored once gives
        // 1.
        final String _sql = "SELECT COUNT(*) FROM record_entity WHERE url = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // The count is in column 0 of that single row.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
}
