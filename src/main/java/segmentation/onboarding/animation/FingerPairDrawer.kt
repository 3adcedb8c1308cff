/*
 * Draws an onboarding overlay of two finger bitmaps over a dimmed rectangle, moving them out and
 * back in opposite diagonal directions. updateBounds should run before start so that scale and
 * positions reflect the view. start runs translateAnimator, whose start listener fades both paints
 * in through alphaAnimator. stop cancels it, which triggers a fade-out. Every animation frame
 * calls updateNeedListener so the host can redraw through draw.
 */
package segmentation.onboarding.animation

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
import app.res2.ColorIds
import app.res2.DimenRes
import app.res2.DrawableIds
import kotlin.math.min

class FingerPairDrawer(
    private val context: Context,
    private val updateNeedListener: () -> Unit
) : OverlayAnimator() {

    private val fingerRightBitmap = BitmapFactory.decodeResource(
        context.resources, DrawableIds.ic_finger_right
    )

    private val fingerLeftBitmap = BitmapFactory.decodeResource(
        context.resources, DrawableIds.ic_finger_left
    )

    private val leftMatrix = Matrix()
    private val rightMatrix = Matrix()
    private val radius = context.resources.getDimension(DimenRes.sizeOnboardingRadius)
    private val viewRect = RectF()
    /**
     * Stays 1 until updateBounds computes a scale from the view size.
     */
    private var scale = 1F


    private val bluePaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorIds.color_blue)
        isAntiAlias = true
        alpha = 0
    }

    private val blackPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, ColorIds.colorBlackTransparent)
        alpha = 0
    }

    /**
     * Values are set by translateAnimator's listeners. The dim layer gets a quarter of the finger
     * alpha, so at 255 the fingers are opaque and the overlay alpha is 63.
     */
    private val alphaAnimator = ValueAnimator.ofInt().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300L

        addUpdateListener {
            val value = it.animatedValue as Int
            bluePaint.alpha = value
            blackPaint.alpha = value / 4
            updateNeedListener()
        }
    }

    /**
     * Swings 0 to 100 and back; 300 repeats give 301 passes of 700 ms, roughly 3.5 minutes, unless
     * stop cancels it first.
     */
    private val translateAnimator = ValueAnimator.ofFloat(0F, 100F).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700L
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE

        addUpdateListener {
            val translate = it.animatedValue as Float
            updateMatrices(translate)
            updateNeedListener()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                alphaAnimator.setIntValues(0, 255)
                alphaAnimator.start()
            }

            override fun onAnimationEnd(animation: Animator) {}
        })

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            // Only cancellation fades out; a natural end after all repeats leaves both the fingers
            // and the overlay visible.
            override fun onAnimationCancel(animation: Animator) {
                alphaAnimator.setIntValues(255, 0)
                alphaAnimator.start()
            }

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    override fun draw(canvas: Canvas) {
        // The overlay is drawn first so the fingers sit on top of it.
        canvas.drawRect(viewRect, blackPaint)

        canvas.drawBitmap(fingerLeftBitmap, leftMatrix, bluePaint)
        canvas.drawBitmap(fingerRightBitmap, rightMatrix, bluePaint)
    }

    override fun updateBounds(viewRectF: RectF) {
        viewRect.set(viewRectF)
        // Only the left bitmap sizes both fingers. For example, a 1000x500 view with a 100x100
        // bitmap gives min(10, 5) / 5 = 1.
        val widthRatio = viewRectF.width() / fingerLeftBitmap.width
        val heightRatio = viewRectF.height() / fingerLeftBitmap.height
        scale = min(widthRatio, heightRatio) / 5F
        // Places the fingers at rest so a draw before start already shows them correctly.
        updateMatrices(0F)
    }

    override fun start() {
        translateAnimator.start()
    }

    override fun stop() {
        translateAnimator.cancel()
    }

    private fun updateMatrices(translate: Float) {
        // setScale resets the matrix, so each frame's translate is absolute rather than
        // accumulated. The left finger sits half its scaled width left of center and moves left
        // and down as translate grows.
        leftMatrix.setScale(scale, scale)
        leftMatrix.postTranslate(
            viewRect.centerX() - fingerLeftBitmap.width * scale / 2f - translate,
            viewRect.centerY() + translate
        )

        // The right finger sits half its scaled height above center and moves right and up,
        // mirroring the left one.
        rightMatrix.setScale(scale, scale)
        rightMatrix.postTranslate(
            viewRect.centerX() + translate,
            viewRect.centerY() - fingerRightBitmap.height * scale / 2f - translate
        )
    }
}
