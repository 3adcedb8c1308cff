/*
 * Shows one mixed list of collection headers, stickers, and fetching, downloading or
 * not-downloaded collection rows in a RecyclerView. Each item's class selects a numeric view type,
 * and the view type selects which holder is created. The holder's class then selects which cast
 * and bind run, so these three mappings must stay in step. Replacing the list or changing the
 * preview size rebinds every row, and the click listener reaches holders only when they are
 * created.
 */
package app.stickers.collection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.collection.item.CollectionDownloadingItem
import app.keyboard.collection.item.CollectionFetchingItem
import app.keyboard.collection.item.CollectionHeader
import app.keyboard.collection.item.CollectionNotDownloadedItem
import app.keyboard.collection.viewholder.CollectionDownloadingViewHolder
import app.keyboard.collection.viewholder.CollectionFetchingViewHolder
import app.keyboard.collection.viewholder.CollectionHeaderViewHolder
import app.keyboard.collection.viewholder.CollectionNotDownloadedViewHolder
import app.keyboard.collection.viewholder.StickerCollectionViewHolder
import net.elvalia.stickerkeyboardlib.data.Sticker
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize

/**
 * Collection Adapter
 * Shows collection headers, stickers and fetching, downloading or not downloaded collections
 */
class CollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //items can be collection header, fetching item, sticker, not downloaded or downloading item
    val items = mutableListOf<Any>()

    /**
     * Image Preview Size For RecyclerView
     */
    var imagePreviewSize = ImagePreviewSize.ORIGINAL
        set(value) {
            // The field is assigned before notifying so that the rebind started by
            // notifyDataSetChanged reads the new size in onBindViewHolder.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Listener passed to sticker and not downloaded collection view holders
     */
    var listener: Listener? = null

    /**
     * Set sticker list
     */
    fun setStickers(stickerList: List<Any>) {
        // Clears and refills the same list instance instead of replacing it. The full notify
        // afterwards makes every visible row rebind to the new contents.
        items.clear()
        items.addAll(stickerList)
        notifyDataSetChanged()
    }

    // View types: 1 header, 2 sticker, 3 fetching, 4 downloading, 5 not downloaded
    override fun getItemViewType(position: Int): Int {
        // Each number here must equal a case in onCreateViewHolder, and they are not in sequence
        // (5 is checked before 4). An item of any other class makes this throw
        // IllegalStateException.
        return when (items[position]) {
            is CollectionHeader -> {
                1
            }
            is Sticker -> {
                2
            }
            is CollectionFetchingItem -> {
                3
            }
            is CollectionNotDownloadedItem -> {
                5
            }
            is CollectionDownloadingItem -> {
                4
            }
            else -> throw IllegalStateException("No type found collection list adapter")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                CollectionHeaderViewHolder.create(parent)
            }
            2 -> {
                // The listener is read at creation time, so holders built before it is set receive
                // null. Later changes to the property reach only holders created after the change.
                StickerCollectionViewHolder.create(parent, listener)
            }
            3 -> {
                CollectionFetchingViewHolder.create(parent)
            }
            4 -> {
                CollectionDownloadingViewHolder.create(parent)
            }
            5 -> {
                CollectionNotDownloadedViewHolder.create(parent, listener)
            }
            else -> throw IllegalStateException("Unknown type for collection list adapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, not on the item. If a holder of one class were bound
        // at a position holding another item class, its cast would throw ClassCastException. A
        // holder of none of these classes is left unbound.
        when (holder) {
            is StickerCollectionViewHolder -> {
                val sticker = items[position] as Sticker
                holder.bind(sticker, imagePreviewSize)
            }
            is CollectionHeaderViewHolder -> {
                val collectionHeader = items[position] as CollectionHeader
                holder.bind(collectionHeader)
            }
            is CollectionFetchingViewHolder -> {
                val collectionFetchingItem = items[position] as CollectionFetchingItem
                holder.bind(collectionFetchingItem)
            }
            is CollectionNotDownloadedViewHolder -> {
                val collectionNotDownloadedItem = items[position] as CollectionNotDownloadedItem
                holder.bind(collectionNotDownloadedItem)
            }
            is CollectionDownloadingViewHolder -> {
                val downloadItem = items[position] as CollectionDownloadingItem
                holder.bind(downloadItem)
            }
        }
    }

    /**
     * Callbacks for a tapped sticker and a tapped not-downloaded collection. The adapter only
     * hands the implementation to the two holder types that accept it.
     */
    interface Listener {
        fun onStickerClick(sticker: Sticker)
        fun onNotDownloadedClick(item: CollectionNotDownloadedItem)
    }
}
