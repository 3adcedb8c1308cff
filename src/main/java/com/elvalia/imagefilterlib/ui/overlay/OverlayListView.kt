/*
 * Shows the overlay choices in a RecyclerView and tracks which one is selected through each item's
 * visible flag. The overlays list holds the same item objects the view state supplies, and it is
 * the list the click handlers and getters read. Adapter clicks go to the outside listeners and
 * then to selectOverlay, which resets filter values and moves the selection. updateSelectedValue
 * changes only the selected filter, and setOverlayListViewState replaces the whole list.
 */
package com.elvalia.imagefilterlib.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elvalia.imagefilterlib.R
import app.filter.binding.OverlayListBinding
import app.overlay.filter.OverlayListAdapter
import overlay.event.OverlayListUpdateEvent
import overlay.state.FilterItemViewState
import overlay.state.OverlayItemState
import overlay.state.OverlayListViewState
import e.i.u.x.util.ViewInflaterKt.inflateCustomView

class OverlayListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflateCustomView(this, R.layout.view_overlay_list) as OverlayListBinding

    private val adapter = OverlayListAdapter()
    private val overlays = arrayListOf<OverlayItemState>()

    var onItemSelectedListener: ((FilterItemViewState) -> Unit)? = null
    var onItemReselectedListener: ((FilterItemViewState) -> Unit)? = null

    var onOverlayValueChanged: ((FilterItemViewState) -> Unit)? = null
    var onOverlayNoneSelected: (() -> Unit)? = null

    init {

        binding.recyclerViewOverlays.adapter = adapter
        // With no item animator, the frequent list refreshes from updateSelectedValue redraw rows
        // at once instead of animating each change.
        binding.recyclerViewOverlays.itemAnimator = null

        adapter.updateOverlayList(overlays)

        // The listener runs before selectOverlay, so it sees the clicked item with its current
        // value, not yet reset to its default.
        adapter.setOnItemClick { overlayItem ->
            onItemSelectedListener?.invoke(overlayItem)
            selectOverlay(overlayItem)
        }

        // A click on the already selected item is only reported when isSingleFilter() is false.
        // The selection itself does not change.
        adapter.setOnSelectedItemClick { overlayItem ->
            if (!overlayItem.isSingleFilter()) {
                onItemReselectedListener?.invoke(overlayItem)
            }
        }

        // Passing the none item to selectOverlay resets every filter and leaves the none item as
        // the only visible one.
        adapter.setOnNoneItemClick { overlayItem ->
            onOverlayNoneSelected?.invoke()
            selectOverlay(overlayItem)
        }
    }

    private fun scrollToSelectedOverlay() {
        val selectedIndex = overlays.indexOfFirst { it.visible }
        binding.recyclerViewOverlays.scrollToPosition(selectedIndex)
    }

    // Resets every filter item to its default value and marks only the given item as selected
    private fun selectOverlay(overlayItem: OverlayItemState) {
        overlays.forEach {
            if (it is FilterItemViewState) {
                it.filterValue = it.defaultFilterValue
            }
            // Selection uses equals, so every item equal to the clicked one ends up visible.
            it.visible = it == overlayItem
        }
        adapter.updateOverlayList(overlays)
    }

    /**
     * Applies the progress to each visible filter item and reports each one. Then it refreshes the
     * adapter once for the whole list.
     */
    fun updateSelectedValue(progress: Float) {
        overlays.forEach {
            if (it.visible && it is FilterItemViewState) {
                it.setProgress(progress)
                onOverlayValueChanged?.invoke(it)
            }
        }
        adapter.updateOverlayList(overlays)
    }

    /**
     * Returns an empty string when the selected item is not a filter item, such as the none item,
     * or when nothing is visible.
     */
    fun getSelectedOverlayId(): String {
        return when (val selectedOverlay = overlays.firstOrNull { it.visible }) {
            is FilterItemViewState -> selectedOverlay.overlayModel.filterId
            else -> ""
        }
    }

    fun getSelectedOverlayName(): String {
        return when (val selectedOverlay = overlays.firstOrNull { it.visible }) {
            is FilterItemViewState -> selectedOverlay.overlayModel.filterName
            else -> "Unknown Overlay"
        }
    }

    /**
     * executePendingBindings applies the new state to the layout right away instead of on the next
     * frame.
     */
    fun setOverlayListViewState(overlayListViewState: OverlayListViewState) {
        with(binding) {
            setFilterState(overlayListViewState)
            executePendingBindings()
        }
        overlays.clear()
        // addAll copies references, so later value and selection changes alter the objects held by
        // the supplied state.
        overlays.addAll(overlayListViewState.overlayItemViewStateList)
        adapter.updateOverlayList(
            overlayListViewState.overlayItemViewStateList,
            overlayListViewState.overlayListUpdateEvent
        )

        // Keep the selected overlay in view after the items moved
        when (overlayListViewState.overlayListUpdateEvent) {
            is OverlayListUpdateEvent.ItemMoved -> {
                scrollToSelectedOverlay()
            }
        }
    }
}
