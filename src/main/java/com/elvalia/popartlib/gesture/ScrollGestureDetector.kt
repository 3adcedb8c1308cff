package com.elvalia.popartlib.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * A GestureDetector that also calls onUp when the gesture is released (finger up or cancelled).
 */
class ScrollGestureDetector(
    context: Context,
    listener: GestureDetector.OnGestureListener,
    private val onUp: () -> Unit
) : GestureDetector(context, listener) {

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            onUp()
        }
        return handled
    }
}
