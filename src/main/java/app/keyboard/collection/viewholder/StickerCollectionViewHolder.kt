/*
 * Inflates one sticker cell through data binding and shows a Sticker at the requested preview
 * size; create takes the listener once, and bind on each reuse supplies the sticker and size and
 * rewires the tap to that sticker.
 */
package app.keyboard.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.drawable2.LayoutIds
import app.sticker.databinding.ItemStickerCollectionBinding
import app.stickers.collection.CollectionAdapter
import app.stickers.collection.StickerCollectionItemViewState
import net.elvalia.stickerkeyboardlib.data.Sticker
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize

/**
 * One sticker of the grid; a tap reports the sticker to the listener.
 */
class StickerCollectionViewHolder(
    private val binding: ItemStickerCollectionBinding,
    private val listener: CollectionAdapter.Listener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sticker: Sticker, imagePreviewSize: ImagePreviewSize) {
        // A new view state is built on every bind, pairing the sticker with the preview size the
        // adapter passes, so the cell size follows the caller and not a stored value.
        binding.setViewModel(StickerCollectionItemViewState(sticker, imagePreviewSize))
        binding.executePendingBindings()
        // Setting the listener on each bind replaces the previous one, so a tap reports the
        // sticker currently bound; a null listener leaves the tap without effect.
        binding.root.setOnClickListener { listener?.onStickerClick(sticker) }
    }

    companion object {
        fun create(parent: ViewGroup, listener: CollectionAdapter.Listener?): StickerCollectionViewHolder {
            val binding: ItemStickerCollectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.item_sticker_collection, parent, false
            )
            return StickerCollectionViewHolder(binding, listener)
        }
    }
}
