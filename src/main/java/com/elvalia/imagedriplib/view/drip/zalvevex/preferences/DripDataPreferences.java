/*
 * Stores the fetched ids as a single JSON string in a private SharedPreferences file, with Gson
 * encoding the list on write and decoding it on read. isFetchedBefore only checks that the stored
 * string exists and is non-empty, while getFetchedIds parses it.
 */
package com.elvalia.imagedriplib.view.drip.zalvevex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class DripDataPreferences {

  private static final String DRIP_PREFERENCES_NAME = "DRIP_PREFERENCES_NAME";
  private static final String KEY_FETCHED_IDS = "KEY_FETCHED_IDS";

  public static final Companion Companion = new Companion(null);

  private final SharedPreferences dripDataPreferences;

  private final Gson gson;

  public DripDataPreferences(Context appContext) {
    dripDataPreferences = appContext.getSharedPreferences(DRIP_PREFERENCES_NAME, Context.MODE_PRIVATE);
    gson = new Gson();
  }

  /**
   * Saving an empty list stores "[]", which is not an empty string, so this returns true after any
   * call to setFetchedIds with a list.
   */
  public final boolean isFetchedBefore() {
    String idsJson = dripDataPreferences.getString(KEY_FETCHED_IDS, null);
    return idsJson != null && idsJson.length() != 0;
  }

  public final void setFetchedIds(List<String> ids) {
    String idsListJson = gson.toJson(ids);
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // read that follows sees the new value.
    dripDataPreferences.edit().putString(KEY_FETCHED_IDS, idsListJson).apply();
  }

  public final List<String> getFetchedIds() {
    String idsJson = dripDataPreferences.getString(KEY_FETCHED_IDS, null);
    if (idsJson != null) {
      try {
        return gson.fromJson(idsJson, new TypeToken<List<String>>() {
        }.getType());
      } catch (Exception ex) {
        return new ArrayList<>();
      }
    } else {
      return new ArrayList<>();
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
