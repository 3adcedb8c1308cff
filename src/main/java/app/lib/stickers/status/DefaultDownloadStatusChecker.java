package app.lib.stickers.status;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.db.StickerKeyboardDatabase;
import net.elvalia.stickerkeyboardlib.data.db.DBServiceLocator;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity;

/**
 * Reads the download flag of the stored collection; false while the keyboard's database is not open or the
 * collection is not stored.
 */
public final class DefaultDownloadStatusChecker implements DownloadStatusChecker {

    @Override
    public boolean isCollectionDownloaded(int collectionId) {
        StickerKeyboardDatabase database = DBServiceLocator.INSTANCE.getOpenedDatabase();
        if (database == null) {
            return false;
        }
        List<StickerCollectionEntity> rows = database.getStickerCollectionDao().findCollection(collectionId);
        return !rows.isEmpty() && rows.get(0).isStickersDownloaded();
    }
}
