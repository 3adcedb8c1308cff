package com.elvalia.segmentationuilib.views.outline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.segmentation.databinding.OutlineSelectionBinding
import app.segmentation.ui.R
import com.elvalia.segmentationuilib.views.outline.data.OutlineDrawType

/**
 * Holds the four outline panels (colour, dash, shape, text) and shows the one of the chosen type.
 */
class OutlineDrawControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: OutlineSelectionBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_outline_draw_controller, this, true)

    /**
     * Shows the panel of the type and has it send its current values (SELECT).
     */
    fun showDrawType(drawType: OutlineDrawType) {
        binding.colorSelectionView.visibility = View.GONE
        binding.dashSelectionView.visibility = View.GONE
        binding.shapeSelectionView.visibility = View.GONE
        binding.textSelectionView.visibility = View.GONE
        when (drawType) {
            OutlineDrawType.COLOR -> binding.colorSelectionView.setSelecting(true)
            OutlineDrawType.DASH -> binding.dashSelectionView.setSelecting(true)
            OutlineDrawType.SHAPE -> binding.shapeSelectionView.setSelecting(true)
            OutlineDrawType.TEXT -> binding.textSelectionView.setSelecting(true)
        }
    }
}
