package net.elvalia.stickerkeyboardlib.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryDao;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionDao;

/**
 * The keyboard's SQLite database (file {@value #DATABASE_NAME}): fetched categories and collections. Its DAOs tell
 * it when a table changes, and the queries they observe run again then.
 */
public final class StickerKeyboardDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "sticker_keyboard.db";

    // Writers on several threads tell of changes, so the subject is serialized.
    private final Subject<String> tableChanges = PublishSubject.<String>create().toSerialized();
    private final StickerCollectionDao stickerCollectionDao = new StickerCollectionDao(this);
    private final StickerCategoryDao stickerCategoryDao = new StickerCategoryDao(this);

    public StickerKeyboardDatabase(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + StickerCollectionDao.TABLE + " (collectionId INTEGER PRIMARY KEY NOT NULL,"
                + " collectionName TEXT, collectionStickers TEXT, premium INTEGER NOT NULL, availableAppTypes TEXT,"
                + " localeNames TEXT, downloaded INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + StickerCategoryDao.TABLE + " (categoryId INTEGER PRIMARY KEY NOT NULL,"
                + " collectionMetadataList TEXT, categoryName TEXT, iconUrl TEXT, categoryIndex INTEGER NOT NULL,"
                + " displayType TEXT, spanCount INTEGER NOT NULL, abGroups TEXT, availableAppTypes TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final StickerCollectionDao getStickerCollectionDao() {
        return stickerCollectionDao;
    }

    public final StickerCategoryDao getStickerCategoryDao() {
        return stickerCategoryDao;
    }

    /** Deletes every row of both tables. */
    public final void clearAllTables() {
        getWritableDatabase().delete(StickerCollectionDao.TABLE, null, null);
        getWritableDatabase().delete(StickerCategoryDao.TABLE, null, null);
        notifyTableChanged(StickerCollectionDao.TABLE);
        notifyTableChanged(StickerCategoryDao.TABLE);
    }

    public final void notifyTableChanged(String table) {
        tableChanges.onNext(table);
    }

    /** Runs the query on subscription and again after each change of the table. */
    public final <T> Flowable<List<T>> observe(String table, Callable<List<T>> query) {
        return Flowable.create(emitter -> {
            Disposable changes = tableChanges.filter(table::equals).subscribe(changed -> emitQuery(emitter, query),
                    emitter::tryOnError);
            emitter.setDisposable(changes);
            emitQuery(emitter, query);
        }, BackpressureStrategy.LATEST);
    }

    /**
     * The first query runs on the subscribing thread and the others on the writers' threads, possibly at once: each
     * queries and emits under one lock, so the last list emitted is never older than a change already told of.
     */
    private static <T> void emitQuery(FlowableEmitter<List<T>> emitter, Callable<List<T>> query) throws Exception {
        synchronized (emitter) {
            if (!emitter.isCancelled()) {
                emitter.onNext(query.call());
            }
        }
    }
}
