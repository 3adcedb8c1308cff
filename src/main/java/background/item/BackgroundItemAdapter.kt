/*
 * Shows a list of BackgroundItemViewState in a RecyclerView using two row kinds, a "none" row and
 * an image row. getItemViewType maps each state subtype to 0 or 1. onCreateViewHolder turns that
 * number into the matching holder, and onBindViewHolder casts the state back to the subtype that
 * holder expects. The configuration and click listener are handed to each holder when it is
 * created. Callers replace the whole list and say which positions changed, so only those rows
 * rebind.
 */
package background.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drip.background.holder.BackgroundImageViewHolder
import app.drip.background.holder.BackgroundNoneViewHolder

class BackgroundItemAdapter(backgroundItemViewConfiguration: BackgroundItemViewConfiguration) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemViewConfiguration = backgroundItemViewConfiguration

    private val items = arrayListOf<BackgroundItemViewState>()

    /**
     * Read only inside onCreateViewHolder, so it should be set before the first rows are created.
     * Holders built earlier keep the function they received, null included.
     */
    private var itemClickedListener: ((Int, BackgroundItemViewState) -> Unit)? = null

    fun setItemViewConfiguration(backgroundItemViewConfiguration: BackgroundItemViewConfiguration) {
        itemViewConfiguration = backgroundItemViewConfiguration
        notifyDataSetChanged()
    }

    fun setItemClickedListener(itemClickedListener: (Int, BackgroundItemViewState) -> Unit) {
        this.itemClickedListener = itemClickedListener
    }

    /**
     * Replaces the whole list but reports at most two rows, so the new list must keep the old size
     * and order. For example, a selection moving from 3 to 5 rebinds row 3 and then row 5. -1
     * skips that side.
     */
    fun setItemsWithChanges(
        backgroundItemViewStateList: List<BackgroundItemViewState>,
        currentPosition: Int,
        previousPosition: Int
    ) {
        items.clear()
        items.addAll(backgroundItemViewStateList)
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
        if (currentPosition != -1) {
            notifyItemChanged(currentPosition)
        }
    }

    fun setItemsWithChange(
        backgroundItemViewStateList: List<BackgroundItemViewState>,
        position: Int
    ) {
        items.clear()
        items.addAll(backgroundItemViewStateList)
        // A position of -1 means the change is not tied to one row, so every row is refreshed.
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
        // The when has no else branch, so it must cover every state subtype; a new subtype needs a
        // branch here and in both methods below.
        return when (items[position]) {
            is NoneBackgroundItemViewState -> {
                0
            }
            is ImageBackgroundItemViewState -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only while the view type numbers here match getItemViewType, which
        // decides which holder is built for a position.
        when (holder) {
            is BackgroundNoneViewHolder -> {
                holder.bind(items[position] as NoneBackgroundItemViewState)
            }
            is BackgroundImageViewHolder -> {
                holder.bind(items[position] as ImageBackgroundItemViewState)
            }
            else -> {
                throw IllegalStateException("View holder type not found $holder")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                BackgroundNoneViewHolder.create(parent, itemViewConfiguration, itemClickedListener)
            }
            1 -> {
                BackgroundImageViewHolder.create(parent, itemViewConfiguration, itemClickedListener)
            }
            else -> {
                throw IllegalStateException("View type not found $viewType")
            }
        }


}
