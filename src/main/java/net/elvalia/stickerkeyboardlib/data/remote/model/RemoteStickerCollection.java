/*
 * Holds a collection as parsed from one collection JSON. Its stickers are plain strings, whereas
 * StickerCollectionEntity keeps LocalSticker objects. Gson fills the fields from JSON keys of the
 * same names. Code can also build an instance directly through the constructor or empty().
 */
package net.elvalia.stickerkeyboardlib.data.remote.model;

import java.util.ArrayList;
import java.util.List;

import net.elvalia.stickerkeyboardlib.data.StickerCollection;

/**
 * A collection as the sticker service sends it: its stickers are file URLs (read by Gson).
 */
public final class RemoteStickerCollection implements StickerCollection {

    /**
     * A JSON document that lacks any of the list keys leaves that list null, unlike empty(), which
     * supplies empty lists.
     */
    private int collectionId;
    private String collectionName;
    private boolean premium;
    private List<String> stickers;
    private List<String> availableAppTypes;
    private List<LocaleName> localeNames;

    public RemoteStickerCollection(int collectionId, String collectionName, boolean premium, List<String> stickers,
            List<String> availableAppTypes, List<LocaleName> localeNames) {
        this.collectionId = collectionId;
        this.collectionName = collectionName;
        this.premium = premium;
        this.stickers = stickers;
        this.availableAppTypes = availableAppTypes;
        this.localeNames = localeNames;
    }

    /** The placeholder that stands for a collection that could not be fetched. */
    public static RemoteStickerCollection empty() {
        // Each call builds a new instance with new empty lists, so callers may iterate them
        // without null checks.
        return new RemoteStickerCollection(-1, "", false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public int getCollectionId() {
        return collectionId;
    }

    public final String getCollectionName() {
        return collectionName;
    }

    @Override
    public boolean isPremium() {
        return premium;
    }

    @Override
    public boolean isEmpty() {
        // Uses the same body from StickerCollection that StickerCollectionEntity uses.
        return StickerCollection.DefaultImpls.isEmpty(this);
    }

    public final List<String> getStickers() {
        return stickers;
    }

    public final List<String> getAvailableAppTypes() {
        return availableAppTypes;
    }

    public final List<LocaleName> getLocaleNames() {
        return localeNames;
    }
}
