/*
 * Turns touch gestures into Listener callbacks through a GestureDetector for scrolls and a
 * ScaleGestureDetector for pinches. The owner must feed MotionEvents to scrollDetector and
 * scaleDetector. The isScrolling flag links the scroll callback to the release hook, so
 * onScrollEnd fires for a finished scroll but not for a touch that never scrolled. Both the end of
 * a scroll and the end of a pinch are reported as onScrollEnd.
 */
package com.elvalia.popartlib.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

class BackgroundGestureListenerProvider(context: Context, private val listener: Listener) {

    /**
     * Set on every onScroll and cleared when the release hook reports the end. It starts false.
     */
    private var isScrolling: Boolean = false

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            isScrolling = true

            listener.onScroll2(distanceX, distanceY)
            return true
        }

        // Returning true claims the down event, so a view that returns the detector's result keeps
        // getting the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener.onScale2(detector)
            return true
        }

        // Reports onScrollEnd without touching isScrolling, so a pinch always ends with this call.
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            listener.onScrollEnd()
        }
    }

    // Reports the end of a scroll once the gesture is released.
    val scrollDetector: GestureDetector = ScrollGestureDetector(context, gestureListener) {
        if (isScrolling) {
            isScrolling = false
            listener.onScrollEnd()
        }
    }

    val scaleDetector = ScaleGestureDetector(context, scaleListener)

    interface Listener {

        fun onScroll2(distanceX: Float, distanceY: Float)

        fun onScrollEnd()

        fun onScale2(detector: ScaleGestureDetector)
    }
}
