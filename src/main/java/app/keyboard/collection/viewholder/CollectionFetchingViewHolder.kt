/*
 * Inflates the fetching-progress row through data binding and shows one CollectionFetchingItem in
 * it: create builds the holder when the adapter needs a new row, and bind is run again whenever
 * that row is recycled.
 */
package app.keyboard.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.drawable2.LayoutIds
import app.keyboard.collection.item.CollectionFetchingItem
import app.sticker.databinding.ItemCollectionFetchingBinding

/**
 * The progress row of a collection that is being fetched.
 */
class CollectionFetchingViewHolder(private val binding: ItemCollectionFetchingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(collectionFetchingItem: CollectionFetchingItem) {
        binding.setViewModel(collectionFetchingItem)
        // Runs the pending bindings at once so a reused row shows the new fetching item before it
        // is laid out, not one frame later.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): CollectionFetchingViewHolder {
            // Inflated against the parent for its layout params only; RecyclerView adds the view
            // to the list itself.
            val binding: ItemCollectionFetchingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.item_collection_fetching, parent, false
            )
            return CollectionFetchingViewHolder(binding)
        }
    }
}
