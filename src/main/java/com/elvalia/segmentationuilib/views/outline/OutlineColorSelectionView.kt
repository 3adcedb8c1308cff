/*
 * A color picker list and a thickness seek bar that together describe how an outline should be
 * drawn. Color items come from a shared provider. Selecting one clears isSelected on the old item,
 * sets it on the new one, records the new item's bgColor and tells the adapter which two positions
 * changed. Item clicks and user thickness drags send an UPDATE with the current color id and a
 * thickness scaled from the seek bar, while setSelecting(true) sends a SELECT. The first color is
 * selected on construction and again by resetThickness, and neither of these notifies the
 * listener.
 */
package com.elvalia.segmentationuilib.views.outline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.segmentation.ui.R
import app.segmentation.databinding.ColorPickerBinding
import app.ui.util2.ViewGroupExtensionsKt
import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType
import outline.color.OutlineColorAdapter
import outline.color.OutlineColorItemViewState
import outline.color.OutlineColorItemsProvider
import outline.data.OutlineColorDrawControlData
import segmentation.ui.listener.SimpleSeekBarListener

class OutlineColorSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the selected item in colors, or -1 when none is selected.
     */
    private var selectedIndex: Int = -1
    private val colors: ArrayList<OutlineColorItemViewState> = OutlineColorItemsProvider.INSTANCE.items
    private val colorAdapter = OutlineColorAdapter()

    /**
     * bgColor of the selected item; stays -1 until something is selected.
     */
    private var selectedColorId: Int = -1
    private val maxColorSize = resources.getDimensionPixelSize(R.dimen.outlineMaxColorSize).toFloat()

    var colorDrawDataChangedListener: ((OutlineDataChangeType, OutlineColorDrawControlData) -> (Unit))? = null

    private val binding: ColorPickerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_outline_color, this, true)

    init {

        binding.colorRecyclerView.adapter = colorAdapter
        // Change animations are turned off so that toggling an item's selected flag redraws it
        // without the change animation; the cast requires the recycler's item animator to be a
        // SimpleItemAnimator.
        val itemAnimator = binding.colorRecyclerView.itemAnimator

        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The clicked item's own selectedIndex field is used as its position in colors.
        colorAdapter.onItemClickListener = { outlineColorItemViewState ->

            selectColor(outlineColorItemViewState.selectedIndex)
            dispatchChange(OutlineDataChangeType.UPDATE)
        }

        colorAdapter.items = colors

        val firstItem = colors.firstOrNull()
        if (firstItem != null) {
            selectColor(0)
        }

        binding.seekBarOutlineThickness.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                if (fromUser) {
                    dispatchChange(OutlineDataChangeType.UPDATE)
                }
            }
        })
    }

    private fun dispatchChange(type: OutlineDataChangeType) {
        // Built fresh on each dispatch from the current selection and seek bar, so listeners get
        // both values together.
        val drawData = OutlineColorDrawControlData(selectedColorId, getThickness())
        colorDrawDataChangedListener?.invoke(type, drawData)
    }

    /**
     * Scales progress to pixels, e.g. maxColorSize 40, progress 25 and max 100 give 40 * 25 / 100
     * = 10.0; the product is a Float, so nothing is truncated.
     */
    private fun getThickness() =
        (maxColorSize * binding.seekBarOutlineThickness.progress) / binding.seekBarOutlineThickness.max

    internal fun resetThickness() {
        // This progress is set from code, so the seek bar's fromUser check keeps it from
        // dispatching; with max 100 the thickness becomes half of maxColorSize.
        binding.seekBarOutlineThickness.progress = binding.seekBarOutlineThickness.max / 2

        val firstItem = colors.firstOrNull()
        if (firstItem != null) {
            selectColor(0)
            binding.colorRecyclerView.scrollToPosition(0)
        }
    }

    fun setSelecting(isSelecting: Boolean) {

        // Runs whether isSelecting is true or false; only the SELECT dispatch depends on the flag.
        ViewGroupExtensionsKt.visible(this)

        if (isSelecting) {
            dispatchChange(OutlineDataChangeType.SELECT)
        }
    }

    private fun selectColor(selectedIndex: Int) {

        if (this.selectedIndex != -1) {
            colors[this.selectedIndex].isSelected = false
        }

        if (selectedIndex != -1) {
            colors[selectedIndex].isSelected = true
            selectedColorId = colors[selectedIndex].bgColor
        }

        // Called before selectedIndex is overwritten, so the adapter receives the previous index,
        // which may be -1, alongside the new one.
        colorAdapter.updateItems(colors, this.selectedIndex, selectedIndex)
        this.selectedIndex = selectedIndex
    }
}
