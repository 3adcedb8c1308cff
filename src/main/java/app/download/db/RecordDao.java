/*
 * Asynchronous access to the download cache records, keyed by url. Reads return Single and writes
 * return Completable, so nothing runs until it is subscribed.
 */
package app.download.db;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Access to the download cache's records (table record_entity).
 */
public interface RecordDao {

    Single<List<RecordEntity>> getAllRecords();

    Completable deleteRecord(String url);

    Completable updateLastReadAt(String url, long lastReadTime);

    Single<RecordEntity> getRecord(String url);

    Completable deleteRecords(List<String> urls);

    Completable insertRecord(RecordEntity record);

    /**
     * Counts the rows stored for one url, for example 0 when that url has no record.
     */
    Single<Integer> countRecords(String url);
}
