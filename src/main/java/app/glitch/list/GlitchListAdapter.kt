/*
 * Shows a mixed list of GlitchItemViewState rows and SelectableItemViewState rows in a
 * RecyclerView, picking a holder type for each entry from its runtime class. updateItems replaces
 * the whole list and then uses a GlitchListUpdateEvent to decide which positions RecyclerView is
 * told to rebind. The three click listeners live on the adapter but are copied into holders when
 * those holders are created. Setting a listener after rows exist therefore leaves those rows
 * reporting to the previous one.
 */
package app.glitch.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.state.LayoutResources
import app.glitch.state.SelectableItemViewState
import app.glitch.state.GlitchItemViewState
import app.glitch.state.ItemViewState
import app.glitch.update.GlitchListUpdateEvent
import app.filter.binding.ItemGlitchListNoneBinding
import app.filter.binding.OptionBinding
import e.i.u.x.util.ViewInflaterKt.inflateAdapterItem

class GlitchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These codes link getItemViewType to onCreateViewHolder; both when blocks must agree on
         * them.
         */
        private const val ITEM_NONE = 0
        private const val ITEM_GLITCH = 1
    }

    /**
     * Replaced in full on each updateItems call; position arguments index into it directly.
     */
    private val items = ArrayList<ItemViewState>()

    private var onSelectedItemClick: ((GlitchItemViewState) -> Unit)? = null

    private var onUnselectedItemClick: ((GlitchItemViewState) -> Unit)? = null

    /**
     * Copied into each new none-row holder; a later setOnNoneItemClick call does not reach holders
     * that were already created.
     */
    private var onNoneItemClick: ((SelectableItemViewState) -> Unit)? = null

    /**
     * Reset is the default event, so a call with only a list rebinds every row.
     */
    fun updateItems(
        glitchItemList: List<ItemViewState>,
        glitchListUpdateEvent: GlitchListUpdateEvent = GlitchListUpdateEvent.Reset.instance
    ) {
        // Clearing and refilling happens before any notify call, so even a single-row event sees
        // the new data at every index.
        items.clear()
        items.addAll(glitchItemList)

        when (glitchListUpdateEvent) {
            GlitchListUpdateEvent.Reset.instance -> {
                notifyDataSetChanged()
            }
            is GlitchListUpdateEvent.ItemInserted -> {
                // Each single-position event rebinds just that index; for position 3, only row 3
                // is refreshed from the new list.
                notifyItemChanged(glitchListUpdateEvent.position)
            }
            is GlitchListUpdateEvent.ItemChanged -> {
                notifyItemChanged(glitchListUpdateEvent.position)
            }
            is GlitchListUpdateEvent.ItemRefreshed -> {
                notifyItemChanged(glitchListUpdateEvent.position)
            }
            is GlitchListUpdateEvent.ItemChangedWithPayload -> {
                notifyItemChanged(glitchListUpdateEvent.position)
            }
            is GlitchListUpdateEvent.ItemMoved -> {
                // For a move from 1 to 4, rows 1 and 4 are rebound from their new entries and rows
                // 2 and 3 are not notified.
                notifyItemChanged(glitchListUpdateEvent.from)
                notifyItemChanged(glitchListUpdateEvent.to)
            }
        }
    }

    fun setOnNoneItemClick(listener: ((SelectableItemViewState) -> Unit)?) {
        onNoneItemClick = listener
    }

    fun setOnSelectedItemClick(listener: ((GlitchItemViewState) -> Unit)?) {
        onSelectedItemClick = listener
    }

    fun setOnUnselectedItemClick(listener: ((GlitchItemViewState) -> Unit)?) {
        onUnselectedItemClick = listener
    }

    override fun getItemCount() = items.size

    /**
     * GlitchItemViewState gives ITEM_GLITCH (1) and SelectableItemViewState gives ITEM_NONE (0);
     * anything else throws while the row is being laid out.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is GlitchItemViewState -> ITEM_GLITCH
            is SelectableItemViewState -> ITEM_NONE
            else -> throw IllegalStateException("Can not handle this type in glitch list")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GlitchItemViewHolder -> {
                // The cast holds because this holder's type was derived from the class of this
                // same entry.
                holder.bind(items[position] as GlitchItemViewState)
            }
            is GlitchNoneViewHolder -> {
                holder.bind(items[position] as SelectableItemViewState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            ITEM_NONE -> {
                // The current onNoneItemClick value is captured into the holder here.
                GlitchNoneViewHolder.factory.create(
                    parent,
                    onNoneItemClick
                )
            }
            ITEM_GLITCH -> {
                GlitchItemViewHolder.factory.create(
                    parent,
                    onUnselectedItemClick,
                    onSelectedItemClick
                )
            }
            else -> throw IllegalStateException("Can not handle this type in glitch list")
        }

    class GlitchNoneViewHolder(
        private val binding: ItemGlitchListNoneBinding,
        private val onClick: ((SelectableItemViewState) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The binding's viewState is read when the click happens, so the callback sees the
                // last bound entry; the !! assumes bind has already run.
                onClick?.invoke(binding.viewState!!)
            }
        }

        fun bind(viewState: SelectableItemViewState) {
            binding.run {
                // executePendingBindings pushes the new state into the views immediately, so a
                // recycled row never shows stale content for a frame.
                this.viewState = viewState
                executePendingBindings()
            }
        }

        companion object {
            val factory = GlitchNoneViewHolderFactory()
        }

        class GlitchNoneViewHolderFactory {
            /**
             * The cast requires the inflated layout to produce an ItemGlitchListNoneBinding; any
             * other binding class throws ClassCastException.
             */
            fun create(parent: ViewGroup, l: ((SelectableItemViewState) -> Unit)?) =
                GlitchNoneViewHolder(
                    binding = inflateAdapterItem(
                        parent,
                        LayoutResources.item_glitch_list_none
                    ) as ItemGlitchListNoneBinding,
                    onClick = l
                )
        }
    }

    class GlitchItemViewHolder(
        private val binding: OptionBinding,
        private val onUnselectedClick: ((GlitchItemViewState) -> Unit)?,
        private val onSelectedClick: ((GlitchItemViewState) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Unselected and selected items report their clicks to different listeners.
            binding.root.setOnClickListener {
                // An unselected option goes to onUnselectedClick and a selected one goes to
                // onSelectedClick; a null listener turns the click into a no-op.
                if (binding.optionModel?.selected!!.not())
                    onUnselectedClick?.invoke(binding.optionModel!!)
                else onSelectedClick?.invoke(binding.optionModel!!)
            }
        }

        fun bind(glitchItemViewState: GlitchItemViewState) {
            binding.run {
                optionModel = glitchItemViewState
                executePendingBindings()
            }
        }

        companion object {
            val factory = GlitchItemViewHolderFactory()
        }

        class GlitchItemViewHolderFactory {
            /**
             * The first listener becomes onUnselectedClick and the second onSelectedClick,
             * matching the order in which the adapter passes them.
             */
            fun create(
                parent: ViewGroup,
                l: ((GlitchItemViewState) -> Unit)?,
                l1: ((GlitchItemViewState) -> Unit)?
            ) =
                GlitchItemViewHolder(
                    binding = inflateAdapterItem(
                        parent,
                        LayoutResources.item_glitch_list
                    ) as OptionBinding,
                    onUnselectedClick = l,
                    onSelectedClick = l1
                )
        }
    }
}
