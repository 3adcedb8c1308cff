package net.elvalia.stickerkeyboardlib.data;

/**
 * A sticker pack. Id -1 marks the empty placeholder that the sources emit before real data.
 */
public interface StickerCollection {

    int getCollectionId();

    boolean isPremium();

    boolean isEmpty();

    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static boolean isEmpty(StickerCollection stickerCollection) {
            return stickerCollection.getCollectionId() == -1;
        }
    }
}
