/*
 * Slides a Matrix horizontally by a distance over 300 ms with ease-in-out timing, and invokes the
 * callback on every frame so the owner can redraw.
 */
package app.ui.util2

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.animation.AccelerateDecelerateInterpolator

fun Matrix.animateTranslateX(distance: Float, onValueChanged: () -> Unit) {
    // Offset already applied to the matrix; for example, frames at 40 then 100 post steps of 40
    // then 60.
    var temp = 0F

    val animator = ValueAnimator.ofFloat(0F, distance).apply {
        addUpdateListener {
            val toTranslate = it.animatedValue as Float
            // Translate only by the delta since the previous frame
            postTranslate(toTranslate - temp, 0F)
            temp = toTranslate
            onValueChanged()
        }
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300L
    }

    animator.start()
}
