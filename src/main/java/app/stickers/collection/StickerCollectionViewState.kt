/*
 * Holds the loaded sticker collections, each wrapped in a Resource, together with the preview
 * size, and turns them into the flat list of row items the collection list uses. flattenItems
 * walks the resources in order and appends the rows that buildItems makes for each one. buildItems
 * picks the row shape from the collection's runtime class and calls createHeader for collections
 * that show their stickers directly. The language is read through the Context on each call, so
 * names follow the current locale whenever the list is rebuilt.
 */
package app.stickers.collection

import android.content.Context
import app.sticker.resource.Resource
import app.sticker.collection2.FetchingStickerCollection
import app.sticker.collection.entity.StickerCollectionModel
import app.keyboard.collection.item.CollectionDownloadingItem
import app.keyboard.collection.item.CollectionFetchingItem
import app.keyboard.collection.item.CollectionHeader
import app.keyboard.collection.item.CollectionNotDownloadedItem
import app.sticker.view.util.locale.LocaleHelper
import net.elvalia.stickerkeyboardlib.data.StickerCollection
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCollection
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize

data class StickerCollectionViewState(
    private val stickerCollectionsResource: List<Resource<StickerCollection>>,
    private val newCollectionIds: List<Int>,
    val stickerPreviewSize: ImagePreviewSize
) {
    fun flattenItems(context: Context): List<Any> {
        // Example: a downloaded entity with a named header and 4 stickers, followed by a fetching
        // collection, yields 6 items in this order: header, 4 stickers, fetching row.
        return stickerCollectionsResource.fold(ArrayList<Any>(), { integratedList, res ->
            integratedList.addAll(buildItems(context, res))
            integratedList
        })
    }

    private fun buildItems(context: Context, res: Resource<StickerCollection>): List<Any> {
        // A resource with null data adds no rows.
        val collection = res.data
        collection?.let {
            return when (it) {
                is StickerCollectionModel -> listOf(CollectionDownloadingItem(it))
                is FetchingStickerCollection -> listOf(CollectionFetchingItem(it))
                //downloaded collections show a header and their stickers, others a not downloaded item
                is StickerCollectionEntity -> {
                    if (it.isStickersDownloaded) {
                        val result = mutableListOf<Any>()
                        val header = createHeader(context, it)

                        // When hasCollectionName reports false the header is left out, and the
                        // stickers then appear without a title.
                        if (header.hasCollectionName()) {
                            result.add(header)
                        }

                        result.addAll(it.collectionStickers)
                        result
                    } else {
                        listOf(CollectionNotDownloadedItem(it))
                    }
                }
                //assets
                is AssetStickerCollection -> {
                    val result = mutableListOf<Any>()
                    val header = createHeader(context, it)

                    if (header.hasCollectionName()) {
                        result.add(header)
                    }

                    result.addAll(it.stickerList)
                    result
                }
                else -> emptyList()
            }
        }

        return emptyList()
    }

    private fun createHeader(context: Context, it: StickerCollection): CollectionHeader {
        return when (it) {
            is StickerCollectionEntity -> {
                var collectionName = it.collectionName

                val currentLanguage = LocaleHelper.getLanguage(context)

                // Same locale rule as the item classes: the match ignores case, and the last
                // matching entry wins.
                for (i in it.localeNames) {
                    if (i.lang.lowercase() == currentLanguage.lowercase()) {
                        collectionName = i.collectionName
                    }
                }

                CollectionHeader(collectionName, isPremium = it.isPremium)
            }
            is AssetStickerCollection -> {
                // A resource id of -1 marks an asset collection with no name. It becomes an empty
                // string instead of being passed to getString.
                val collectionName = if (it.collectionNameRes == -1) "" else
                    context.getString(it.collectionNameRes)

                CollectionHeader(collectionName, isPremium = it.isPremium)
            }
            else -> CollectionHeader.create()
        }
    }

    /**
     * Returns the wrapped resources unchanged, not the flattened rows.
     */
    fun getStickerCollectionList(): List<Resource<StickerCollection>> = stickerCollectionsResource
}
