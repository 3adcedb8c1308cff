/*
 * Value object carried by the fetching cache, always built through the shared Factory. Only loaded
 * keeps the sticker count it is given, while errored and loading both store 0. An errored and a
 * loading payload for the same id therefore hold identical values.
 */
package app.sticker.collection2;

import net.elvalia.stickerkeyboardlib.data.StickerCollection;

/**
 * Payload of the fetching cache: the collection being fetched from the sticker service, and once fetched, how many
 * stickers it has.
 */
public final class FetchingStickerCollection implements StickerCollection {

    /**
     * One shared factory instance, which holds no state.
     */
    public static final Factory factory = new Factory();

    public final int collectionId;
    public final int stickerCount;

    public FetchingStickerCollection(int collectionId, int stickerCount) {
        this.collectionId = collectionId;
        this.stickerCount = stickerCount;
    }

    @Override
    public int getCollectionId() {
        return collectionId;
    }

    public final int getStickerCount() {
        return stickerCount;
    }

    @Override
    public boolean isPremium() {
        // Never premium, whatever collection is being fetched.
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness comes from the interface's default implementation. CollectionResourceCombiner
        // picks a fetching resource only when its data passes this test as not empty.
        return StickerCollection.DefaultImpls.isEmpty(this);
    }

    public static final class Factory {

        public final FetchingStickerCollection loaded(int collectionId, int stickerCount) {
            return new FetchingStickerCollection(collectionId, stickerCount);
        }

        public final FetchingStickerCollection errored(int collectionId) {
            return new FetchingStickerCollection(collectionId, 0);
        }

        public final FetchingStickerCollection loading(int collectionId) {
            return new FetchingStickerCollection(collectionId, 0);
        }

        /** Placeholder with id -1. */
        public final FetchingStickerCollection empty() {
            return new FetchingStickerCollection(-1, 0);
        }
    }
}
