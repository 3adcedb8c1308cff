/*
 * Binds a list of DripItemViewState to a RecyclerView with two row kinds: a "none" row and a
 * ZenlaNia row. The numbers 0 and 1 link getItemViewType, onCreateViewHolder and onBindViewHolder.
 * Each holder receives the adapter's configuration and click listener when it is built. The list
 * is always swapped in whole, and the caller names the rows to rebind.
 */
package zenlania.viewstate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zenlania.viewholder.ZenlaNiaViewHolder
import zenlania.viewholder.NoneDripViewHolder

class DripItemAdapter(dripItemViewConfiguration: DripItemViewConfiguration) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemViewConfiguration = dripItemViewConfiguration

    private val items = arrayListOf<DripItemViewState>()

    /**
     * Passed to holders only when they are created, so setting it later does not reach existing
     * holders.
     */
    private var itemClickedListener: ((Int, DripItemViewState) -> Unit)? = null

    fun setItemViewConfiguration(dripItemViewConfiguration: DripItemViewConfiguration) {
        itemViewConfiguration = dripItemViewConfiguration
        // A new configuration can affect any row, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setItemClickedListener(itemClickedListener: (Int, DripItemViewState) -> Unit) {
        this.itemClickedListener = itemClickedListener
    }

    /**
     * Used when one selection replaces another: both rows are rebound, previous first. The list
     * size must not change, since no insert or remove is reported. -1 means there is no row on
     * that side.
     */
    fun setItemsWithChanges(
        dripItemViewStateList: List<DripItemViewState>,
        currentPosition: Int,
        previousPosition: Int
    ) {
        items.clear()
        items.addAll(dripItemViewStateList)
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
        if (currentPosition != -1) {
            notifyItemChanged(currentPosition)
        }
    }

    fun setItemsWithChange(dripItemViewStateList: List<DripItemViewState>, position: Int) {
        items.clear()
        items.addAll(dripItemViewStateList)
        // -1 falls back to a full refresh, for updates with no single changed row.
        if (position != -1) {
            notifyItemChanged(position)
        } else {
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    // 0 = "none" item, 1 = image item
    override fun getItemViewType(position: Int): Int {
        // The exhaustive when without else fails to compile if a new DripItemViewState subtype is
        // added without a view type.
        return when (items[position]) {
            is NoneDripItemViewState -> {
                0
            }
            is ZenlaNiaItemViewState -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on each holder class being created only for its matching view type in
        // onCreateViewHolder.
        when (holder) {
            is NoneDripViewHolder -> {
                holder.bind(items[position] as NoneDripItemViewState)
            }
            is ZenlaNiaViewHolder -> {
                holder.bind(items[position] as ZenlaNiaItemViewState)
            }
            else -> {
                throw IllegalStateException("View holder type not found $holder")
            }
        }
    }

    /**
     * Any number other than 0 or 1 throws, so new view types need a creation branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                NoneDripViewHolder.create(parent, itemViewConfiguration, itemClickedListener)
            }
            1 -> {
                ZenlaNiaViewHolder.create(parent, itemViewConfiguration, itemClickedListener)
            }
            else -> {
                throw IllegalStateException("View type not found $viewType")
            }
        }


}
