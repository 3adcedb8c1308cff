package app.sticker.collection2

import app.sticker.resource.Resource
import io.reactivex.functions.Function
import net.elvalia.stickerkeyboardlib.data.StickerCollection
import net.elvalia.stickerkeyboardlib.repository.Status

/**
 * Combines the four sources of each collection (asset, local, fetching cache, downloading cache, in this order, as
 * StickerCollectionRepository lists them) into one resource per collection: a bundled collection; else a download in
 * progress; else the stored collection; else a fetch in progress; else a loading resource without data.
 */
class CollectionResourceCombiner : Function<Array<Any>, List<Resource<StickerCollection>>> {

    override fun apply(sources: Array<Any>): List<Resource<StickerCollection>> {
        val result = ArrayList<Resource<StickerCollection>>()
        var index = 0
        while (index + 3 < sources.size) {
            @Suppress("UNCHECKED_CAST")
            val asset = sources[index] as Resource<StickerCollection>
            @Suppress("UNCHECKED_CAST")
            val local = sources[index + 1] as Resource<StickerCollection>
            @Suppress("UNCHECKED_CAST")
            val fetching = sources[index + 2] as Resource<StickerCollection>
            @Suppress("UNCHECKED_CAST")
            val downloading = sources[index + 3] as Resource<StickerCollection>
            result.add(
                when {
                    asset.isSuccess && asset.hasCollection() -> asset
                    downloading.status == Status.LOADING && downloading.hasCollection() -> downloading
                    local.isSuccess && local.hasCollection() -> local
                    fetching.status == Status.LOADING && fetching.hasCollection() -> fetching
                    else -> Resource.INSTANCE.loading<StickerCollection>(null)
                }
            )
            index += 4
        }
        return result
    }

    private fun Resource<StickerCollection>.hasCollection(): Boolean {
        val collection = data
        return collection != null && !collection.isEmpty()
    }
}
