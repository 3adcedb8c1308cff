/*
 * Shows a color list in an inflated layout, keeps exactly the items matching one dripColor marked
 * selected, and fades or slides itself in and out. Each click marks the matching items, pushes the
 * whole list to the adapter again, then calls onColorChanged. Both animators write alpha: fading
 * sets it directly, while sliding derives it from translationY and the measured height. Sliding
 * only works after onSizeChanged has recorded a height; the view starts slid out, so its first
 * layout parks it one full height below its place.
 */
package com.elvalia.imagedriplib.view.drip.colorpicker

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.drip.R
import app.drip.databinding.LayoutColorSelectionBinding
import drip.colorpicker.ColorPickerAdapter
import drip.colorpicker.ColorPickerItemProvider
import drip.colorpicker.ColorPickerItemViewState
import drip.colorpicker.DripColor
import com.elvalia.imagedriplib.ViewFadeState.FADED_IN
import com.elvalia.imagedriplib.ViewFadeState.FADED_OUT
import com.elvalia.imagedriplib.ViewSlideState.SLIDED_IN
import com.elvalia.imagedriplib.ViewSlideState.SLIDED_OUT

/**
 * This custom view is the main view for color selecting actions.
 * It uses [ColorPickerAdapter] to bind the items and define the interactions.
 *
 * For each selected color from this recycler view there is a callback triggered which is [onColorChanged].
 * The listener of this callback receives the selected [DripColor].
 */
class ColorPickerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Invoked after a user click has updated the selection; the initial selection and
     * resetSelection do not call it.
     */
    var onColorChanged: ((DripColor) -> Unit)? = null

    private val binding: LayoutColorSelectionBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_color_selection,
            this,
            true
        )

    private var fadeAlpha = 1f
    private var fadeState = FADED_IN
    /**
     * Starts with no values; fadeIn and fadeOut set the range on each call, and every frame keeps
     * fadeAlpha in step so a later fade starts from the current alpha.
     */
    private val fadeAnimator = ValueAnimator.ofFloat().apply {
        addUpdateListener {
            fadeAlpha = it.animatedValue as Float
            alpha = fadeAlpha
        }
    }

    // Last measured height; slide animations are skipped while it is still zero.
    private var viewHeight = 0f

    private var slideOffset = 0f
    private var slideState = SLIDED_OUT
    private val slideAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener {
            slideOffset = it.animatedValue as Float
            translationY = slideOffset
            // Fades while sliding; with a height of 400 and an offset of 100, alpha is 1 - 100/400
            // = 0.75, and it reaches 0 when fully slid out.
            alpha = 1f - (slideOffset / viewHeight)
        }
    }

    private val colorItems = ColorPickerItemProvider.INSTANCE.colorPickerItems

    private val adapter = ColorPickerAdapter()

    /**
     * The list must hold at least one item, because the first one is selected at once.
     */
    init {
        binding.recyclerViewColorSelection.adapter = adapter
        adapter.setItems(colorItems)
        adapter.setOnItemClickListener { item ->
            selectItem(item)
            onColorChanged?.let {
                it(item.dripColor)
            }
        }
        selectItem(colorItems[0])
    }

    fun fadeIn() {
        if (fadeState == FADED_OUT) {
            fadeState = FADED_IN
            isClickable = true
            // Animating from the current fadeAlpha lets a fade reverse midway without a jump.
            fadeAnimator.setFloatValues(fadeAlpha, 1f)
            fadeAnimator.start()
        }
    }

    fun fadeOut() {
        if (fadeState == FADED_IN) {
            fadeState = FADED_OUT
            isClickable = false
            fadeAnimator.setFloatValues(fadeAlpha, 0f)
            fadeAnimator.start()
        }
    }

    fun resetSelection() {
        selectItem(colorItems[0])
    }

    private fun selectItem(selectedItem: ColorPickerItemViewState) {
        for (item in colorItems) {
            // Matching is by dripColor, so every item sharing the chosen color is marked selected
            // and all others are cleared.
            item.isSelected = item.dripColor == selectedItem.dripColor
        }
        adapter.setItems(colorItems)
    }

    /**
     * Only records the state, with no animation or translation; onSizeChanged reads it to decide
     * whether to park the view below.
     */
    fun setSlideIn(slideIn: Boolean) {
        slideState = if (slideIn) {
            SLIDED_IN
        } else {
            SLIDED_OUT
        }
    }

    fun slideIn() {
        // Without a measured height the slide target and the alpha division would both rely on a
        // zero height, so the call does nothing.
        if (viewHeight == 0f) return

        if (slideState == SLIDED_OUT) {
            slideState = SLIDED_IN
            isClickable = true
            slideAnimator.setFloatValues(slideOffset, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (viewHeight == 0f) return

        if (slideState == SLIDED_IN) {
            slideState = SLIDED_OUT
            isClickable = false
            slideAnimator.setFloatValues(slideOffset, viewHeight)
            slideAnimator.start()
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        viewHeight = height.toFloat()
        // While slid out, the view stays one full height down after each resize; a slid-in view
        // keeps its offset.
        if (slideState == SLIDED_OUT) {
            translationY = viewHeight
            slideOffset = viewHeight
        }
    }

    /**
     * Sets the selectable flag on every item and rebinds, leaving the current selection unchanged.
     */
    fun setColorPickingEnabled(enableColorPicking: Boolean) {
        for (color in colorItems) {
            color.selectable = enableColorPicking
        }
        adapter.setItems(colorItems)
    }
}
