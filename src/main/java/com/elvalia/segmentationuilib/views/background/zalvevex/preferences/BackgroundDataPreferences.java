/*
 * Stores a list of fetched ids as one JSON string under a single key in a private
 * SharedPreferences file, using Gson to write and parse it. getFetchedIds gives an empty list when
 * nothing is stored or the stored text fails to parse. isFetchedBefore only checks that some
 * non-empty string is stored. setFetchedIds skips empty lists, so once ids are saved, an empty
 * list never clears them.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.lib.error.ErrorReporter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves and loads data from shared preferences
 */
public final class BackgroundDataPreferences {

    private static final String BACKGROUND_PREFERENCES_NAME = "BACKGROUND_PREFERENCES_NAME";

    private static final String KEY_FETCHED_IDS = "KEY_FETCHED_IDS";

    private final SharedPreferences backgroundDataPreferences;
    private final Gson gson;

    public BackgroundDataPreferences(Context appContext) {
        this.backgroundDataPreferences = appContext.getSharedPreferences(BACKGROUND_PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.gson = new Gson();
    }

    /**
     * @return A list of fetched item ids.
     */
    public List<String> getFetchedIds() {
        String idsJson = backgroundDataPreferences.getString(KEY_FETCHED_IDS, null);
        if (idsJson != null) {
            List<String> ids;
            try {
                ids = gson.fromJson(idsJson, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception ex) {
                // A parse failure is swallowed and treated like no stored ids, so callers never
                // see the exception.
                ids = new ArrayList<>();
            }
            return ids;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * @return True if the data has been fetched before
     */
    public boolean isFetchedBefore() {
        Object idsJson = backgroundDataPreferences.getString(KEY_FETCHED_IDS, null);
        // This only tests the raw string and does not parse it, so stored text that getFetchedIds
        // cannot read still counts as fetched before.
        return idsJson != null && !((String) idsJson).isEmpty();
    }

    /**
     * Sets the fetched ids list
     */
    public void setFetchedIds(List<String> ids) {
        // Returning here leaves any earlier list in place, so isFetchedBefore stays true and old
        // ids remain the basis for later comparisons.
        if (ids.isEmpty()) {
            return;
        }

        final String idsJson;
        try {
            idsJson = gson.toJson(ids);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getFetchedIds already sees the new list.
            backgroundDataPreferences.edit().putString(KEY_FETCHED_IDS, idsJson).apply();
        } catch (Exception ex) {
            // Any serialization or write failure is reported, not thrown, and the old stored value
            // is kept.
            ErrorReporter.ExceptionHandlerRegistry.report(ex);
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
