/*
 * Lazily builds one shared StickerKeyboardDatabase with double-checked locking; the context only
 * matters on the first call, and later calls return the same instance.
 */
package net.elvalia.stickerkeyboardlib.data.db;

import android.content.Context;

/**
 * Opens the keyboard's database once per process.
 */
public final class DBServiceLocator {

    public static final DBServiceLocator INSTANCE = new DBServiceLocator();

    /**
     * Volatile so that a thread seeing a non-null value also sees the fully constructed database.
     */
    private volatile StickerKeyboardDatabase database;

    private DBServiceLocator() {
    }

    public final StickerKeyboardDatabase getDatabase(Context context) {
        // The local copy means only one volatile read on the common path.
        StickerKeyboardDatabase current = database;
        if (current == null) {
            synchronized (this) {
                current = database;
                if (current == null) {
                    current = new StickerKeyboardDatabase(context);
                    database = current;
                }
            }
        }
        return current;
    }

    /** The database if some caller has opened it, else null. */
    public final StickerKeyboardDatabase getOpenedDatabase() {
        return database;
    }
}
