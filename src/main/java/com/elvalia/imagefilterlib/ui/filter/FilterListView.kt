/*
 * Shows filter entries in a RecyclerView and marks the chosen entry through its visible flag.
 * setFilterListViewState copies the entries and hands them and the update event to the adapter. It
 * scrolls to the chosen entry when the event is ItemMoved. A click on an unchosen entry or on the
 * none entry resets every FilterItemState to its default value and makes only the clicked entry
 * visible. A click on the already chosen entry only reports a reselect, and only for entries that
 * are not single filters. updateSelectedValue then writes slider values into the chosen
 * FilterItemState.
 */
package com.elvalia.imagefilterlib.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.filter.state.LayoutResources
import app.filter.binding.ViewFilterListBinding
import app.filter.list.FilterListAdapter
import app.filter.event2.FilterListUpdateEvent
import app.filter.state2.FilterItemState
import app.filter.state2.FilterItemViewState
import app.filter.state2.FilterListViewState
import e.i.u.x.util.ViewInflaterKt.inflateCustomView

class FilterListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    var onItemSelectedListener: ((FilterItemState) -> Unit)? = null
    var onItemReselectedListener: ((FilterItemState) -> Unit)? = null
    var onFilterValueChanged: ((FilterItemState) -> Unit)? = null
    var onFilterNoneSelected: (() -> Unit)? = null

    private val binding = inflateCustomView(this, LayoutResources.view_filter_list) as ViewFilterListBinding
    private val adapter = FilterListAdapter()
    private val filterItems = ArrayList<FilterItemViewState>()

    init {
        with(binding) {
            recyclerViewFilters.adapter = adapter
            recyclerViewFilters.itemAnimator = null
            adapter.updateItems(filterItems)
        }

        adapter.setOnUnselectedItemClick { item ->
            selectItem(item)
            onItemSelectedListener?.invoke(item)
        }

        adapter.setOnSelectedItemClick { item ->
            if (!item.isSingleFilter) {
                onItemReselectedListener?.invoke(item)
            }
        }

        adapter.setOnNoneItemClick { item ->
            selectItem(item)
            onFilterNoneSelected?.invoke()
        }

    }

    private fun scrollToSelected() {
        // indexOfFirst yields -1 when no entry is visible.
        val index= filterItems.indexOfFirst { it.visible }
        binding.recyclerViewFilters.scrollToPosition(index)
    }

    private fun selectItem(selected: FilterItemViewState) {
        filterItems.forEach {
            // Every filter entry, not just the previous choice, returns to defaultFilterValue, so
            // switching filters discards values set on any entry. Other FilterItemViewState
            // entries only get their visible flag updated.
            if (it is FilterItemState) it.setFilterValue(it.defaultFilterValue)
            it.visible = it == selected
        }

        adapter.updateItems(filterItems)
    }

    fun updateSelectedValue(value: Float) {
        filterItems.forEach { item ->
            if (item.visible && item is FilterItemState) {
                item.setProgress(value)
                onFilterValueChanged?.invoke(item)
            }
        }
        adapter.updateItems(filterItems)
    }

    fun getSelectedFilterId(): String {
        val selectedItem = filterItems.firstOrNull { it.visible }
        // Empty when nothing is visible or the visible entry is not a FilterItemState.
        return if (selectedItem is FilterItemState) selectedItem.filterModel.filterId else ""
    }

    fun getSelectedFilterName(): String {
        val selectedItem = filterItems.firstOrNull { it.visible }
        return if (selectedItem is FilterItemState) selectedItem.filterModel.filterName else "Unknown Filter"
    }

    fun setFilterListViewState(filterListViewState: FilterListViewState) {
        with(binding) {
            viewState = filterListViewState
            executePendingBindings()
        }

        filterItems.clear()
        filterItems.addAll(filterListViewState.filterItemViewStateList)

        // Unlike the click paths, this passes the state's event to the adapter. The scroll runs
        // only after the adapter has the new list.
        adapter.updateItems(filterItems, filterListViewState.filterListUpdateEvent)
        if(filterListViewState.filterListUpdateEvent is FilterListUpdateEvent.ItemMoved){
            scrollToSelected()
        }
    }

}
