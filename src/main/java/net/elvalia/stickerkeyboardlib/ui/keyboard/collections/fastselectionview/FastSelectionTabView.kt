/*
 * Shows a horizontal strip of equal-width tabs, one icon tab per FastSelectionItem, and tracks
 * which one is selected. setSelectionItemList rebuilds every tab from a list and selects the
 * first. A tap finds its item's position and passes it to select. select makes that tab opaque,
 * dims the previous one, notifies the listener and stores the index. Set the listener before the
 * list, or the first select(0) is not reported.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard.collections.fastselectionview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import androidx.core.content.ContextCompat

import app.stickers.R

import app.stickers.collection.fast.FastSelectionItem

import app.stickers.util.view.addChildView

/**
 * Selection strategy;
 *
 * 1- Select the view (full alpha)
 * 2- Deselect the view (dimmed)
 * 3- Have the selection logic
 * */
class FastSelectionTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Tap handlers find their position with indexOf, so of two equal items both resolve to the
     * first.
     */
    private val selectionItems = arrayListOf<FastSelectionItem>()

    private var selectionListener: ((selectionMenuItemIndex: Int) -> Unit)? = null
    /**
     * -1 means no tab is selected.
     */
    private var selectedIndex: Int = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_fast_selection_tab))
    }

    private fun setDeselect(selectedView: ViewGroup) {
        selectedView.alpha = 0.3f
    }

    private fun setSelected(view: ViewGroup) {
        view.alpha = 1f
    }

    fun addTab(item: FastSelectionItem) {

        val view = RelativeLayout(context).apply {

            // Zero width with weight 1 shares the strip's width equally among all tabs.
            layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                weight = 1f
            }
            isClickable = true

            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)

            setOnClickListener {
                // If the item is no longer in the list, indexOf gives -1 and select ignores it.
                val selectedIndex = selectionItems.indexOf(item)
                select(selectedIndex)
            }
        }

        val imageView = AppCompatImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            setImageResource(item.iconRes)
        }

        // Every new tab starts dimmed until select is called.
        setDeselect(view)
        addChildView(view, imageView)
        addView(view)
    }

    fun select(selectedIndex: Int) {

        // Tapping the selected tab again does nothing and does not fire the listener.
        if (selectedIndex == this.selectedIndex) {
            return
        }

        // Out-of-range indices are ignored: with three tabs, select(5) fails 3 > 5 and changes
        // nothing.
        if (childCount > selectedIndex && getChildAt(selectedIndex) is ViewGroup) {
            val view = getChildAt(selectedIndex) as ViewGroup

            setSelected(view)

            // The listener runs before the old tab is dimmed and before selectedIndex is updated.
            selectionListener?.invoke(selectedIndex)

            if (this.selectedIndex != -1 && childCount > this.selectedIndex && getChildAt(this.selectedIndex) is ViewGroup) {
                setDeselect(getChildAt(this.selectedIndex) as ViewGroup)
            }
            this.selectedIndex = selectedIndex
        }
    }

    fun setOnSelectionListener(onTabSelected: (selectedTabIndex: Int) -> Unit) {
        selectionListener = onTabSelected
    }

    fun setSelectionItemList(selectionItemList: List<FastSelectionItem>) {

        selectionItems.clear()
        selectionItems.addAll(selectionItemList)
        // A new list replaces the old tabs, and its first tab is selected afresh.
        removeAllViews()
        // Without this reset, a previous index of 0 would make select(0) return early at the
        // equality check.
        selectedIndex = -1

        selectionItems.forEach {
            addTab(it)
        }
        select(0)
    }
}
