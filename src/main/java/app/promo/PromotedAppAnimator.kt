/*
 * Cycles a view through a list of promoted app icons with a shrink-and-grow effect. start stores
 * the views and a copy of the items, centres the scale pivot and posts promotionRunnable. That
 * runnable starts the shrink at once and again every 2 seconds. When a shrink ends, the next
 * item's bitmap is put into the image view, onItemSelectedListener receives that item, and the
 * grow animation brings the view back to full size.
 */
package app.promo

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.drawable.PromoDimensions
import com.elvalia.homepagelib.promo.model.PromotedAppItem

class PromotedAppAnimator(context: Context) {

    private var promoImageView: AppCompatImageView? = null
    private var rootView: ViewGroup? = null

    var onItemSelectedListener: ((PromotedAppItem?) -> Unit)? = null

    private val scaleDownAnimation = ValueAnimator.ofFloat(1f, 0f)
    private val scaleUpAnimator = ValueAnimator.ofFloat(0f, 1f)

    private val promoItems = mutableListOf<PromotedAppItem>()
    private var currentIndex = -1

    /**
     * Setting the pivot to half of this on both axes centres the scaling on an iconSize by
     * iconSize area at the view's top left.
     */
    private val iconSize = context.resources.getDimension(PromoDimensions.sizeMainBottomIcon)

    /**
     * Bound to the Looper of the constructing thread, so the runnable and the animations it starts
     * run on that thread.
     */
    private val handler = Handler()

    // Shrinks the current icon and schedules itself again every 2 seconds
    private val promotionRunnable = object : Runnable {
        override fun run() {
            scaleDownAnimation.start()
            handler.postDelayed(this, 2000L)
        }
    }

    init {
        scaleDownAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Runs while the view is at scale 0, so the icon swap is not visible. The listener
            // fires after the index has moved, so it receives the new item.
            override fun onAnimationEnd(animation: Animator) {

                promoImageView?.setImageBitmap(advanceToNextBitmap())
                onItemSelectedListener?.invoke(getCurrentItem())

                scaleUpAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        scaleDownAnimation.addUpdateListener { animation ->
            rootView?.scaleX = animation.animatedValue as Float
            rootView?.scaleY = animation.animatedValue as Float
        }

        scaleUpAnimator.addUpdateListener { animation ->
            rootView?.scaleX = animation.animatedValue as Float
            rootView?.scaleY = animation.animatedValue as Float
        }
    }

    fun getCurrentItem(): PromotedAppItem? {
        return promoItems.getOrNull(currentIndex)
    }

    /**
     * Moves currentIndex one step and wraps at the end. With 3 items, index 0 yields item 1 and
     * index 2 yields item 0. Returns null, leaving the index unchanged, while the index is still
     * -1 or the list is empty.
     */
    private fun advanceToNextBitmap(): Bitmap? {
        if (currentIndex < 0 || promoItems.size == 0) {
            return null
        }

        if (currentIndex == promoItems.size - 1) {
            currentIndex = 0
            return promoItems[0].appIconBitmap
        }

        return promoItems[++currentIndex].appIconBitmap
    }

    fun start(
        rootView: ViewGroup,
        imageView: AppCompatImageView,
        promoItemList: List<PromotedAppItem>
    ) {
        this.rootView = rootView
        this.promoImageView = imageView
        promoItems.clear()
        promoItems.addAll(promoItemList)

        this.rootView?.pivotX = (iconSize / 2)
        this.rootView?.pivotY = (iconSize / 2)

        // An empty list posts nothing, so no animation starts.
        if (promoItems.isNotEmpty()) {
            currentIndex = 0
            handler.post(promotionRunnable)
        }
    }

    /**
     * Drops only the queued repeats. An animation already running is not cancelled, so it still
     * finishes, swaps the icon and grows the view back.
     */
    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
