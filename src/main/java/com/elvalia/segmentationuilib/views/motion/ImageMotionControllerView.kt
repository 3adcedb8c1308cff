/*
 * A panel with two seek bars, alpha and density, that sends only user drags to optional callbacks,
 * plus two separate show/hide animations. Fading runs one animator from the last animated alpha to
 * 0 or 1. Sliding runs another that moves the view down by its own height and derives alpha from
 * how far it has moved. Both keep a state enum so a repeated call in the same direction does
 * nothing, and both toggle clickability. Slide calls are ignored until onSizeChanged supplies a
 * height, and the slide state set beforehand decides where the view is parked once it is measured.
 */
package com.elvalia.segmentationuilib.views.motion

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.elvalia.segmentationuilib.ViewFadeState
import com.elvalia.segmentationuilib.ViewSlideState
import app.segmentation.ui.R
import app.segmentation.databinding.OutlineSeekBarBinding
import segmentation.ui.listener.SimpleSeekBarListener

class ImageMotionControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: OutlineSeekBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_motion, this, true)

    /**
     * Last value written by the fade animator; fadeIn and fadeOut start from it, so reversing
     * mid-fade continues from the current alpha instead of jumping.
     */
    private var fadeAlpha = 1f
    private var fadeState: ViewFadeState = ViewFadeState.FADED_IN
    /**
     * Float values are set on each call in fadeIn and fadeOut; the listener copies each frame into
     * both fadeAlpha and the view alpha.
     */
    private var fadeAnimator = ValueAnimator.ofFloat().apply {

        addUpdateListener {

            fadeAlpha = it.animatedValue as Float
            alpha = it.animatedValue as Float
        }
    }
    private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT
    private var slideTranslation: Float = 0f
    private var slideHeight: Float = 0f
    private var slideAnimator = ValueAnimator.ofFloat().apply {

        duration = 200
        addUpdateListener {

            slideTranslation = it.animatedValue as Float
            translationY = slideTranslation

            // Alpha falls linearly as the view moves down, e.g. height 120 and translation 30 give
            // 1 - 30/120 = 0.75; slideIn and slideOut only start this animator once slideHeight is
            // non-zero.
            alpha = 1f - slideTranslation / slideHeight
        }
    }

    /**
     * Reads the seek bar directly, so it reflects both user drags and progress set from code.
     */
    val currentMotionDensity: Int
        get() {
            return binding.seekBarDensity.progress
        }

    val currentMotionAlpha: Int
        get() {
            return binding.seekBarAlpha.progress
        }

    var alphaProgressListener: ((Int) -> Unit)? = null
    var densityProgressListener: ((Int) -> Unit)? = null

    /**
     * Callbacks fire only for user-initiated changes, so setting progress from code does not echo
     * back to the listeners.
     */
    init {

        binding.seekBarAlpha.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                if (fromUser) {
                    alphaProgressListener?.invoke(progress)
                }
            }
        })

        binding.seekBarDensity.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                if (fromUser) {
                    densityProgressListener?.invoke(progress)
                }
            }
        })
    }

    /**
     * Does nothing unless currently faded out; the state flips at once, before the animation ends,
     * so a fadeOut right after reverses from the current alpha.
     */
    fun fadeIn() {

        if (fadeState == ViewFadeState.FADED_OUT) {

            fadeState = ViewFadeState.FADED_IN

            isClickable = true

            fadeAnimator.setFloatValues(fadeAlpha, 1f)
            fadeAnimator.start()
        }
    }

    fun fadeOut() {

        if (fadeState == ViewFadeState.FADED_IN) {

            fadeState = ViewFadeState.FADED_OUT

            isClickable = false

            fadeAnimator.setFloatValues(fadeAlpha, 0f)
            fadeAnimator.start()
        }
    }

    /**
     * Changes only the recorded state without moving the view; if called before the first layout,
     * it decides whether onSizeChanged shifts the view down by its height.
     */
    fun setSlidedIn(isSlidedIn: Boolean) {
        slideState = when (isSlidedIn) {
            true -> ViewSlideState.SLIDED_IN
            false -> ViewSlideState.SLIDED_OUT
        }
    }

    fun slideIn() {

        // Before the first size change the height is unknown and the alpha formula would divide by
        // zero, so sliding is skipped.
        if (slideHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {

            slideState = ViewSlideState.SLIDED_IN

            isClickable = true

            slideAnimator.setFloatValues(slideTranslation, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {

        if (slideHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_IN) {

            slideState = ViewSlideState.SLIDED_OUT

            isClickable = false

            // Starts from the current translation, so an interrupted slide-in reverses smoothly
            // down to the full height.
            slideAnimator.setFloatValues(slideTranslation, slideHeight)
            slideAnimator.start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // A slid-out view is re-parked at the new height, e.g. h = 200 gives translationY 200; a
        // slid-in view is left where it is.
        slideHeight = h.toFloat()

        val slideTranslationTo = slideHeight
        when (slideState) {
            ViewSlideState.SLIDED_OUT -> {

                translationY = slideTranslationTo
                slideTranslation = slideHeight
            }
            else -> Unit
        }
    }
}
