/*
 * Shows adjustment items in a RecyclerView and keeps its own list of them, so that selection and
 * slider values can be changed in place. setAdjustListViewState replaces that list and passes the
 * state's update event to the adapter. Clicks and updateSelectedValue then change the listed items
 * and push the whole list back with a list-loaded action. The id and name getters read the first
 * selected item. Until a state is set the list is empty, so value updates change nothing and the
 * getters return their fallbacks.
 */
package com.elvalia.imagefilterlib.ui.adjust

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.filter.state.LayoutResources
import app.filter.binding.ViewAdjustListBinding
import adjust.filter.viewmodel.AdjustItemViewState
import adjust.filter.viewmodel.AdjustListAdapter
import adjust.filter.viewmodel.action.AdjustListAction
import app.filter.adjust.state.AdjustListViewState
import e.i.u.x.util.ViewInflaterKt.inflateCustomView

class AdjustListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    var onItemSelectedListener: ((AdjustItemViewState) -> Unit)? = null
    var onAdjustValueChanged: ((AdjustItemViewState) -> Unit)? = null

    private val binding = inflateCustomView(this, LayoutResources.view_adjust_list) as ViewAdjustListBinding
    private val adapter = AdjustListAdapter()
    private val adjustItems = ArrayList<AdjustItemViewState>()

    init {
        with(binding) {
            recyclerViewAdjust.adapter = adapter
            // With no item animator, the full-list refreshes after each click or value change are
            // not animated.
            recyclerViewAdjust.itemAnimator = null
            adapter.updateAdjustList(adjustItems, AdjustListAction.ListLoadedAction.instance)
        }

        // The outer listener runs before selectAdjust, so inside it the previous item is still the
        // selected one.
        adapter.setOnItemClickListener { item ->
            onItemSelectedListener?.invoke(item)
            selectAdjust(item)
        }

    }

    private fun selectAdjust(selected: AdjustItemViewState) {
        // Selects every item equal to the clicked one and clears all the others.
        adjustItems.forEach { it.setSelected(it == selected) }
        adapter.updateAdjustList(adjustItems, AdjustListAction.ListLoadedAction.instance)
    }

    /**
     * Writes value into each selected item and notifies once per item. If nothing is selected, no
     * listener is called, but the adapter is still refreshed.
     */
    fun updateSelectedValue(value: Float) {
        adjustItems.forEach { filter ->
            if (filter.isSelected()) {
                filter.setProgress(value)
                onAdjustValueChanged?.invoke(filter)
            }
        }
        adapter.updateAdjustList(adjustItems, AdjustListAction.ListLoadedAction.instance)
    }

    fun getSelectedAdjustId(): String {
        return adjustItems.firstOrNull { it.isSelected() }?.getAdjustModel()?.filterId ?: ""
    }

    fun getSelectedAdjustName(): String {
        return adjustItems.firstOrNull { it.isSelected() }?.getAdjustModel()?.filterName
            ?: "Unknown Adjust"
    }

    fun setAdjustListViewState(adjustListViewState: AdjustListViewState) {
        with(binding) {
            viewState = adjustListViewState
            executePendingBindings()
        }

        // Only the list is copied, not the items. The item objects are shared with the state, so
        // later setSelected and setProgress calls change the state's items too.
        adjustItems.clear()
        adjustItems.addAll(adjustListViewState.adjustItemViewStateList)

        adapter.updateAdjustList(adjustListViewState.adjustItemViewStateList, adjustListViewState.adjustListUpdateEvent)
    }

}
