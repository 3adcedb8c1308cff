/*
 * Shows a list of background choices in a RecyclerView, one row per BackgroundItemViewState.
 * Callers hand in a full replacement list through updateItems or updateItemsWithChanges, and the
 * adapter redraws only the rows they name, or every row when none is named. For each position,
 * getItemViewType turns the state's subtype into a number from 0 to 3. onCreateViewHolder turns
 * that number into the matching holder, built with the current configuration and click listener.
 * onBindViewHolder then gives that holder its state.
 */
package app.background.selection2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.segmentation.background.view.CustomItemViewHolder
import app.segmentation.background.view.ImageItemViewHolder
import app.segmentation.background.view.NoneItemViewHolder
import app.segmentation.background.view.RemovalItemViewHolder

class BackgroundSelectionAdapter(backgroundItemViewConfiguration: BackgroundItemViewConfiguration) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to each holder when it is built; setConfiguration replaces it.
     */
    private var configuration = backgroundItemViewConfiguration
    private val itemStates = mutableListOf<BackgroundItemViewState>()
    /**
     * Null until setItemClickedListener runs. Each holder receives the value held at its creation,
     * so holders built earlier never see a listener set later.
     */
    private var itemClickedListener: ((index: Int, backgroundItemViewState: BackgroundItemViewState) -> Unit)? =
        null

    /**
     * Rebinds every row, but holders already built keep the configuration object they were handed
     * at creation.
     */
    fun setConfiguration(backgroundItemViewConfiguration: BackgroundItemViewConfiguration) {
        this.configuration = backgroundItemViewConfiguration
        notifyDataSetChanged()
    }

    fun setItemClickedListener(itemClickedListener: (index: Int, backgroundItemViewState: BackgroundItemViewState) -> Unit) {
        this.itemClickedListener = itemClickedListener
    }

    /**
     * Replaces the whole list but tells RecyclerView only about the old and new selected rows. For
     * example, moving the selection from 2 to 5 rebinds rows 2 and 5. The new list must therefore
     * differ from the old one only at those two positions.
     */
    fun updateItemsWithChanges(
        backgroundItemViewStateList: List<BackgroundItemViewState>,
        selectedIndex: Int,
        previousSelectedIndex: Int
    ) {
        itemStates.clear()
        itemStates.addAll(backgroundItemViewStateList)

        // -1 means there is no such position
        if (previousSelectedIndex != -1) {
            notifyItemChanged(previousSelectedIndex)
        }

        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex)
        }
    }

    /**
     * With changedIndex -1 every row is refreshed, which also covers a change in list length. Any
     * other index rebinds just that row, so the length must stay the same in that case.
     */
    fun updateItems(
        backgroundItemViewStateList: List<BackgroundItemViewState>,
        changedIndex: Int
    ) {
        itemStates.clear()
        itemStates.addAll(backgroundItemViewStateList)

        if (changedIndex != -1) {
            notifyItemChanged(changedIndex)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = itemStates.size

    /**
     * An unknown subtype throws while laying out, rather than producing an empty row.
     */
    override fun getItemViewType(position: Int): Int {
        // These numbers must match the branches of onCreateViewHolder; a new state subtype has to
        // be given a number here.
        return when (itemStates[position]) {
            is NoneBackgroundItemViewState -> 0
            is ImageBackgroundItemViewState -> 1
            is RemoveBackgroundItemViewState -> 2
            is CustomBackgroundItemViewState -> 3
            else -> error("Item state type not found ${itemStates[position]}")
        }
    }

    /**
     * The holder's class was chosen from getItemViewType for this same position, so each cast
     * matches the state's subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoneItemViewHolder -> holder.bind(itemStates[position] as NoneBackgroundItemViewState)
            is ImageItemViewHolder -> holder.bind(itemStates[position] as ImageBackgroundItemViewState)
            is RemovalItemViewHolder -> holder.bind(itemStates[position] as RemoveBackgroundItemViewState)
            is CustomItemViewHolder -> holder.bind(itemStates[position] as CustomBackgroundItemViewState)
            else -> error("View holder type not found $holder")
        }
    }

    /**
     * viewType is the number returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            0 -> NoneItemViewHolder.FACTORY.create(
                parent,
                configuration,
                itemClickedListener
            )
            1 -> ImageItemViewHolder.FACTORY.create(
                parent,
                configuration,
                itemClickedListener
            )
            2 -> RemovalItemViewHolder.FACTORY.create(
                parent,
                configuration,
                itemClickedListener
            )
            3 -> CustomItemViewHolder.FACTORY.create(
                parent,
                configuration,
                itemClickedListener
            )
            else -> error("View type not found $viewType")
        }
    }
}
