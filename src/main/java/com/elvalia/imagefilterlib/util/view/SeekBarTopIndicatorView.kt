/*
 * Draws a label that follows a SeekBar thumb and shows its progress as a whole number. The label
 * fades in and out over 300 ms. updateIndicator works out the thumb's x position to set the
 * label's left margin, and formatProgress builds the text.
 */
package com.elvalia.imagefilterlib.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.elvalia.filterdatalib.zalvevex.model.FilterProgressDirection
import com.elvalia.imagefilterlib.R
import app.filter.binding.ProgressTextBinding
import e.i.u.x.util.ViewInflaterKt.inflateCustomView

class SeekBarTopIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding = inflateCustomView(this, R.layout.view_seekbar_top_indicator) as ProgressTextBinding

    private var paddingInset =
        resources.getDimensionPixelSize(R.dimen.paddingInsetSeekbar)

    private var indicatorMargin =
        resources.getDimensionPixelSize(R.dimen.seekbarIndicatorMarginExtra)

    fun showIndicator() {
        binding.rootLayout
            .animate()
            .alpha(1f)
            .setDuration(300)
            .start()
    }

    fun hideIndicator() {
        binding.rootLayout
            .animate()
            .alpha(0f)
            .setDuration(300)
            .start()
    }

    fun updateIndicator(
        seekBar: SeekBar?,
        progress: Int,
        direction: FilterProgressDirection
    ) {
        // Track width without the side insets, scaled by progress over max. For example, width
        // 1000, inset 20, max 100 and progress 50 give 960 × 50 / 100 = 480.
        val thumb =
            ((seekBar?.measuredWidth ?: 0) - paddingInset * 2).toFloat() * progress /
                    (seekBar?.max ?: 0)

        binding.progressText.text = formatProgress(seekBar, progress, direction)

        // Place the indicator above the seekbar thumb
        (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).also {
            // Continuing the example, with a half inset of 10 the margin is 480 + 10 −
            // indicatorMargin.
            it.leftMargin =
                thumb.toInt() + (paddingInset / 2f).toInt() - indicatorMargin
            // Assigning the params back makes the layout use the new margin.
            binding.rootLayout.layoutParams = it
        }
    }

    private fun formatProgress(
        seekBar: SeekBar?,
        progress: Int,
        direction: FilterProgressDirection
    ) = (when (direction) {
        // Gives a percent from 0 to 100. Progress 30 of max 60 shows 50.
        FilterProgressDirection.UNIDIRECTIONAL -> {
            val maxProgress = seekBar?.max?.toFloat() ?: 1f
            val currentPercent = (progress * 100f / maxProgress)
            currentPercent
        }
        // Centres the value on zero, from −50 to 50. With max 200, progress 150 gives (150 − 100)
        // × 50 / 100 = 25, and progress 0 gives −50. toInt truncates toward zero.
        FilterProgressDirection.BIDIRECTIONAL -> {
            val maxProgress = seekBar?.max?.toFloat() ?: 1f
            val half = maxProgress / 2f
            ((progress - half) * 50f / half)
        }
    }).toInt().toString()
}
