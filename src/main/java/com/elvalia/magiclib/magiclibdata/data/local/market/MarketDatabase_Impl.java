/*
 * Room open-helper setup, invalidation tracker and DAO accessor for MarketDatabase at schema
 * version 1, whose only table is market_items keyed by a text id. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite factory. onOpen hands the connection to Room
 * and starts change tracking, and marketDao returns one DAO bound to this database.
 */
package com.elvalia.magiclib.magiclibdata.data.local.market;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.magic.json.market.MarketDao;
import app.magic.json.market.MarketDaoImpl;

/** The implementation Room generates for MarketDatabase, written out (no annotation processor runs). */
public final class MarketDatabase_Impl extends MarketDatabase {

    private volatile MarketDao marketDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1; the same string is given as both the identity hash and the legacy hash.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `market_items` (`marketItemId` TEXT NOT NULL, PRIMARY KEY(`marketItemId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `market_items`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection for Room and sets up the invalidation tracker on it,
                // so table-change notifications start working.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts any existing schema without checking its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "market_database_v1", "market_database_v1");
        SupportSQLiteOpenHelper.Configuration sqliteConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only market_items, the one table that writes can invalidate.
        return new InvalidationTracker(this, "market_items");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread. The delete then runs in a transaction that
        // endTransaction commits only after setTransactionSuccessful.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `market_items`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public MarketDao marketDao() {
        // Double-checked locking on the volatile field means at most one MarketDaoImpl is built
        // per database, even under concurrent first calls.
        if (marketDao == null) {
            synchronized (this) {
                if (marketDao == null) {
                    marketDao = new MarketDaoImpl(this);
                }
            }
        }
        return marketDao;
    }
}
