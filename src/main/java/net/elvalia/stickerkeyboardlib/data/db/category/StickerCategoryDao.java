/*
 * Maps StickerCategoryEntity objects to rows and back, turning list fields into JSON with one Gson
 * instance. Writes replace the whole table in a transaction and then tell the database of the
 * change. That makes every observeCategories stream rerun findCategories and emit a fresh list
 * ordered by categoryIndex.
 */
package net.elvalia.stickerkeyboardlib.data.db.category;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;
import net.elvalia.stickerkeyboardlib.data.db.StickerKeyboardDatabase;

/**
 * Rows of {@code sticker_categories}; list columns hold JSON.
 */
public final class StickerCategoryDao {

    public static final String TABLE = "sticker_categories";

    private final StickerKeyboardDatabase database;
    private final Gson gson = new Gson();

    public StickerCategoryDao(StickerKeyboardDatabase database) {
        this.database = database;
    }

    /** Replaces every stored category by these, in one transaction. */
    public final void replaceCategories(List<StickerCategoryEntity> categories) {
        // getWritableDatabase opens the file and creates the tables on first use.
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            // Deleting first means categories missing from the new list disappear instead of
            // lingering.
            db.delete(TABLE, null, null);
            for (StickerCategoryEntity category : categories) {
                ContentValues values = new ContentValues();
                values.put("categoryId", category.getCategoryId());
                values.put("collectionMetadataList", gson.toJson(category.getCollectionMetadataList()));
                values.put("categoryName", category.getCategoryName());
                values.put("iconUrl", category.getIconUrl());
                values.put("categoryIndex", category.getCategoryIndex());
                values.put("displayType", category.getDisplayType());
                values.put("spanCount", category.getSpanCount());
                values.put("abGroups", gson.toJson(category.getAbGroups()));
                values.put("availableAppTypes", gson.toJson(category.getAvailableAppTypes()));
                // CONFLICT_REPLACE means a categoryId repeated in the input keeps only its last
                // entry, so ids 3, 5, 3 leave two rows.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, as when an insert throws, this rolls back and the
            // old rows stay; the exception then also skips the notification below.
            db.endTransaction();
        }
        // Sent after the commit, so observers requery committed rows and never see a half-replaced
        // table.
        database.notifyTableChanged(TABLE);
    }

    public final List<StickerCategoryEntity> findCategories() {
        List<StickerCategoryEntity> result = new ArrayList<>();
        // Sorted by categoryIndex ascending; SQLite gives no fixed order among rows with equal
        // indexes.
        try (Cursor cursor = database.getReadableDatabase().query(TABLE, null, null, null, null, null, "categoryIndex")) {
            while (cursor.moveToNext()) {
                // A NULL column and the JSON text null, which toJson writes for a null list, both
                // parse to null here, hence the empty-list fallbacks below.
                List<CollectionMetadata> metadata = gson.fromJson(
                        cursor.getString(cursor.getColumnIndexOrThrow("collectionMetadataList")),
                        new TypeToken<List<CollectionMetadata>>() {
                        }.getType());
                List<String> abGroups = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("abGroups")),
                        new TypeToken<List<String>>() {
                        }.getType());
                List<String> appTypes = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("availableAppTypes")),
                        new TypeToken<List<String>>() {
                        }.getType());
                result.add(new StickerCategoryEntity(
                        cursor.getInt(cursor.getColumnIndexOrThrow("categoryId")),
                        metadata != null ? metadata : new ArrayList<>(),
                        cursor.getString(cursor.getColumnIndexOrThrow("categoryName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("iconUrl")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("categoryIndex")),
                        cursor.getString(cursor.getColumnIndexOrThrow("displayType")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("spanCount")),
                        abGroups != null ? abGroups : new ArrayList<>(),
                        appTypes != null ? appTypes : new ArrayList<>()));
            }
        }
        return result;
    }

    /** Every stored category by index, now and after each change of the table. */
    public final Flowable<List<StickerCategoryEntity>> observeCategories() {
        // The query runs first on the subscribing thread and afterwards on whichever thread calls
        // replaceCategories.
        return database.observe(TABLE, this::findCategories);
    }
}
