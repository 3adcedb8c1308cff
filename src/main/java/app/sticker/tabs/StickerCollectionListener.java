/*
 * Callback contract for reporting that a sticker collection was selected or deselected, each call
 * passing that collection's data.
 */
package app.sticker.tabs;

import app.stickers.collection.SelectedStickerData;

public interface StickerCollectionListener {
    void onCollectionSelected(SelectedStickerData selectedStickerData);

    void onCollectionDeselected(SelectedStickerData selectedStickerData);
}
