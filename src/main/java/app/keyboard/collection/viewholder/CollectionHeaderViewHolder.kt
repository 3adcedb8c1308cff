/*
 * Inflates the header row through data binding and hands it a CollectionHeader: create builds the
 * holder for a new row, and bind swaps in another header whenever RecyclerView reuses that row.
 */
package app.keyboard.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.drawable2.LayoutIds
import app.keyboard.collection.item.CollectionHeader
import app.sticker.databinding.ItemCollectionHeaderBinding

/**
 * The name row above a collection's stickers.
 */
class CollectionHeaderViewHolder(private val binding: ItemCollectionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(collectionHeader: CollectionHeader) {
        binding.setViewModel(collectionHeader)
        // Executing the bindings immediately makes a recycled header show the new collection name
        // in the same layout pass.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): CollectionHeaderViewHolder {
            // attachToParent is false because RecyclerView, not the inflater, adds the row to the
            // list.
            val binding: ItemCollectionHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.item_collection_header, parent, false
            )
            return CollectionHeaderViewHolder(binding)
        }
    }
}
