/*
 * A shape outline panel that pairs the selected shape with two seek bars and sends the result to
 * its listener as OutlineShapeDrawControlData. Shape taps and user drags send UPDATE, and
 * setSelecting(true) sends SELECT. The first shape is selected during construction without sending
 * anything. Nothing is sent while no shape is selected, because dispatchChange then finds no item
 * at selectedIndex.
 */
package com.elvalia.segmentationuilib.views.outline.view.shape

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.outline.shape.OutlineShapeAdapter
import app.outline.shape.OutlineShapeItemViewState
import app.outline.shape.OutlineShapeItemViewStates
import app.segmentation.databinding.OutlineShapeSettingsBinding
import app.segmentation.ui.R
import app.ui.util2.ViewGroupExtensionsKt
import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType
import outline.data.OutlineShapeDrawControlData
import segmentation.ui.listener.SimpleSeekBarListener

/**
 * The shape outline panel: the shape list and the size and space bars. Each change is sent with
 * the selected shape's drawables and the current size and space.
 */
class OutlineShapeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val items: ArrayList<OutlineShapeItemViewState> = OutlineShapeItemViewStates.INSTANCE.viewStates
    private val shapeAdapter = OutlineShapeAdapter()
    /**
     * Index into items, or -1; select keeps it in step with the items' own selected flags.
     */
    private var selectedIndex = -1
    private val maxSize = resources.getDimensionPixelSize(R.dimen.outlineMaxColorSize).toFloat()

    var shapeDrawDataChangedListener: ((OutlineDataChangeType, OutlineShapeDrawControlData) -> Unit)? = null

    /**
     * Inflated before init runs, since property initializers and init blocks run in declaration
     * order.
     */
    private val binding: OutlineShapeSettingsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_outline_shape, this, true)

    init {
        binding.shapeRecyclerView.adapter = shapeAdapter
        shapeAdapter.replaceItems(items)
        // indexOf gives -1 for an item not in items. That clears every selection, so the UPDATE
        // that follows sends nothing.
        shapeAdapter.setItemClickListener { item ->
            select(items.indexOf(item))
            dispatchChange(OutlineDataChangeType.UPDATE)
        }
        if (items.isNotEmpty()) {
            select(0)
        }
        val barListener = object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dispatchChange(OutlineDataChangeType.UPDATE)
                }
            }
        }
        binding.seekBarOutlineShapeSize.setOnSeekBarChangeListener(barListener)
        binding.seekBarOutlineShapeSpace.setOnSeekBarChangeListener(barListener)
    }

    private fun select(index: Int) {
        val previous = selectedIndex
        // Every item is told two things: whether it is the selected one, and which index is
        // selected. The old and new items are not the only ones updated.
        items.forEachIndexed { i, item ->
            item.setSelected(i == index)
            item.setCurrentSelectedItemIndex(index)
        }
        selectedIndex = index
        // The previous index is captured before the overwrite so the adapter can refresh both the
        // old and the new row.
        shapeAdapter.updateItems(items, previous, index)
    }

    private fun dispatchChange(type: OutlineDataChangeType) {
        val item = items.getOrNull(selectedIndex) ?: return
        val size = binding.seekBarOutlineShapeSize
        val space = binding.seekBarOutlineShapeSpace
        // Space stays a float but size is truncated. With maxSize 40, size progress 33 of 100
        // gives 13.2, sent as 13, and space progress 50 gives 20f. The third argument is a new
        // empty list on every call.
        val drawData = OutlineShapeDrawControlData(
            item.previewIcon,
            item.outlineShapeData.shapeList,
            ArrayList(),
            maxSize * space.progress / space.max,
            (maxSize * size.progress / size.max).toInt()
        )
        shapeDrawDataChangedListener?.invoke(type, drawData)
    }

    fun setSelecting(isSelecting: Boolean) {
        ViewGroupExtensionsKt.visible(this)
        if (isSelecting) {
            dispatchChange(OutlineDataChangeType.SELECT)
        }
    }
}
