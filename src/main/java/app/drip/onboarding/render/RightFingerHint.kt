/*
 * Draws a one-finger onboarding hint: a dimmed overlay across the view bounds and a right finger
 * bitmap that slides right from the view centre and back. It uses the same animation scheme as the
 * two-finger hint. reset starts a looping 0 to 100 pixel translate, whose start fades the paints
 * in over 300 ms, and release cancels it, which fades them out. Each frame updates the matrix or
 * the alphas and then calls updateNeedListener so the owner can redraw. updateBounds sets the
 * bounds and the scale and should come before reset.
 */
package app.drip.onboarding.render

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import app.drip.ColorRes
import app.drip.DrawableRes

class RightFingerHint(
    private val context: Context,
    val updateNeedListener: () -> Unit
) : DripRenderer() {


    private val fingerRightBitmap = BitmapFactory.decodeResource(
        context.resources,
        DrawableRes.ic_finger_right
    )

    private val fingerMatrix = Matrix()

    private var viewBounds = RectF()

    /**
     * Its alpha controls how opaque the finger bitmap is, and it starts at 0, so nothing is
     * visible before the fade-in.
     */
    private val highlightPaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorRes.color_blue)
        isAntiAlias = true
        alpha = 0
    }

    private val overlayPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, ColorRes.colorBlackTransparent)
        alpha = 0
    }

    /**
     * The range for each run is set by the translateAnimator callbacks. The overlay alpha is a
     * quarter of the highlight alpha, which gives 63 at full.
     */
    private val alphaAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300L
        addUpdateListener {
            val newValue = it.animatedValue as Int
            highlightPaint.alpha = newValue
            overlayPaint.alpha = newValue / 4
            updateNeedListener()
        }
    }

    /**
     * Runs 0 to 100 and back in 700 ms steps, with 301 passes in all because of the 300 reverse
     * repeats.
     */
    private val translateAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700L
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener {
            val newValue = it.animatedValue as Float
            updateMatrix(newValue)
            updateNeedListener()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            // The fade-in begins as soon as the slide begins.
            override fun onAnimationStart(animator: Animator) {
                alphaAnimator.setIntValues(0, 255)
                alphaAnimator.start()
            }
        })

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            // release cancels the slide, and that cancel fades the hint out.
            override fun onAnimationCancel(animator: Animator) {
                alphaAnimator.setIntValues(255, 0)
                alphaAnimator.start()
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
    }

    /**
     * The overlay is drawn first and the finger on top, and both paints take their alpha from
     * alphaAnimator.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRect(viewBounds, overlayPaint)
        canvas.drawBitmap(fingerRightBitmap, fingerMatrix, highlightPaint)
    }

    override fun updateBounds(viewRectF: RectF) {
        viewBounds.set(viewRectF)
        // Example: a 1000 by 800 view and a 100 by 200 bitmap give xScale 10 and yScale 4, so
        // scale is 4 / 5 = 0.8 and the finger is drawn 80 by 160.
        val xScale = viewRectF.width() / fingerRightBitmap.width
        val yScale = viewRectF.height() / fingerRightBitmap.height
        scale = minOf(xScale, yScale) / 5.0F

        // Places the finger at rest so that draw has a valid matrix before the first animation
        // frame.
        updateMatrix(0f)
    }

    override fun reset() {
        translateAnimator.start()
    }

    override fun release() {
        translateAnimator.cancel()
    }

    var scale: Float = 1.0F

    /**
     * The bitmap's top-left corner sits at the centre, shifted right by offset. Example: centre
     * (500, 400) and offset 100 give (600, 400). Scaling comes first and then the translation, so
     * the shift is in screen pixels.
     */
    private fun updateMatrix(offset: Float) {
        fingerMatrix.apply {
            setScale(scale, scale)
            postTranslate(viewBounds.centerX() + offset, viewBounds.centerY())
        }
    }
}
