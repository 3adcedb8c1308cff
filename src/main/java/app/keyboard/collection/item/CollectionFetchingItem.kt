package app.keyboard.collection.item

import app.sticker.collection2.FetchingStickerCollection

/**
 * The row of a collection that is being fetched from the sticker service.
 */
data class CollectionFetchingItem(val fetchingStickerCollection: FetchingStickerCollection)
