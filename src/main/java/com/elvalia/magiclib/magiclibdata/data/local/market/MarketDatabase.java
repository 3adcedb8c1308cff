/*
 * Room database with one DAO, opened lazily as a process-wide singleton through
 * Companion.getInstance.
 */
package com.elvalia.magiclib.magiclibdata.data.local.market;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.magic.json.market.MarketDao;

/** The market styles that have been downloaded: table market_items. */
public abstract class MarketDatabase extends RoomDatabase {

    public static final Companion Companion = new Companion();

    private static MarketDatabase instance;

    public abstract MarketDao marketDao();

    public static final class Companion {

        /**
         * Synchronized on the single Companion object, so concurrent first calls build one
         * database; the application context keeps the singleton from holding an activity.
         */
        public final synchronized MarketDatabase getInstance(Context context) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), MarketDatabase.class, "market.db").build();
            }
            return instance;
        }
    }
}
