/*
 * Shows a horizontal, single-selection strip of aspect-ratio items and reports which item the user
 * taps. Colors come from color resources first, XML attributes can override them, and the factory
 * then builds the items from the final values. Selection is kept in two places: the selectedIndex
 * field and each item's own flag set through select(). Every change clears all flags, sets one,
 * and then passes the list to the adapter again. Taps go through selectItem and then the external
 * listener, while selectAspectRatio changes the selection without notifying it.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.StyleableRes
import app.resources2.item.AspectRatioAdapter
import app.resources2.item.AspectRatioItem
import app.resources2.item.factory.AspectRatioItemFactory
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

class AspectRatioRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = AspectRatioAdapter()

    /**
     * Holds the list the adapter shows; excludeAspectRatios replaces it with a filtered copy.
     */
    private var aspectRatioItems: List<AspectRatioItem>

    /**
     * A value of -1 means no index is recorded. setSelectedIndex returns early when asked for the
     * index already stored here.
     */
    private var selectedIndex = -1

    private var activeColor = 0
    private var passiveColor = 0
    private var socialActiveColor = 0
    private var socialPassiveColor = 0

    private var itemSelectedListener: ((AspectRatioItem) -> Unit)? = null

    init {
        activeColor = ContextCompat.getColor(context, ColorRes.color_aspect_active)
        passiveColor = ContextCompat.getColor(context, ColorRes.color_aspect_passive)
        socialActiveColor = ContextCompat.getColor(context, ColorRes.color_aspect_social_active)
        socialPassiveColor = ContextCompat.getColor(context, ColorRes.color_aspect_social_passive)

        // The resource colors must be loaded before this call because readStyledAttributes uses
        // them as fallbacks. Both steps must finish before the factory builds the items.
        readStyledAttributes(attrs)

        aspectRatioItems = AspectRatioItemFactory.createItems(
            activeColor,
            passiveColor,
            socialActiveColor,
            socialPassiveColor
        )

        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setAdapter(adapter)
        adapter.setItems(aspectRatioItems)

        // Because the field starts at -1, this call selects item 0 instead of returning early.
        setSelectedIndex(0)

        adapter.setOnItemClickListener {
            selectItem(it)
            // The external listener runs only after the selection and the adapter list are
            // updated.
            itemSelectedListener?.invoke(it)
        }
    }

    /**
     * Drops every item whose ratio matches any argument and selects the first remaining item. For
     * example, items A, B, C with B excluded become A, C, and A is selected. At least one item
     * must remain, because index 0 is read afterwards.
     */
    fun excludeAspectRatios(vararg excludedAspect: AspectRatio) {
        val items = aspectRatioItems
        val newItems = arrayListOf<AspectRatioItem>()

        items.forEach { item ->
            var isExcluded = false
            excludedAspect.forEach { aspectRatio ->
                if (aspectRatio == item.model.aspectRatio) {
                    isExcluded = true
                }
            }

            if (!isExcluded) {
                newItems.add(item)
            }
        }

        aspectRatioItems = newItems
        // Without this reset, a stored index of 0 would make setSelectedIndex(0) return early, and
        // no item in the new list would be marked.
        selectedIndex = -1

        // select default aspect item
        setSelectedIndex(0)

        adapter.setItems(aspectRatioItems)
    }

    private fun readStyledAttributes(attrs: AttributeSet?) {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableRes.AspectRatioRecyclerView
            )

            activeColor = typedArray.getColor(
                StyleableRes.AspectRatioRecyclerView_activeColor,
                activeColor
            )

            passiveColor = typedArray.getColor(
                StyleableRes.AspectRatioRecyclerView_passiveColor,
                passiveColor
            )

            socialActiveColor = typedArray.getColor(
                StyleableRes.AspectRatioRecyclerView_socialActiveColor,
                socialActiveColor
            )

            socialPassiveColor = typedArray.getColor(
                StyleableRes.AspectRatioRecyclerView_socialPassiveColor,
                socialPassiveColor
            )
        } finally {
            typedArray?.recycle()
        }
    }

    private fun selectItem(aspectRatioItem: AspectRatioItem) {
        val list = aspectRatioItems
        // indexOf compares items with equals. If the item is not found, the result is -1, which
        // setSelectedIndex turns into a selection of item 0.
        val index = list.indexOf(aspectRatioItem)

        setSelectedIndex(index)

        selectedIndex = index
        aspectRatioItems = list
        adapter.setItems(list)
    }

    private fun setSelectedIndex(index: Int) {
        if (selectedIndex == index) {
            return
        }

        // A missing index falls back to the first item instead of failing on a negative list
        // index.
        if (index == -1) {
            setSelectedIndex(0)
            return
        }

        //diselect others
        for (diselectIndex in aspectRatioItems.indices) {
            val aspectRatioItem = aspectRatioItems[diselectIndex]
            aspectRatioItem.select(false)
        }

        //select selected
        val aspectRatioItem = aspectRatioItems[index]
        aspectRatioItem.select(true)

        selectedIndex = index
    }

    /**
     * Selects the first item whose ratio matches. If nothing matches, the call does nothing. The
     * local selectedIndex hides the field of the same name, and the external listener is not
     * called.
     */
    fun selectAspectRatio(aspectRatio: AspectRatio) {
        val list = aspectRatioItems

        var selectedIndex = -1
        for (i in list.indices) {
            val item = list[i]
            if (item.model.aspectRatio == aspectRatio) {
                selectedIndex = i
                break
            }
        }

        if (selectedIndex != -1) {
            setSelectedIndex(selectedIndex)
            adapter.setItems(aspectRatioItems)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is the parent's size whatever the spec mode. The height comes from a dimension
        // resource, so heightMeasureSpec is ignored.
        val updatedWidthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec)
        val fixedHeightSpec =
            resources.getDimensionPixelSize(DimenRes.size_aspect_recyclerview)
        setMeasuredDimension(updatedWidthMeasureSpec, fixedHeightSpec)
    }

    /**
     * Replaces any earlier listener, because only one is held. It fires only on user taps.
     */
    fun setItemSelectedListener(onItemSelectedListener: (AspectRatioItem) -> Unit) {
        itemSelectedListener = onItemSelectedListener
    }
}
