package net.elvalia.stickerkeyboardlib.data.db;

import io.reactivex.Completable;

public final class DBServiceLocatorKt {

    private DBServiceLocatorKt() {
    }

    /** Deletes every stored category and collection when subscribed. */
    public static Completable clearStickerDatabase(StickerKeyboardDatabase database) {
        return Completable.fromAction(database::clearAllTables);
    }
}
