package net.elvalia.stickerkeyboardlib.data.db.collection;

import java.io.File;
import java.util.List;

import io.reactivex.Single;

/**
 * A stored collection is reliable unless it is marked downloaded while a sticker file of it is gone (the files live
 * in the cache folder, which the system may clear). A collection that is not stored is reliable.
 */
public final class DataReliabilityChecker {

    private final StickerCollectionDao stickerCollectionDao;

    public DataReliabilityChecker(StickerCollectionDao stickerCollectionDao) {
        this.stickerCollectionDao = stickerCollectionDao;
    }

    public final Single<Boolean> isCollectionReliable(int collectionId) {
        return Single.fromCallable(() -> {
            List<StickerCollectionEntity> rows = stickerCollectionDao.findCollection(collectionId);
            if (rows.isEmpty() || !rows.get(0).isStickersDownloaded()) {
                return true;
            }
            for (LocalSticker sticker : rows.get(0).getCollectionStickers()) {
                String filePath = sticker.getFilePath();
                if (filePath == null || !new File(filePath).exists()) {
                    return false;
                }
            }
            return true;
        });
    }
}
