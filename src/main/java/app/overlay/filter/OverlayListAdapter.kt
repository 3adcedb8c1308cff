/*
 * Shows a list whose rows are either FilterItemViewState entries, drawn with
 * ItemOverlayListBinding, or ViewItemState entries, drawn with ItemOverlayListNoneBinding. The
 * owner sets the three click callbacks, then pushes each new list through updateOverlayList. That
 * method replaces the backing list and sends a refresh suited to the event. RecyclerView then asks
 * getItemViewType for a row kind, onCreateViewHolder builds the matching holder with the callbacks
 * current at that moment, and onBindViewHolder casts the row to the type that kind implies. Clicks
 * travel back from each holder's root view to a callback, carrying the row state bound at click
 * time.
 */
package app.overlay.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import e.i.u.x.util.ViewInflaterKt.inflateAdapterItem
import app.filter.R
import app.filter.binding.ItemOverlayListBinding
import app.filter.binding.ItemOverlayListNoneBinding
import overlay.event.OverlayListUpdateEvent
import overlay.state.ViewItemState
import overlay.state.OverlayItemState
import overlay.state.FilterItemViewState

/**
 * Adapter over a mixed list. FilterItemViewState rows use view type 1 and
 * ViewItemState rows use view type 0. Any other OverlayItemState throws.
 */
class OverlayListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked for a FilterItemViewState row whose visible flag is already true.
     */
    private var onSelectedItemClick: ((FilterItemViewState) -> Unit)? = null
    fun setOnSelectedItemClick(onSelectedItemClick: ((FilterItemViewState) -> Unit)?) {
        this.onSelectedItemClick = onSelectedItemClick
    }

    /**
     * Invoked for a FilterItemViewState row whose visible flag is false.
     */
    private var onItemClick: ((FilterItemViewState) -> Unit)? = null
    fun setOnItemClick(onItemClick: ((FilterItemViewState) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    /**
     * Invoked for any ViewItemState row.
     */
    private var onNoneItemClick: ((ViewItemState) -> Unit)? = null
    fun setOnNoneItemClick(onNoneItemClick: ((ViewItemState) -> Unit)?) {
        this.onNoneItemClick = onNoneItemClick
    }

    /**
     * Backs every position the adapter reports; updateOverlayList replaces its contents in full
     * and nothing edits it in place.
     */
    private val overlayItems = ArrayList<OverlayItemState>()

    /**
     * The data is always swapped in full, and the event only decides what RecyclerView redraws.
     * The default Clear redraws everything, and an event that matches no branch swaps the data
     * with no notification at all.
     */
    fun updateOverlayList(
        overlayItemList: List<OverlayItemState>,
        overlayListUpdateEvent: OverlayListUpdateEvent = OverlayListUpdateEvent.Clear.instance
    ) {
        overlayItems.clear()
        overlayItems.addAll(overlayItemList)

        when {
            // Clear is compared by equality with its shared instance, while the other events are
            // matched by type.
            overlayListUpdateEvent == OverlayListUpdateEvent.Clear.instance -> {
                notifyDataSetChanged()
            }
            overlayListUpdateEvent is OverlayListUpdateEvent.ItemMoved -> {
                // A move rebinds both positions in place and requests no move animation. For
                // example, fromIndex 2 and toIndex 5 rebind rows 2 and 5 with whatever the new
                // list now holds there.
                notifyItemChanged(overlayListUpdateEvent.fromIndex)
                notifyItemChanged(overlayListUpdateEvent.toIndex)
            }
            overlayListUpdateEvent is OverlayListUpdateEvent.ItemClicked -> {
                notifyItemChanged(overlayListUpdateEvent.index)
            }
            overlayListUpdateEvent is OverlayListUpdateEvent.ItemFocused -> {
                notifyItemChanged(overlayListUpdateEvent.index)
            }
            overlayListUpdateEvent is OverlayListUpdateEvent.ItemSelected -> {
                notifyItemChanged(overlayListUpdateEvent.index)
            }
            overlayListUpdateEvent is OverlayListUpdateEvent.ItemDeleted -> {
                notifyItemChanged(overlayListUpdateEvent.index)
            }
        }
    }

    override fun getItemCount() = overlayItems.size

    override fun getItemViewType(position: Int): Int {
        // For a list of [ViewItemState, FilterItemViewState] this returns 0 and then 1. Row 0
        // therefore gets an OverlayNoneViewHolder and row 1 an OverlayItemViewHolder.
        return when (overlayItems[position]) {
            is FilterItemViewState -> 1
            is ViewItemState -> 0
            else -> throw IllegalStateException("Can not handle this type in overlay list")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OverlayItemViewHolder -> {
                // The cast holds because this holder kind was created from the view type
                // getItemViewType gave for a row of this class.
                val overlayItem = overlayItems[position] as FilterItemViewState
                holder.bind(overlayItem)
            }
            is OverlayNoneViewHolder -> {
                val viewItemState = overlayItems[position] as ViewItemState
                holder.bind(viewItemState)
            }
        }
    }

    /**
     * The click callbacks are read here and stored in the new holder. A setter called later
     * reaches only holders created after it, and recycled holders keep the callbacks they were
     * built with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> OverlayNoneViewHolder.create(
                parent = parent,
                onItemClick = onNoneItemClick
            )
            1 -> OverlayItemViewHolder.create(
                parent = parent,
                onItemClick = onItemClick,
                onSelectedItemClick = onSelectedItemClick
            )
            else -> throw IllegalStateException("Can not handle this type in overlay list")
        }
    }

    class OverlayItemViewHolder(
        private val binding: ItemOverlayListBinding,
        private val onItemClick: ((FilterItemViewState) -> Unit)?,
        private val onSelectedItemClick: ((FilterItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(overlayItemViewState: FilterItemViewState) {
            // executePendingBindings applies the binding at once rather than on the next frame, so
            // a recycled row never shows the previous item's state.
            binding.viewState = overlayItemViewState
            binding.executePendingBindings()
        }

        init {
            // The listener reads binding.viewState at click time, so it acts on the row most
            // recently bound to this recycled holder, not the row bound when the holder was made.
            binding.root.setOnClickListener {
                val isVisibleAlready = binding.viewState?.visible!!

                // A click on an already selected item goes to onSelectedItemClick
                if (!isVisibleAlready) {
                    onItemClick?.invoke(binding.viewState!!)
                } else {
                    onSelectedItemClick?.invoke(binding.viewState!!)
                }
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClick: ((FilterItemViewState) -> Unit)?,
                onSelectedItemClick: ((FilterItemViewState) -> Unit)?
            ): OverlayItemViewHolder {
                // The inflated binding is cast to the generated type for item_overlay_list; any
                // other binding type throws ClassCastException here.
                val binding = inflateAdapterItem(parent, R.layout.item_overlay_list) as ItemOverlayListBinding

                return OverlayItemViewHolder(
                    binding = binding,
                    onItemClick = onItemClick,
                    onSelectedItemClick = onSelectedItemClick
                )
            }
        }
    }

    class OverlayNoneViewHolder(
        private val binding: ItemOverlayListNoneBinding,
        private val onItemClick: ((ViewItemState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The bound state is read at click time, so the callback gets the row last bound
                // to this holder.
                onItemClick?.invoke(binding.viewState!!)
            }
        }

        fun bind(viewState: ViewItemState) {
            binding.viewState = viewState
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClick: ((ViewItemState) -> Unit)?
            ): OverlayNoneViewHolder {
                val binding = inflateAdapterItem(parent, R.layout.item_overlay_list_none) as ItemOverlayListNoneBinding

                return OverlayNoneViewHolder(
                    binding = binding,
                    onItemClick = onItemClick
                )
            }
        }
    }

}
