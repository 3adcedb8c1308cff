package app.sticker.collection2

import net.elvalia.stickerkeyboardlib.data.db.collection.LocalSticker
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCollection

/**
 * Turns a fetched collection into its database entity: not downloaded yet, each sticker with its URL and no file.
 */
object StickerCollectionMapper {
    fun toEntity(remote: RemoteStickerCollection): StickerCollectionEntity {
        return StickerCollectionEntity(
            remote.collectionId,
            remote.collectionName ?: "",
            remote.stickers.orEmpty().map { LocalSticker(it, null) },
            remote.isPremium,
            remote.availableAppTypes.orEmpty(),
            remote.localeNames.orEmpty(),
            0
        )
    }
}
