/*
 * Draws an onboarding hint over a view: a dimmed overlay across the view bounds and two finger
 * bitmaps that slide apart diagonally from the centre and back. updateBounds stores the bounds,
 * works out one shared scale and places the fingers at rest. reset starts the looping translate
 * animation, whose start triggers a 300 ms fade-in, and release cancels it, which triggers the
 * matching fade-out. Each animation frame rewrites the matrices or the paint alphas and then calls
 * updateNeedListener so the owner can redraw through draw. updateBounds should run before reset,
 * because the matrices read viewBounds and scale.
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
import app.drip.Dimens
import app.drip.DrawableRes

/**
 * updateNeedListener is called on every frame of both animators and is the only signal that the
 * drawn state has changed.
 */
class DoubleFingerHint(
    private val context: Context,
    val updateNeedListener: () -> Unit
) : DripRenderer() {

    private val rightBitmap = BitmapFactory.decodeResource(
        context.resources,
        DrawableRes.ic_finger_right
    )

    private val leftBitmap = BitmapFactory.decodeResource(
        context.resources,
        DrawableRes.ic_finger_left
    )

    private val padding = context.resources.getDimension(Dimens.sizeOnboardingRadius)

    private val leftMatrix = Matrix()
    private val rightMatrix = Matrix()

    private val viewBounds = RectF()

    /**
     * Its alpha sets how opaque both finger bitmaps are in draw, and it starts at 0, so nothing
     * shows until the fade-in runs.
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
     * Created with no values: the translate animator's start and cancel callbacks set 0 to 255 or
     * 255 to 0 before each run. The overlay gets a quarter of the value, so at full fade-in the
     * highlight is at 255 and the overlay at 63 (integer division).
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
     * The offset runs from 0 to 100 pixels in 700 ms and, with REVERSE, back again, and 300
     * repeats make 301 passes, about 211 seconds in all.
     */
    private val translateAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700L
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener {
            val newValue = it.animatedValue as Float
            updateMatrices(newValue)
            updateNeedListener()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            // The fade-in starts together with the slide, so the fingers appear while they are
            // already moving.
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

            // The fade-out is tied to cancel, which release triggers.
            override fun onAnimationCancel(animator: Animator) {
                alphaAnimator.setIntValues(255, 0)
                alphaAnimator.start()
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
    }

    /**
     * The overlay is drawn first so that the fingers sit on top of the dimmed area.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRect(viewBounds, overlayPaint)
        canvas.drawBitmap(leftBitmap, leftMatrix, highlightPaint)
        canvas.drawBitmap(rightBitmap, rightMatrix, highlightPaint)
    }

    override fun updateBounds(viewRectF: RectF) {
        viewBounds.set(viewRectF)

        // Both scales use the left bitmap's size, and the right bitmap gets the same scale.
        // Example: a 1000 by 800 view and a 200 by 100 bitmap give xScale 5 and yScale 8, so scale
        // is 5 / 5 = 1.
        val xScale = viewRectF.width() / leftBitmap.width
        val yScale = viewRectF.height() / leftBitmap.height
        scale = minOf(xScale, yScale) / 5.0F

        // Places the fingers at rest so that draw has valid matrices before the first animation
        // frame.
        updateMatrices(0f)
    }

    override fun reset() {
        translateAnimator.start()
    }

    override fun release() {
        translateAnimator.cancel()
    }

    /**
     * Set by updateBounds and 1 until then.
     */
    var scale: Float = 1.0F

    /**
     * setScale replaces any earlier transform and postTranslate applies after the scaling, so the
     * shift is in screen pixels. The left finger moves down and left and the right finger up and
     * right by the same offset.
     */
    private fun updateMatrices(offset: Float) {
        leftMatrix.apply {
            setScale(scale, scale)
            // The half width is in drawn (scaled) pixels. Example: centre (500, 400), leftBitmap
            // 200 wide at scale 1 and offset 100 put the top-left corner at (300, 500).
            postTranslate(
                viewBounds.centerX() - (leftBitmap.width * scale / 2f) - offset,
                viewBounds.centerY() + offset
            )
        }

        rightMatrix.apply {
            setScale(scale, scale)
            // Example: with the same centre, rightBitmap 200 high at scale 1 and offset 100 put the
            // top-left corner at (600, 200).
            postTranslate(
                viewBounds.centerX() + offset,
                viewBounds.centerY() - (rightBitmap.height * scale / 2f) - offset
            )
        }
    }
}
