/*
 * Holds one bundled pack as AssetCatalogue builds it and stores it for lookup by id; all fields
 * are fixed after construction.
 */
package net.elvalia.stickerkeyboardlib.data.asset.model;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.StickerCollection;

/**
 * A pack bundled with the app. collectionNameRes is a string resource, or -1 for a pack without a name.
 */
public final class AssetStickerCollection implements StickerCollection {

    private final int collectionId;
    /**
     * AssetCatalogue sets -1 both when the file gives no name and when the name matches no string
     * resource.
     */
    private final int collectionNameRes;
    private final boolean premium;
    /**
     * Kept and returned as given; its order is the order the stickers are listed in the file.
     */
    private final List<AssetSticker> stickerList;

    public AssetStickerCollection(int collectionId, int collectionNameRes, boolean premium, List<AssetSticker> stickerList) {
        this.collectionId = collectionId;
        this.collectionNameRes = collectionNameRes;
        this.premium = premium;
        this.stickerList = stickerList;
    }

    @Override
    public int getCollectionId() {
        return collectionId;
    }

    public final int getCollectionNameRes() {
        return collectionNameRes;
    }

    @Override
    public boolean isPremium() {
        return premium;
    }

    /**
     * True only for the placeholder id -1, through the shared default.
     */
    @Override
    public boolean isEmpty() {
        return StickerCollection.DefaultImpls.isEmpty(this);
    }

    public final List<AssetSticker> getStickerList() {
        return stickerList;
    }
}
