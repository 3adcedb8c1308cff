/*
 * Shows a finger-gesture hint for the current onboarding type until the user touches the view.
 * setOnboardType picks the renderer and resets it unless that type was already marked onboarded.
 * onDraw hands drawing to that renderer, and onSizeChanged gives every renderer the view's full
 * bounds. The first touch marks the type onboarded and releases its renderer.
 */
package com.elvalia.imagedriplib.util.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.drip.onboarding.DripOnboardingPrefs
import app.drip.onboarding.render.DoubleFingerHint
import app.drip.onboarding.render.DripRenderer
import app.drip.onboarding.render.RightFingerHint

class OnboardingGestureView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val gestureHelper = DripOnboardingPrefs(context)
  private val bounds = RectF()

  /**
   * Each renderer gets a callback that invalidates this view, so it can request redraws itself.
   */
  private var handlers = HashMap<OnBoardType, DripRenderer>().apply {
    put(OnBoardType.DRIP_OVERLAY, DoubleFingerHint(context) { invalidate() })
    put(OnBoardType.DRIP_BACKGROUND, RightFingerHint(context) { invalidate() })
  }

  private var onboardType: OnBoardType? = null

  fun stopGesture() {
    onboardType?.let { handlers[it]?.release() }
  }

  fun setOnboardType(onboardType: OnBoardType) {
    this.onboardType = onboardType
    // The type is stored even when already onboarded, but its renderer is then not reset.
    if (gestureHelper.isOnboarded(onboardType)) return
    handlers[onboardType]?.reset()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (canvas != null) {
      onboardType?.let { handlers[it]?.draw(canvas) }
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    bounds.set(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat())
    handlers.forEach { it.value.updateBounds(bounds) }
  }

  /**
   * Returning false leaves the touch to the views below, so only each gesture's ACTION_DOWN
   * reaches here.
   */
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    if (event?.action == MotionEvent.ACTION_DOWN) {
      onboardType?.let {
        gestureHelper.markOnboarded(it)
        handlers[it]?.release()
      }
    }
    return false
  }
}
