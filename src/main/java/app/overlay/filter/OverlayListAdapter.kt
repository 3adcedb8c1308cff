package app.overlay.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.loader.util.inflateAdapterItem
import app.filter.R
import app.filter.binding.ItemOverlayListBinding
import app.filter.binding.ItemOverlayListNoneBinding
import overlay.event.OverlayListUpdateEvent
import overlay.state.OverlayItemNoneViewState
import overlay.state.OverlayItemState
import overlay.state.OverlayItemViewState

/**
 * Adapter over a mixed list. OverlayItemViewState rows use view type 1 and
 * OverlayItemNoneViewState rows use view type 0. Any other OverlayItemState throws.
 */
class OverlayListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Click handlers are read only when a view holder is created, so set them before the list is
     * first shown. Holders that already exist keep the handler they were given.
     */
    private var onSelectedItemClick: ((OverlayItemViewState) -> Unit)? = null
    fun setOnSelectedItemClick(onSelectedItemClick: ((OverlayItemViewState) -> Unit)?) {
        this.onSelectedItemClick = onSelectedItemClick
    }

    private var onItemClick: ((OverlayItemViewState) -> Unit)? = null
    fun setOnItemClick(onItemClick: ((OverlayItemViewState) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    private var onNoneItemClick: ((OverlayItemNoneViewState) -> Unit)? = null
    fun setOnNoneItemClick(onNoneItemClick: ((OverlayItemNoneViewState) -> Unit)?) {
        this.onNoneItemClick = onNoneItemClick
    }

    private val overlayItems = ArrayList<OverlayItemState>()

    /**
     * Replaces the whole list, then notifies only the rows the event names. With no event it
     * defaults to Clear and every row is redrawn. Indices in an event are positions in the new
     * list.
     */
    fun updateOverlayList(
        overlayItemList: List<OverlayItemState>,
        overlayListUpdateEvent: OverlayListUpdateEvent = OverlayListUpdateEvent.Clear
    ) {
        // addAll copies the elements, so the caller's list object itself is not kept.
        overlayItems.clear()
        overlayItems.addAll(overlayItemList)

        when {
            overlayListUpdateEvent == OverlayListUpdateEvent.Clear -> {
                notifyDataSetChanged()
            }
            // A move rebinds both ends as plain changes. For example, fromIndex 2 and toIndex 5
            // rebind only rows 2 and 5.
            overlayListUpdateEvent is OverlayListUpdateEvent.ItemMoved -> {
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

    /**
     * These type numbers must match the ones handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (overlayItems[position]) {
            is OverlayItemViewState -> 1
            is OverlayItemNoneViewState -> 0
            else -> throw IllegalStateException("Can not handle this type in overlay list")
        }
    }

    /**
     * The casts rely on getItemViewType having picked this holder type for the same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OverlayItemViewHolder -> {
                val overlayItem = overlayItems[position] as OverlayItemViewState
                holder.bind(overlayItem)
            }
            is OverlayNoneViewHolder -> {
                val viewItemState = overlayItems[position] as OverlayItemNoneViewState
                holder.bind(viewItemState)
            }
        }
    }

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
        private val onItemClick: ((OverlayItemViewState) -> Unit)?,
        private val onSelectedItemClick: ((OverlayItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(overlayItemViewState: OverlayItemViewState) {
            binding.viewState = overlayItemViewState
            // Applies the new state at once, so a recycled row does not briefly show the previous
            // item.
            binding.executePendingBindings()
        }

        init {
            // Set once per holder. The listener reads binding.viewState when clicked, so it acts
            // on the item bound most recently.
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
                onItemClick: ((OverlayItemViewState) -> Unit)?,
                onSelectedItemClick: ((OverlayItemViewState) -> Unit)?
            ): OverlayItemViewHolder {
                // The cast must match the binding generated for this layout.
                val binding = parent.inflateAdapterItem(
                    resId = R.layout.item_overlay_list
                ) as ItemOverlayListBinding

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
        private val onItemClick: ((OverlayItemNoneViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Reads binding.viewState at click time, so it acts on the item bound most recently.
            binding.root.setOnClickListener {
                onItemClick?.invoke(binding.viewState!!)
            }
        }

        fun bind(viewState: OverlayItemNoneViewState) {
            binding.viewState = viewState
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClick: ((OverlayItemNoneViewState) -> Unit)?
            ): OverlayNoneViewHolder {
                val binding = parent.inflateAdapterItem(
                    resId = R.layout.item_overlay_list_none
                ) as ItemOverlayListNoneBinding

                return OverlayNoneViewHolder(
                    binding = binding,
                    onItemClick = onItemClick
                )
            }
        }
    }

}
