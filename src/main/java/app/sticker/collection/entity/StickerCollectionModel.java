/*
 * Value object describing a sticker collection for the cache: id, premium flag, name, stickers,
 * locale names, available app types, and download progress as downloadedCount out of stickerCount.
 * The nested Factory is where the cache builds these models. Its entity-based methods copy the
 * entity's fields and differ only in how downloadedCount is chosen, while empty() gives a
 * placeholder.
 */
package app.sticker.collection.entity;

import java.util.ArrayList;
import java.util.List;

import net.elvalia.stickerkeyboardlib.data.StickerCollection;
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalSticker;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity;
import net.elvalia.stickerkeyboardlib.data.remote.model.LocaleName;

public final class StickerCollectionModel implements StickerCollection {

    /**
     * Shared stateless instance, called by the cache as StickerCollectionModel.factory.
     */
    public static final Factory factory = new Factory();

    public final int collectionId;
    public final boolean premium;
    public final String name;
    public List<LocalSticker> stickers;
    public final List<LocaleName> localeNames;
    public final int downloadedCount;
    public final int stickerCount;
    public List<String> availableAppTypes;

    /**
     * List arguments are stored as given, so the model refers to the same list objects the caller
     * passed; downloadedCount and stickerCount feed isFullyDownloaded.
     */
    public StickerCollectionModel(int collectionId, boolean premium, String collectionName, List<LocalSticker> collectionStickers, List<String> availableAppTypes, List<LocaleName> localeNames, int downloaded, int downloadedCount, int stickerCount) {
        this.collectionId = collectionId;
        this.premium = premium;
        this.name = collectionName;
        this.stickers = collectionStickers;
        this.availableAppTypes = availableAppTypes;
        this.localeNames = localeNames;
        this.downloadedCount = downloadedCount;
        this.stickerCount = stickerCount;
    }

    @Override
    public boolean isPremium() {
        return this.premium;
    }

    @Override
    public boolean isEmpty() {
        // Delegates to the default body generated for the Kotlin StickerCollection interface.
        return StickerCollection.DefaultImpls.isEmpty(this);
    }

    public final String getName() {
        return name;
    }

    public final List<LocalSticker> getStickers() {
        return stickers;
    }

    @Override
    public int getCollectionId() {
        return collectionId;
    }

    public final int getDownloadedCount() {
        return downloadedCount;
    }

    public final List<LocaleName> getLocaleNames() {
        return localeNames;
    }

    public final int getStickerCount() {
        return stickerCount;
    }

    public final boolean isFullyDownloaded() {
        // Exact equality: 3 of 10 gives false, 10 of 10 gives true, and 0 of 0 also gives true.
        return downloadedCount == stickerCount;
    }

    public static final class Factory {

        public Factory() {

        }

        /**
         * Both counts come from the sticker list size, so the model reports fully downloaded.
         */
        public final StickerCollectionModel fromEntity(StickerCollectionEntity collectionEntity) {
            return new StickerCollectionModel(collectionEntity.getCollectionId(), collectionEntity.isPremium(),
                    collectionEntity.getCollectionName(), collectionEntity.getCollectionStickers(),
                    collectionEntity.getAvailableAppTypes(), collectionEntity.getLocaleNames(),
                    collectionEntity.isDownloaded(), collectionEntity.getCollectionStickers().size(),
                    collectionEntity.getCollectionStickers().size());
        }

        /**
         * Only downloadedCount comes from the caller, and stickerCount still comes from the
         * entity's list; for example, 4 with a 12-sticker list gives 4 of 12, not fully
         * downloaded.
         */
        public final StickerCollectionModel fromEntityWithDownloaded(StickerCollectionEntity collectionEntity, int downloadedCount) {
            return new StickerCollectionModel(collectionEntity.getCollectionId(), collectionEntity.isPremium(),
                    collectionEntity.getCollectionName(), collectionEntity.getCollectionStickers(),
                    collectionEntity.getAvailableAppTypes(), collectionEntity.getLocaleNames(),
                    collectionEntity.isDownloaded(), downloadedCount, collectionEntity.getCollectionStickers().size());
        }

        /**
         * Placeholder with id -1, a blank name and fresh empty lists; its counts are 0 of 0.
         */
        public final StickerCollectionModel empty() {
            return new StickerCollectionModel(-1, false, "", new ArrayList(), new ArrayList(),
                    new ArrayList(), 0, 0, 0);
        }

        /**
         * Builds the same field values as fromEntity; the cache attaches this model to error
         * items.
         */
        public final StickerCollectionModel fromEntityCopy(StickerCollectionEntity collectionEntity) {
            return new StickerCollectionModel(collectionEntity.getCollectionId(), collectionEntity.isPremium(),
                    collectionEntity.getCollectionName(), collectionEntity.getCollectionStickers(),
                    collectionEntity.getAvailableAppTypes(), collectionEntity.getLocaleNames(),
                    collectionEntity.isDownloaded(), collectionEntity.getCollectionStickers().size(),
                    collectionEntity.getCollectionStickers().size());
        }

    }


}
