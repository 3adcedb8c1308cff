/*
 * A dash outline panel that combines the selected colour and two seek bars into
 * OutlineDashDrawControlData for its listener. Colour taps and user drags of either bar send
 * UPDATE. setSelecting(true), which showDrawType calls for DASH, sends SELECT with the current
 * values. The first colour is selected during construction, and selectColor sends nothing, so no
 * data goes out until the first tap, drag or setSelecting call.
 */
package com.elvalia.segmentationuilib.views.outline.view.dash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.segmentation.databinding.DashSettingsBinding
import app.segmentation.ui.R
import app.ui.util2.ViewGroupExtensionsKt
import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType
import outline.color.OutlineColorAdapter
import outline.color.OutlineColorItemViewState
import outline.color.OutlineColorItemsProvider
import outline.data.OutlineDashDrawControlData
import segmentation.ui.listener.SimpleSeekBarListener

/**
 * The dash outline panel: a colour list and the dash length and space bars. Each change is sent
 * with the current colour, length and space.
 */
class OutlineDashSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the highlighted colour, or -1 when none is highlighted; selectColor reads it as the
     * previous index before overwriting it.
     */
    private var selectedIndex: Int = -1
    private val colors: ArrayList<OutlineColorItemViewState> = OutlineColorItemsProvider.INSTANCE.items
    private val colorAdapter = OutlineColorAdapter()
    /**
     * Holds the selected colour's bgColor. It stays -1 while the colour list is empty, and that -1
     * is what gets sent.
     */
    private var selectedColorId: Int = -1
    private val maxSize = resources.getDimensionPixelSize(R.dimen.outlineMaxColorSize).toFloat()

    var dashDrawDataChangedListener: ((OutlineDataChangeType, OutlineDashDrawControlData) -> Unit)? = null

    /**
     * Declared before init, and initializers run in declaration order, so the layout is inflated
     * before init touches its views.
     */
    private val binding: DashSettingsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_outline_dash, this, true)

    init {
        binding.dashColorRecycler.adapter = colorAdapter
        colorAdapter.setOnItemClickListener { item ->
            selectColor(item.selectedIndex)
            dispatchChange(OutlineDataChangeType.UPDATE)
        }
        colorAdapter.setItems(colors)
        if (colors.isNotEmpty()) {
            selectColor(0)
        }
        val barListener = object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code sends nothing; only user drags do.
                if (fromUser) {
                    dispatchChange(OutlineDataChangeType.UPDATE)
                }
            }
        }
        binding.dashLengthSeekBar.setOnSeekBarChangeListener(barListener)
        binding.dashSpaceSeekBar.setOnSeekBarChangeListener(barListener)
    }

    /**
     * Scales bar progress to pixels: with maxSize 40, progress 25 of max 100 gives 40 * 25 / 100 =
     * 10f.
     */
    private fun sizeOf(seekBar: SeekBar) = maxSize * seekBar.progress / seekBar.max

    private fun dispatchChange(type: OutlineDataChangeType) {
        val drawData = OutlineDashDrawControlData(selectedColorId, sizeOf(binding.dashLengthSeekBar), sizeOf(binding.dashSpaceSeekBar))
        dashDrawDataChangedListener?.invoke(type, drawData)
    }

    fun setSelecting(isSelecting: Boolean) {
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
        // Runs before this.selectedIndex is overwritten, so the adapter gets both the new and the
        // old index. Moving from 2 to 5 clears colors[2], sets colors[5] and passes (5, 2).
        colorAdapter.updateItems(colors, selectedIndex, this.selectedIndex)
        this.selectedIndex = selectedIndex
    }
}
