/*
 * Holds one stored collection with the fields the DAO writes and reads, in the order the DAO
 * passes them to the constructor. Most fields are fixed at construction. Only the sticker list and
 * the downloaded value can be replaced afterwards, so an entity can be changed and passed back to
 * insertCollection to replace its row. It fulfils the StickerCollection contract through its id,
 * its premium flag and an isEmpty taken from the interface.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.StickerCollection;
import net.elvalia.stickerkeyboardlib.data.remote.model.LocaleName;

/**
 * A fetched collection as the database keeps it (table {@code sticker_collections}). downloaded is 1 once every
 * sticker file has been downloaded.
 */
public final class StickerCollectionEntity implements StickerCollection {

    private final int collectionId;
    private final String collectionName;
    /**
     * Not final so setCollectionStickers can swap the list; the list passed in is kept as given.
     */
    private List<LocalSticker> collectionStickers;
    private final boolean premium;
    private final List<String> availableAppTypes;
    private final List<LocaleName> localeNames;
    /**
     * Kept as an int because the DAO stores and reads it unchanged; only the value 1 counts as
     * downloaded.
     */
    private int downloaded;

    public StickerCollectionEntity(int collectionId, String collectionName, List<LocalSticker> collectionStickers,
            boolean premium, List<String> availableAppTypes, List<LocaleName> localeNames, int downloaded) {
        this.collectionId = collectionId;
        this.collectionName = collectionName;
        this.collectionStickers = collectionStickers;
        this.premium = premium;
        this.availableAppTypes = availableAppTypes;
        this.localeNames = localeNames;
        this.downloaded = downloaded;
    }

    @Override
    public int getCollectionId() {
        return collectionId;
    }

    public final String getCollectionName() {
        return collectionName;
    }

    public final List<LocalSticker> getCollectionStickers() {
        return collectionStickers;
    }

    public final void setCollectionStickers(List<LocalSticker> collectionStickers) {
        this.collectionStickers = collectionStickers;
    }

    @Override
    public boolean isPremium() {
        return premium;
    }

    @Override
    public boolean isEmpty() {
        // Uses the body declared on StickerCollection, so this class and RemoteStickerCollection
        // decide emptiness by one shared rule.
        return StickerCollection.DefaultImpls.isEmpty(this);
    }

    public final List<String> getAvailableAppTypes() {
        return availableAppTypes;
    }

    public final List<LocaleName> getLocaleNames() {
        return localeNames;
    }

    /**
     * Returns the same field as isDownloaded; the DAO writes this value.
     */
    public final int getDownloaded() {
        return downloaded;
    }

    /** The downloaded column as stored (1 or 0). */
    public final int isDownloaded() {
        return downloaded;
    }

    public final void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Compares with exactly 1: a stored 0 or any other number, such as 2, gives false.
     */
    public final boolean isStickersDownloaded() {
        return downloaded == 1;
    }
}
