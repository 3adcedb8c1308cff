/*
 * Shows spiral choices in a RecyclerView with two kinds of row, a none row and a shape row.
 * Callers replace the whole list and say which rows to redraw. getItemViewType maps each state's
 * subtype to 0 or 1. onCreateViewHolder builds the matching holder with the current configuration
 * and click listener, and onBindViewHolder gives that holder its state.
 */
package app.spiral.selection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.spiral.ui.item.NoneItemViewHolder
import app.spiral.ui.item.SpiralItemViewHolder

class SpiralSelectionAdapter(spiralItemViewConfiguration: SpiralItemViewConfiguration) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var configuration = spiralItemViewConfiguration
    private val itemStates = mutableListOf<SpiralItemViewState>()
    /**
     * Null until set. It is handed to each holder when that holder is built, so holders created
     * before setItemClickedListener do not receive a later value.
     */
    private var itemClickedListener: ((index: Int, spiralItemViewState: SpiralItemViewState) -> Unit)? =
        null

    /**
     * Rebinds every row, but existing holders keep the configuration they were built with.
     */
    fun setConfiguration(spiralItemViewConfiguration: SpiralItemViewConfiguration) {
        this.configuration = spiralItemViewConfiguration
        notifyDataSetChanged()
    }

    fun setItemClickedListener(itemClickedListener: (index: Int, spiralItemViewState: SpiralItemViewState) -> Unit) {
        this.itemClickedListener = itemClickedListener
    }

    /**
     * Only the old and new selected rows are redrawn. For example, a selection moving from 0 to 3
     * rebinds rows 0 and 3, so nothing else in the list may change.
     */
    fun updateItemsWithChanges(
        spiralItemViewStateList: List<SpiralItemViewState>,
        selectedIndex: Int,
        previousSelectedIndex: Int
    ) {
        itemStates.clear()
        itemStates.addAll(spiralItemViewStateList)

        // -1 means there is no such position
        if (previousSelectedIndex != -1) {
            notifyItemChanged(previousSelectedIndex)
        }

        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex)
        }
    }

    /**
     * Index -1 refreshes everything, which suits a change in length. Any other index rebinds one
     * row and needs the length unchanged.
     */
    fun updateItems(
        spiralItemViewStateList: List<SpiralItemViewState>,
        changedIndex: Int
    ) {
        itemStates.clear()
        itemStates.addAll(spiralItemViewStateList)

        if (changedIndex != -1) {
            notifyItemChanged(changedIndex)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = itemStates.size

    override fun getItemViewType(position: Int): Int {
        // The numbers must match onCreateViewHolder; a new state subtype has to be given a number
        // here.
        return when (itemStates[position]) {
            is NoneSpiralItemViewState -> 0
            is ShapeSpiralItemViewState -> 1
            else -> error("Item state type not found ${itemStates[position]}")
        }
    }

    /**
     * The holder's class follows the view type for this position, so the cast matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoneItemViewHolder -> holder.bind(itemStates[position] as NoneSpiralItemViewState)
            is SpiralItemViewHolder -> holder.bind(itemStates[position] as ShapeSpiralItemViewState)
            else -> error("View holder type not found $holder")
        }
    }

    /**
     * viewType comes from getItemViewType; any other number throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            0 -> NoneItemViewHolder.Companion().factory(
                parent,
                configuration,
                itemClickedListener
            )
            1 -> SpiralItemViewHolder.Companion().factory(
                parent,
                configuration,
                itemClickedListener
            )
            else -> error("View type not found $viewType")
        }
    }
}
