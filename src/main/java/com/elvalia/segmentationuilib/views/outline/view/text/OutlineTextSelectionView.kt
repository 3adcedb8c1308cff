/*
 * A text outline panel that combines a chosen text style, an optional colour and a size bar into
 * OutlineTextDrawControlData for its listener. Styles arrive through setStyles, which selects the
 * first one without sending. Style taps, colour taps and user drags of the bar send UPDATE, and
 * setSelecting(true) sends SELECT. Until setStyles gives a non-empty list, dispatchChange returns
 * early and nothing is sent at all.
 */
package com.elvalia.segmentationuilib.views.outline.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.outline.text.OutlineTextAdapter
import app.outline.text.OutlineTextItemViewState
import app.segmentation.databinding.TextStyleSettingsBinding
import app.segmentation.ui.R
import app.ui.util2.ViewGroupExtensionsKt
import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType
import outline.color.OutlineColorAdapter
import outline.color.OutlineColorItemViewState
import outline.color.OutlineColorItemsProvider
import outline.data.OutlineTextDrawControlData
import segmentation.ui.listener.SimpleSeekBarListener

/**
 * The text outline panel: text styles, a colour list and the text size bar. Each change is sent
 * with the selected style, colour and size.
 */
class OutlineTextSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The panel's own list; setStyles clears and refills it rather than keeping the caller's list.
     */
    private val styles = ArrayList<OutlineTextItemViewState>()
    private val textAdapter = OutlineTextAdapter()
    private var selectedStyle: OutlineTextItemViewState? = null
    private val colors: ArrayList<OutlineColorItemViewState> = OutlineColorItemsProvider.INSTANCE.items
    private val colorAdapter = OutlineColorAdapter()
    /**
     * Stays -1 until a colour is tapped; unlike the dash panel, no colour is selected at
     * construction.
     */
    private var selectedColorIndex = -1
    private val maxSize = resources.getDimensionPixelSize(R.dimen.outlineMaxColorSize).toFloat()

    var textDrawDataChangedListener: ((OutlineDataChangeType, OutlineTextDrawControlData) -> Unit)? = null

    private val binding: TextStyleSettingsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_outline_text, this, true)

    init {
        binding.textRecyclerView.adapter = textAdapter
        textAdapter.setItemClickListener { item ->
            selectedStyle = item
            dispatchChange(OutlineDataChangeType.UPDATE)
        }
        binding.textColorRecyclerView.adapter = colorAdapter
        colorAdapter.setItems(colors)
        colorAdapter.setOnItemClickListener { item ->
            val previous = selectedColorIndex
            selectedColorIndex = item.selectedIndex
            colorAdapter.updateItems(colors, selectedColorIndex, previous)
            dispatchChange(OutlineDataChangeType.UPDATE)
        }
        binding.seekBarControls.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dispatchChange(OutlineDataChangeType.UPDATE)
                }
            }
        })
    }

    /**
     * Shows the given text styles; the first one starts selected.
     */
    fun setStyles(items: List<OutlineTextItemViewState>) {
        styles.clear()
        styles.addAll(items)
        textAdapter.replaceItems(styles)
        // An empty list leaves no style selected, which silences dispatchChange.
        selectedStyle = styles.firstOrNull()
    }

    private fun dispatchChange(type: OutlineDataChangeType) {
        val style = selectedStyle ?: return
        // Without a tapped colour the fill falls back to the style's stroke colour, so fill and
        // stroke then match.
        val color = colors.getOrNull(selectedColorIndex)?.bgColor ?: style.strokeColor
        val size = binding.seekBarControls
        // Text size comes from the bar as a float: maxSize 40 and progress 75 of 100 give 30f. The
        // stroke size stays the style's own.
        val drawData = OutlineTextDrawControlData(
            style.previewText,
            style.typeface,
            color,
            style.strokeColor,
            maxSize * size.progress / size.max,
            style.strokeSize
        )
        textDrawDataChangedListener?.invoke(type, drawData)
    }

    fun setSelecting(isSelecting: Boolean) {
        // The panel is made visible whatever the flag; only true sends SELECT.
        ViewGroupExtensionsKt.visible(this)
        if (isSelecting) {
            dispatchChange(OutlineDataChangeType.SELECT)
        }
    }
}
