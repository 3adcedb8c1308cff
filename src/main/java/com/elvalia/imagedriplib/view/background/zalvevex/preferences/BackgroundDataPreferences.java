/*
 * Persists a list of string ids as one JSON string in a private SharedPreferences file, reads it
 * back with Gson, and reports whether any value has been stored yet.
 */
package com.elvalia.imagedriplib.view.background.zalvevex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundDataPreferences {

    public static final Companion Companion = new Companion();

    private static final String KEY_FETCHED_IDS = "KEY_FETCHED_IDS";

    private static final String BACKGROUND_PREFERENCES_NAME = "BACKGROUND_PREFERENCES_NAME";

    private final SharedPreferences backgroundDataPreferences;

    private final Gson gson;

    public BackgroundDataPreferences(Context appContext) {
        // Mode 0 is Context.MODE_PRIVATE; every instance opened with this name shares the same
        // preferences file.
        backgroundDataPreferences = appContext.getSharedPreferences(BACKGROUND_PREFERENCES_NAME, 0);
        gson = new Gson();
    }

    /**
     * Returns a new empty list when nothing is stored; otherwise it parses the stored JSON array,
     * so ["a","b"] becomes a two-element list.
     */
    public final List<String> getFetchedIds() {
        String idsJson = backgroundDataPreferences.getString(KEY_FETCHED_IDS, null);
        if (idsJson != null) {
            List<String> fetchIds;
            try {
                fetchIds = gson.fromJson(idsJson, new TypeToken<List<String>>() {}.getType());
            } catch (Exception e1) {
                // Malformed or non-list JSON falls back to an empty list instead of throwing.
                fetchIds = new ArrayList<>();
            }
            return fetchIds;
        }
        return new ArrayList<>();
    }

    public final boolean isFetchedBefore() {
        // Only checks that a non-empty string is stored, without parsing it, so a saved empty
        // list, serialized as [], still counts as fetched.
        CharSequence string = backgroundDataPreferences.getString(KEY_FETCHED_IDS, null);
        return !(string == null || string.length() == 0);
    }

    public final void setFetchedIds(List<String> ids) {
        String json = gson.toJson(ids);
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // read right after this call already sees the new ids.
        backgroundDataPreferences.edit().putString(KEY_FETCHED_IDS, json).apply();
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
