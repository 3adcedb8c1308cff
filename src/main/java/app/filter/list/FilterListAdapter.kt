/*
 * Shows a mixed list of FilterItemState rows and VisibilityState rows in a RecyclerView, choosing
 * a holder type for each entry by its runtime class. The caller passes a complete replacement list
 * to updateItems, along with an event that decides which rows RecyclerView is told to rebind.
 * Click listeners are stored on the adapter but copied into each holder when it is created. They
 * therefore need to be set before the list creates its holders, because a later set call only
 * reaches holders created afterwards.
 */
package app.filter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.binding.ColorBinding
import app.filter.binding.ThumbnailBinding
import app.filter.event2.FilterListUpdateEvent
import app.filter.state.LayoutResources
import app.filter.state2.VisibilityState
import app.filter.state2.FilterItemState
import app.filter.state2.FilterItemViewState
import e.i.u.x.util.ViewInflaterKt.inflateAdapterItem

class FilterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes returned by getItemViewType and matched in onCreateViewHolder; both
         * places must use the same values.
         */
        private const val ITEM_NONE = 0
        private const val ITEM_FILTER = 1
    }

    /**
     * Each updateItems call replaces this list wholesale, and adapter positions index straight
     * into it.
     */
    private val items = ArrayList<FilterItemViewState>()

    /**
     * Kept here only until onCreateViewHolder hands it to a new holder; replacing it later leaves
     * existing holders with the old listener.
     */
    private var onSelectedItemClick: ((FilterItemState) -> Unit)? = null

    private var onUnselectedItemClick: ((FilterItemState) -> Unit)? = null

    private var onNoneItemClick: ((VisibilityState) -> Unit)? = null

    fun updateItems(
        filterItemList: List<FilterItemViewState>,
        filterListUpdateEvent: FilterListUpdateEvent = FilterListUpdateEvent.Initial.INSTANCE
    ) {
        // The data is fully swapped before any notify call, so the event only narrows which rows
        // get rebound, not what data they read.
        items.clear()
        items.addAll(filterItemList)

        when (filterListUpdateEvent) {
            FilterListUpdateEvent.Initial.INSTANCE, FilterListUpdateEvent.Reset.INSTANCE -> {
                // Initial is the default event and, like Reset (which empties the list), rebinds
                // every row.
                notifyDataSetChanged()
            }
            is FilterListUpdateEvent.ItemMoved -> {
                // For a move from 2 to 5, only positions 2 and 5 are notified, and each rebinds to
                // whichever entry now sits at its index.
                notifyItemChanged(filterListUpdateEvent.fromIndex)
                notifyItemChanged(filterListUpdateEvent.toIndex)
            }
            is FilterListUpdateEvent.ItemSelected -> {
                notifyItemChanged(filterListUpdateEvent.index)
            }
            is FilterListUpdateEvent.ItemRemoved -> {
                notifyItemChanged(filterListUpdateEvent.index)
            }
            is FilterListUpdateEvent.ItemToggled -> {
                notifyItemChanged(filterListUpdateEvent.index)
            }
            is FilterListUpdateEvent.ItemChanged -> {
                notifyItemChanged(filterListUpdateEvent.index)
            }
        }
    }

    fun setOnNoneItemClick(listener: ((VisibilityState) -> Unit)?) {
        onNoneItemClick = listener
    }

    fun setOnSelectedItemClick(listener: ((FilterItemState) -> Unit)?) {
        onSelectedItemClick = listener
    }

    fun setOnUnselectedItemClick(listener: ((FilterItemState) -> Unit)?) {
        onUnselectedItemClick = listener
    }

    override fun getItemCount() = items.size

    /**
     * FilterItemState maps to ITEM_FILTER (1) and VisibilityState to ITEM_NONE (0); any other
     * entry type throws while the row is being laid out.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is FilterItemState -> ITEM_FILTER
            is VisibilityState -> ITEM_NONE
            else -> throw IllegalStateException("Can not handle this type in filter list")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterItemViewHolder -> {
                // The cast relies on this holder having been created for the view type that
                // getItemViewType derived from this entry's class; a holder of any other class is
                // left unbound.
                holder.bind(items[position] as FilterItemState)
            }
            is FilterNoneViewHolder -> {
                holder.bind(items[position] as VisibilityState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            ITEM_NONE -> {
                // The listener value current at this moment is copied into the holder.
                FilterNoneViewHolder.factory.create(
                    parent,
                    onNoneItemClick
                )
            }
            ITEM_FILTER -> {
                FilterItemViewHolder.factory.create(
                    parent,
                    onUnselectedItemClick,
                    onSelectedItemClick
                )
            }
            else -> throw IllegalStateException("Can not handle this type in filter list")
        }

    class FilterNoneViewHolder(
        private val binding: ColorBinding,
        private val onClick: ((VisibilityState) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The model is read from the binding at click time, so the callback receives the
                // state from the most recent bind; the !! relies on bind having run before the row
                // can be clicked.
                onClick?.invoke(binding.colorModel!!)
            }
        }

        fun bind(viewState: VisibilityState) {
            binding.run {
                this.colorModel = viewState
                executePendingBindings()
            }
        }

        companion object {
            val factory = FilterNoneViewHolderFactory()
        }

        class FilterNoneViewHolderFactory {
            /**
             * The cast assumes the inflated layout produces a ColorBinding; a different binding
             * class throws ClassCastException here.
             */
            fun create(parent: ViewGroup, l: ((VisibilityState) -> Unit)?) =
                FilterNoneViewHolder(
                    binding = inflateAdapterItem(
                        parent,
                        LayoutResources.item_filter_list_none
                    ) as ColorBinding,
                    onClick = l
                )
        }
    }

    class FilterItemViewHolder(
        private val binding: ThumbnailBinding,
        private val onUnselectedClick: ((FilterItemState) -> Unit)?,
        private val onSelectedClick: ((FilterItemState) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Unselected and selected items report their clicks to different listeners.
            binding.root.setOnClickListener {
                // When isVisible is false, the click goes to the unselected listener; when it is
                // true, it goes to the selected one; a null listener makes the click do nothing.
                if (binding.thumbnailModel?.isVisible!!.not())
                    onUnselectedClick?.invoke(binding.thumbnailModel!!)
                else onSelectedClick?.invoke(binding.thumbnailModel!!)
            }
        }

        fun bind(filterItemViewState: FilterItemState) {
            binding.run {
                // executePendingBindings applies the new model immediately rather than on the next
                // frame, so a recycled row does not briefly show the previous entry.
                thumbnailModel = filterItemViewState
                executePendingBindings()
            }
        }

        companion object {
            val factory = FilterItemViewHolderFactory()
        }

        class FilterItemViewHolderFactory {
            /**
             * l becomes onUnselectedClick and l1 becomes onSelectedClick; the adapter passes them
             * in that order, so swapping them would invert the click routing.
             */
            fun create(
                parent: ViewGroup,
                l: ((FilterItemState) -> Unit)?,
                l1: ((FilterItemState) -> Unit)?
            ) =
                FilterItemViewHolder(
                    binding = inflateAdapterItem(
                        parent,
                        LayoutResources.item_filter_list
                    ) as ThumbnailBinding,
                    onUnselectedClick = l,
                    onSelectedClick = l1
                )
        }
    }
}
