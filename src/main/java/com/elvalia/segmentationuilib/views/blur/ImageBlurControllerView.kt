/*
 * Shows a blur seek bar and reports its level through blurProgressListener, while two animators
 * move the whole view: one fades its alpha, the other slides it down by its own height and fades
 * it along with the offset. fadeAlpha and slideOffset hold each animation's latest value, so a
 * reversed animation starts where the running one stopped. The fade and slide state fields make
 * repeated calls do nothing. Slides need a height from onSizeChanged first, and until then slideIn
 * and slideOut return without acting.
 */
package com.elvalia.segmentationuilib.views.blur

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.res2.LayoutIds
import segmentation.ui.listener.SimpleSeekBarListener
import app.segmentation.databinding.SeekBarBinding
import com.elvalia.segmentationuilib.ViewFadeState
import com.elvalia.segmentationuilib.ViewSlideState

class ImageBlurControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    //view bindings
    private val binding: SeekBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.layout_blur, this, true
    )

    //blurProgressListener
    var blurProgressListener: ((Int) -> Unit)? = null

    //fading alpha
    private var fadeAlpha = 1.0f

    //sliding offset
    private var slideOffset = 0f
    /**
     * Measured height in pixels; it stays 0 until the first onSizeChanged, which the slide methods
     * read as not yet laid out.
     */
    private var height = 0f

    //animators
    private val fadeAnimator = ValueAnimator.ofFloat().apply {
        addUpdateListener { animator ->
            fadeAlpha = animator.animatedValue as Float
            alpha = animator.animatedValue as Float
        }
    }

    private val slideAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener { animator ->
            slideOffset = animator.animatedValue as Float
            translationY = animator.animatedValue as Float
            // Alpha falls as the view moves down: with height 400, an offset of 100 gives 1 -
            // 100/400 = 0.75, and an offset of 400 gives 0.
            alpha = 1 - animator.animatedValue as Float / height
        }
    }

    //view states
    private var fadeState = ViewFadeState.FADED_IN
    /**
     * Starts slid out, so the first onSizeChanged places the view below by its full height unless
     * setSlidedIn(true) runs before layout.
     */
    private var slideState = ViewSlideState.SLIDED_OUT

    fun fadeIn() {
        if (fadeState == ViewFadeState.FADED_OUT) {
            fadeState = ViewFadeState.FADED_IN

            with(fadeAnimator) {
                this@ImageBlurControllerView.isClickable = true
                setFloatValues(fadeAlpha, 1f)
                start()
            }
        }
    }

    fun resetBlurLevel() {
        with(binding.seekBarBlur) {
            progress = 0
            // Setting progress in code reaches the seek bar callback with fromUser false, which
            // the init listener drops, so the listener is called here directly.
            blurProgressListener?.invoke(0)
        }
    }

    fun fadeOut() {
        if (fadeState == ViewFadeState.FADED_IN) {
            fadeState = ViewFadeState.FADED_OUT

            with(fadeAnimator) {
                this@ImageBlurControllerView.isClickable = false
                setFloatValues(fadeAlpha, 0f)
                start()
            }
        }
    }

    fun slideIn() {
        // With height 0 the slide alpha would divide by zero, so nothing happens and the state is
        // left unchanged.
        if (height == 0f) return

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN

            with(slideAnimator) {
                this@ImageBlurControllerView.isClickable = true
                setFloatValues(slideOffset, 0f)
                start()
            }
        }
    }

    fun slideOut() {
        if (height == 0f) return

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT

            with(slideAnimator) {
                this@ImageBlurControllerView.isClickable = false
                setFloatValues(slideOffset, height)
                start()
            }
        }
    }

    init {
        binding.seekBarBlur.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    blurProgressListener?.invoke(progress)
                }
            }
        })
    }

    fun setSlidedIn(slidedIn: Boolean) {
        // Only records the state; nothing moves until a later size change or slide call.
        slideState = if (slidedIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    fun getCurrentBlurLevel(): Int {
        return binding.seekBarBlur.progress
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h.toFloat()

        // a slid-out view stays moved down by its full height
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = h.toFloat()
            slideOffset = h.toFloat()
        }
    }
}
