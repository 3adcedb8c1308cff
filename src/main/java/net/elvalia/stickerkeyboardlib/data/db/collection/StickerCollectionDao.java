/*
 * Stores sticker collections in one SQLite table and reads them back. On write, Gson turns the
 * three list fields into JSON text; on read, read parses them back. Each write goes through the
 * writable database and then tells the database wrapper that the table changed. That signal makes
 * observeCollection re-run findCollection and emit a fresh list. Every query maps each cursor row
 * through read, so findCollection and observeCollection yield entities of the same shape.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

import net.elvalia.stickerkeyboardlib.data.db.StickerKeyboardDatabase;
import net.elvalia.stickerkeyboardlib.data.remote.model.LocaleName;

/**
 * Rows of {@code sticker_collections}; list columns hold JSON.
 */
public final class StickerCollectionDao {

    /**
     * The same name is passed to notifyTableChanged and to observe, so writes and observers must
     * use this one constant for observers to be woken.
     */
    public static final String TABLE = "sticker_collections";

    private final StickerKeyboardDatabase database;
    /**
     * One Gson serves both directions, so the JSON written to the list columns is the same form
     * that read parses back.
     */
    private final Gson gson = new Gson();

    public StickerCollectionDao(StickerKeyboardDatabase database) {
        this.database = database;
    }

    /** Inserts the collection or replaces the row with its id; returns the row id. */
    public final long insertCollection(StickerCollectionEntity entity) {
        ContentValues values = new ContentValues();
        values.put("collectionId", entity.getCollectionId());
        values.put("collectionName", entity.getCollectionName());
        values.put("collectionStickers", gson.toJson(entity.getCollectionStickers()));
        // Read back later as "== 1", so any stored value other than 1 reads as not premium.
        values.put("premium", entity.isPremium() ? 1 : 0);
        values.put("availableAppTypes", gson.toJson(entity.getAvailableAppTypes()));
        values.put("localeNames", gson.toJson(entity.getLocaleNames()));
        values.put("downloaded", entity.getDownloaded());
        // insertWithOnConflict returns -1 when the insert fails instead of throwing.
        long rowId = database.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        // Sent after every insert attempt, even one that returned -1, so observers re-query either
        // way.
        database.notifyTableChanged(TABLE);
        return rowId;
    }

    public final int deleteCollection(int collectionId) {
        // The count is 0 when no row had this id; the change notice below is still sent.
        int count = database.getWritableDatabase().delete(TABLE, "collectionId = ?",
                new String[]{String.valueOf(collectionId)});
        database.notifyTableChanged(TABLE);
        return count;
    }

    public final List<StickerCollectionEntity> findCollection(int collectionId) {
        List<StickerCollectionEntity> result = new ArrayList<>();
        // try-with-resources closes the cursor even when read throws, for example when
        // getColumnIndexOrThrow finds no such column.
        try (Cursor cursor = database.getReadableDatabase().query(TABLE, null, "collectionId = ?",
                new String[]{String.valueOf(collectionId)}, null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
        }
        return result;
    }

    /** The rows with this id (none or one), now and after each change of the table. */
    public final Flowable<List<StickerCollectionEntity>> observeCollection(int collectionId) {
        // The lambda captures collectionId, and observe calls it again on each change of the
        // table, so every emission is a fresh findCollection result.
        return database.observe(TABLE, () -> findCollection(collectionId));
    }

    private StickerCollectionEntity read(Cursor cursor) {
        // A NULL column makes getString return null, and Gson returns null for null input; the
        // same happens for the text "null" that gson.toJson writes for a null list. Such nulls
        // become empty lists in the constructor call below, so a row stored with null localeNames
        // reads back with an empty list.
        List<LocalSticker> stickers = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("collectionStickers")),
                new TypeToken<List<LocalSticker>>() {
                }.getType());
        List<String> appTypes = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("availableAppTypes")),
                new TypeToken<List<String>>() {
                }.getType());
        List<LocaleName> localeNames = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("localeNames")),
                new TypeToken<List<LocaleName>>() {
                }.getType());
        return new StickerCollectionEntity(
                cursor.getInt(cursor.getColumnIndexOrThrow("collectionId")),
                cursor.getString(cursor.getColumnIndexOrThrow("collectionName")),
                stickers != null ? stickers : new ArrayList<>(),
                cursor.getInt(cursor.getColumnIndexOrThrow("premium")) == 1,
                appTypes != null ? appTypes : new ArrayList<>(),
                localeNames != null ? localeNames : new ArrayList<>(),
                cursor.getInt(cursor.getColumnIndexOrThrow("downloaded")));
    }
}
