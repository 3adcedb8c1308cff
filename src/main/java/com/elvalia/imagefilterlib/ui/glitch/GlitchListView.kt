/*
 * Shows glitch entries in a RecyclerView and marks the chosen entry through its selected flag.
 * setGlitchListViewState copies the entries and gives the adapter the state's items and update
 * event. It scrolls to the chosen entry after an ItemMoved event. A click on an unchosen entry or
 * on the none entry resets every GlitchItemViewState to its default value and selects only the
 * clicked entry. A click on the chosen entry reports a reselect unless the entry is single.
 * updateSelectedValue writes slider values into the chosen GlitchItemViewState and reports each
 * change.
 */
package com.elvalia.imagefilterlib.ui.glitch

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.filter.state.LayoutResources
import app.filter.binding.ViewGlitchListBinding
import app.glitch.list.GlitchListAdapter
import app.glitch.update.GlitchListUpdateEvent
import app.glitch.state.GlitchItemViewState
import app.glitch.state.GlitchListViewState
import app.glitch.state.ItemViewState
import e.i.u.x.util.ViewInflaterKt.inflateCustomView

class GlitchListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    var onItemSelectedListener: ((GlitchItemViewState) -> Unit)? = null
    var onItemReselectedListener: ((GlitchItemViewState) -> Unit)? = null
    var onGlitchValueChanged: ((GlitchItemViewState) -> Unit)? = null
    var onGlitchNoneSelected: (() -> Unit)? = null

    private val binding = inflateCustomView(this, LayoutResources.view_glitch_list) as ViewGlitchListBinding
    private val adapter = GlitchListAdapter()
    private val glitchItems = ArrayList<ItemViewState>()

    init {
        with(binding) {
            recyclerViewGlitches.adapter = adapter
            recyclerViewGlitches.itemAnimator = null
            adapter.updateItems(glitchItems)
        }

        adapter.setOnUnselectedItemClick { item ->
            onItemSelectedListener?.invoke(item)
            selectItem(item)
        }

        adapter.setOnSelectedItemClick { item ->
            if (!item.isSingle) {
                onItemReselectedListener?.invoke(item)
            }
        }

        adapter.setOnNoneItemClick { item ->
            onGlitchNoneSelected?.invoke()
            selectItem(item)
        }

    }

    private fun scrollToSelected() {
        // -1 when no entry is selected.
        val index= glitchItems.indexOfFirst { it.selected }
        binding.recyclerViewGlitches.scrollToPosition(index)
    }

    private fun selectItem(selected: ItemViewState) {
        glitchItems.forEach {
            // Resets all glitch entries, not just the previous choice, to their default value.
            // Other entries only have their selected flag set.
            if (it is GlitchItemViewState) it.setFilterValue(it.defaultFilterValue)
            it.selected = it == selected
        }
        adapter.updateItems(glitchItems)
    }

    fun updateSelectedValue(value: Float) {
        glitchItems.forEach { item ->
            if (item.selected && item is GlitchItemViewState) {
                item.setProgress(value)
                onGlitchValueChanged?.invoke(item)
            }
        }
        adapter.updateItems(glitchItems)
    }

    fun getSelectedGlitchId(): String {
        val selectedItem = glitchItems.firstOrNull { it.selected }
        return if (selectedItem is GlitchItemViewState) selectedItem.filterModel.filterId else ""
    }

    fun getSelectedGlitchName(): String {
        val selectedItem = glitchItems.firstOrNull { it.selected }
        // Empty both when nothing is selected and when the selected entry is not a
        // GlitchItemViewState, whereas FilterListView returns a fixed name in that case.
        return if (selectedItem is GlitchItemViewState) selectedItem.filterModel.filterName else ""
    }

    fun setGlitchListViewState(glitchListViewState: GlitchListViewState) {
        with(binding) {
            viewState = glitchListViewState
            executePendingBindings()
        }

        glitchItems.clear()
        glitchItems.addAll(glitchListViewState.items)

        // The adapter receives the state's own list while glitchItems holds a copy. Both lists
        // contain the same item objects, so later selection and value changes show up in either.
        adapter.updateItems(glitchListViewState.items, glitchListViewState.updateEvent)
        if(glitchListViewState.updateEvent is GlitchListUpdateEvent.ItemMoved){
            scrollToSelected()
        }
    }

}
