/*
 * Keeps the keyboard's fetch times and seen flags in one private SharedPreferences file, opened
 * through the application context. Values for a single collection use a key prefix followed by the
 * collection id. Every write uses apply(), which updates the in-memory values at once and writes
 * to disk in the background, so a read straight after a write already sees the new value.
 */
package net.elvalia.stickerkeyboardlib.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard's stored times and flags: when the categories were last fetched from the service, when each
 * collection was last fetched, and which new collections the user has seen.
 */
public final class StickerKeyboardPreferences {

    private static final String NAME = "sticker_keyboard_preferences";
    private static final String KEY_SERVICE_UPDATE_TIME = "service_update_time";
    /**
     * Prefix followed by the id: collection 12 is stored under "collection_update_time_12".
     */
    private static final String KEY_COLLECTION_UPDATE_TIME = "collection_update_time_";
    /**
     * Prefix followed by the id; a missing key reads as false, so a collection counts as unseen
     * until setNewCollectionSeen runs.
     */
    private static final String KEY_NEW_COLLECTION_SEEN = "new_collection_seen_";

    private final SharedPreferences preferences;

    public StickerKeyboardPreferences(Context context) {
        // Taking the application context means the preferences never hold on to the Context passed
        // in, such as an activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** 0 when the categories were never fetched. */
    public final long getServiceUpdateTime() {
        return preferences.getLong(KEY_SERVICE_UPDATE_TIME, 0L);
    }

    public final void setServiceUpdateTime(long time) {
        preferences.edit().putLong(KEY_SERVICE_UPDATE_TIME, time).apply();
    }

    /**
     * After removal the getter returns 0 again, the same as for categories that were never
     * fetched.
     */
    public final void clearServiceUpdateTime() {
        preferences.edit().remove(KEY_SERVICE_UPDATE_TIME).apply();
    }

    /** 0 when the collection was never fetched. */
    public final long getCollectionUpdateTime(int collectionId) {
        return preferences.getLong(KEY_COLLECTION_UPDATE_TIME + collectionId, 0L);
    }

    public final void setCollectionUpdateTime(int collectionId, long time) {
        preferences.edit().putLong(KEY_COLLECTION_UPDATE_TIME + collectionId, time).apply();
    }

    public final void clearCollectionUpdateTime(int collectionId) {
        preferences.edit().remove(KEY_COLLECTION_UPDATE_TIME + collectionId).apply();
    }

    public final boolean isNewCollectionSeen(int collectionId) {
        return preferences.getBoolean(KEY_NEW_COLLECTION_SEEN + collectionId, false);
    }

    /**
     * Only ever writes true; the flag goes back to unseen only through clearAllData.
     */
    public final void setNewCollectionSeen(int collectionId) {
        preferences.edit().putBoolean(KEY_NEW_COLLECTION_SEEN + collectionId, true).apply();
    }

    public final void clearAllData() {
        // clear() removes every key in this file, including each per-collection time and seen
        // flag.
        preferences.edit().clear().apply();
    }
}
