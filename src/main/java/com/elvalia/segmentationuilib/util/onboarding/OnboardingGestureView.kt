/*
 * Shows a finger-gesture hint animation for the chosen onboarding type and stops it on the first
 * touch. selectOnBoardType starts that type's animator unless the preferences report the type as
 * onboarded. Each animator's callback calls invalidate so that onDraw redraws it, and
 * onSizeChanged passes the view's bounds to every animator.
 */
package com.elvalia.segmentationuilib.util.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import segmentation.onboarding.OnBoardPreferences
import segmentation.onboarding.animation.FingerPairDrawer
import segmentation.onboarding.animation.FingerRightDrawer
import segmentation.onboarding.animation.OverlayAnimator

class OnboardingGestureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val gestureHelper = OnBoardPreferences(context)
  private val viewBounds = RectF()
  /**
   * Holds one animator per type; a type with no entry starts and draws nothing, since every lookup
   * uses ?.
   */
  private val animations = hashMapOf<OnBoardType, OverlayAnimator>()
  private var currentType: OnBoardType? = null

  init {
    animations[OnBoardType.BACKGROUND] = FingerPairDrawer(context) { invalidate() }
    animations[OnBoardType.MOTION] = FingerRightDrawer(context) { invalidate() }

  }

  /**
   * Stops the current animator but leaves currentType set, so onDraw still asks that animator to
   * draw.
   */
  fun resetAnimation() {
    if (currentType != null) {
      animations[currentType!!]?.stop()
    }
  }

  fun selectOnBoardType(onboardType: OnBoardType) {
    currentType = onboardType
    if (!gestureHelper.isOnboarded(onboardType)) {
      animations[onboardType]?.start()
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (canvas != null && currentType != null) {
      animations[currentType!!]?.draw(canvas)
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    viewBounds.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
    for (item in animations) {
      item.value.updateBounds(viewBounds)
    }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // Only ACTION_DOWN is handled, and returning false leaves the rest of the gesture to other
    // views.
    if (event?.action == MotionEvent.ACTION_DOWN) {
      if (currentType != null) {
        gestureHelper.markOnboarded(currentType!!)
        animations[currentType!!]?.stop()
      }
    }
    return false
  }
}
