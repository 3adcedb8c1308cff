/*
 * Inflates the row of a collection that is not downloaded and binds one
 * CollectionNotDownloadedItem to it; the listener given to create is kept for the holder's life
 * and receives the tap. bind runs on every reuse and sets both the shown item and the click
 * target.
 */
package app.keyboard.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.drawable2.LayoutIds
import app.keyboard.collection.item.CollectionNotDownloadedItem
import app.sticker.databinding.ItemCollectionNotDownloadedBinding
import app.stickers.collection.CollectionAdapter

/**
 * The row of a fetched collection whose stickers are not downloaded; a tap asks for the download.
 */
class CollectionNotDownloadedViewHolder(
    private val binding: ItemCollectionNotDownloadedBinding,
    private val listener: CollectionAdapter.Listener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(collectionNotDownloadedItem: CollectionNotDownloadedItem) {
        binding.setViewModel(collectionNotDownloadedItem)
        binding.executePendingBindings()
        // A fresh click listener is set on each bind, replacing the one from the earlier item, so
        // the tap reports the item now shown; with a null listener the tap does nothing.
        binding.root.setOnClickListener { listener?.onNotDownloadedClick(collectionNotDownloadedItem) }
    }

    companion object {
        fun create(parent: ViewGroup, listener: CollectionAdapter.Listener?): CollectionNotDownloadedViewHolder {
            // The row is inflated with the parent only for its layout params, since RecyclerView
            // attaches it.
            val binding: ItemCollectionNotDownloadedBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.item_collection_not_downloaded, parent, false
            )
            return CollectionNotDownloadedViewHolder(binding, listener)
        }
    }
}
