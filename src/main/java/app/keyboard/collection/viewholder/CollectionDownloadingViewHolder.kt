/*
 * Inflates the downloading-collection row through data binding and shows one
 * CollectionDownloadingItem in it: an adapter calls create once per new row, then bind each time
 * the row is reused for another item.
 */
package app.keyboard.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.drawable2.LayoutIds
import app.keyboard.collection.item.CollectionDownloadingItem
import app.sticker.databinding.ItemCollectionDownloadingBinding

/**
 * The row of a collection whose stickers are downloading: previews and progress.
 */
class CollectionDownloadingViewHolder(private val binding: ItemCollectionDownloadingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(collectionDownloadingItem: CollectionDownloadingItem) {
        binding.setViewModel(collectionDownloadingItem)
        // Applying the bindings now, not on the next frame, keeps a recycled row from being
        // measured or drawn with the previous item's progress.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): CollectionDownloadingViewHolder {
            // The parent is passed only for its layout params; RecyclerView attaches the row
            // itself, so attachToParent stays false.
            val binding: ItemCollectionDownloadingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.item_collection_downloading, parent, false
            )
            return CollectionDownloadingViewHolder(binding)
        }
    }
}
