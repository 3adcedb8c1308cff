/*
 * Draws a single onboarding finger bitmap over a dimmed rectangle and slides it right and back
 * from the view center. updateBounds sets the scale and resting position, and start runs the
 * looping translateAnimator. The start of that animator fades the paints in, and stop's
 * cancellation fades them out. Each frame calls updateNeedListener so the host can call draw
 * again.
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
import app.res2.DrawableIds
import kotlin.math.min

class FingerRightDrawer(
    private val context: Context,
    private val updateNeedListener: () -> Unit
) : OverlayAnimator() {


    private val fingerRightBitmap = BitmapFactory.decodeResource(
        context.resources,
        DrawableIds.ic_finger_right
    )

    private val fingerRightMatrix = Matrix()
    /**
     * Mutated in place by updateBounds and never reassigned.
     */
    private var viewRect = RectF()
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
     * Drives both paints together; the overlay gets alpha / 4, so a full fade-in ends with the
     * finger at 255 and the dim layer at 63.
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
     * Moves 0 to 100 and back; 301 passes of 700 ms keep it running about 3.5 minutes unless
     * cancelled.
     */
    private val translateAnimator = ValueAnimator.ofFloat(0F, 100F).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700L
        repeatCount = 300
        repeatMode = ValueAnimator.REVERSE

        addUpdateListener {
            val translate = it.animatedValue as Float
            updateMatrix(translate)
            updateNeedListener()
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // Fades in from transparent as motion begins, so the finger appears together with
                // its first movement.
                alphaAnimator.setIntValues(0, 255)
                alphaAnimator.start()
            }

            override fun onAnimationEnd(animation: Animator) {}
        })

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {
                // Reached through stop, which fades out from full opacity; a natural end skips
                // this fade.
                alphaAnimator.setIntValues(255, 0)
                alphaAnimator.start()
            }

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(viewRect, blackPaint)
        canvas.drawBitmap(fingerRightBitmap, fingerRightMatrix, bluePaint)
    }

    override fun updateBounds(viewRectF: RectF) {
        viewRect.set(viewRectF)
        // The scale fits the bitmap to a fifth of the view's tighter dimension. For example, a
        // 600x1200 view with a 120x120 bitmap gives min(5, 10) / 5 = 1.
        val widthRatio = viewRectF.width() / fingerRightBitmap.width
        val heightRatio = viewRectF.height() / fingerRightBitmap.height
        scale = min(widthRatio, heightRatio) / 5F
        // Sets the resting position so a draw before start is already placed.
        updateMatrix(0F)
    }

    override fun start() {
        translateAnimator.start()
    }

    override fun stop() {
        translateAnimator.cancel()
    }

    private fun updateMatrix(translate: Float) {
        // Resetting the scale each frame keeps the translation absolute. The bitmap's top-left
        // corner starts at the view center and shifts only horizontally, by translate.
        fingerRightMatrix.setScale(scale, scale)
        fingerRightMatrix.postTranslate(viewRect.centerX() + translate, viewRect.centerY())
    }
}
