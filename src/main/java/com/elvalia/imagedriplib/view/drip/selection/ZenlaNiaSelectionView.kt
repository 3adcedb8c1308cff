/*
 * A FrameLayout that shows drip items in a RecyclerView and can fade or slide itself in and out.
 * Item clicks pass from the adapter through notifyItemClicked to every registered listener. A
 * selection event goes both to the data-binding variable and to the adapter, and scrolls the list
 * while loading. Fade and slide each keep a state enum plus the last animated value, so a reversed
 * animation starts where the previous one stopped; both animators write the view's alpha. Sliding
 * needs a measured height, which onSizeChanged supplies.
 */
package com.elvalia.imagedriplib.view.drip.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator

import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.databinding.DripSelectionBinding
import app.drip.viewmodel.ZenlaNiaViewState
import app.drip.state.DripSelection

import com.elvalia.imagedriplib.ViewFadeState
import com.elvalia.imagedriplib.ViewSlideState
import zenlania.viewstate.DripItemAdapter
import zenlania.viewstate.DripItemViewConfiguration
import zenlania.viewstate.DripItemViewState
import zenlania.viewstate.DripSelectionMode

class ZenlaNiaSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view during construction, so the binding is
     * usable in every later initializer.
     */
    private val binding: DripSelectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_drip_selection,
        this,
        true
    )

    private val itemClickedListeners =
        ArrayList<(position: Int, dripItemViewState: DripItemViewState) -> Unit>()

    /**
     * Duplicates are found with equals, so registering the same lambda instance twice still calls
     * it only once per click.
     */
    fun addItemClickedListener(itemClickedListener: ((position: Int, dripItemViewState: DripItemViewState) -> Unit)) {
        if (!itemClickedListeners.contains(itemClickedListener)) {
            itemClickedListeners.add(itemClickedListener)
        }
    }

    /**
     *  Fading.
     */

    private var fadeAlpha: Float = 1.0f
    private var fadeState = ViewFadeState.FADED_IN
    private val fadeAnimator = ValueAnimator.ofFloat()

    /**
     *  Sliding.
     */

    private var slideOffset = 0.0f
    private var slideState = ViewSlideState.SLIDED_OUT
    private val slideAnimator = ValueAnimator.ofFloat()
    /**
     * Measured height in pixels; it stays zero until the first onSizeChanged, and slideIn and
     * slideOut do nothing while it is zero.
     */
    private var viewHeight = 0.0f

    init {
        fadeAnimator.addUpdateListener {
            fadeAlpha = it.animatedValue as Float
            alpha = it.animatedValue as Float
        }

        slideAnimator.duration = 200L
        slideAnimator.addUpdateListener {
            slideOffset = it.animatedValue as Float
            translationY = it.animatedValue as Float
            // Opacity falls as the view moves down: with a height of 200, an offset of 50 gives
            // alpha 0.75 and an offset of 200 gives 0.
            alpha = 1.0f - it.animatedValue as Float / viewHeight
        }
    }

    /**
     *  Adapter with item view configuration.
     *  Border selection used for view.
     */
    private val adapter = DripItemAdapter(
        DripItemViewConfiguration(
            0, 0, 0, 0,
            DripSelectionMode.Border(ContextCompat.getColor(context, R.color.color_stroke), 0, 2, null),
            0, 47, null
        )
    )

    fun getSelectedItemViewState(): DripSelection? {
        return binding.getSelectedItemViewState()
    }

    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    fun fadeIn() {
        // Acts only on a real state change; the animation starts from the current fadeAlpha, so
        // calling it in the middle of a fade-out reverses smoothly.
        if (fadeState == ViewFadeState.FADED_OUT) {
            fadeState = ViewFadeState.FADED_IN
            isClickable = true
            fadeAnimator.setFloatValues(fadeAlpha, 1.0f)
            fadeAnimator.start()
        }
    }

    fun fadeOut() {
        if (fadeState == ViewFadeState.FADED_IN) {
            fadeState = ViewFadeState.FADED_OUT
            isClickable = false
            fadeAnimator.setFloatValues(fadeAlpha, 0.0f)
            fadeAnimator.start()
        }
    }

    private fun notifyItemClicked(position: Int, dripItemViewState: DripItemViewState) {
        itemClickedListeners.forEach { iListener ->
            iListener.invoke(position, dripItemViewState)
        }
    }

    fun setSlideState(isSlidedIn: Boolean) {
        // Sets the flag only, with no animation or translation; it decides what onSizeChanged and
        // the next slideIn or slideOut do.
        slideState = if (isSlidedIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    fun slideIn() {
        if (viewHeight == 0.0f) return
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            slideAnimator.setFloatValues(slideOffset, 0.0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (viewHeight == 0.0f) return
        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = false
            // Slides down by exactly the view's height, starting from the current offset so an
            // interrupted slide-in is reversed in place.
            slideAnimator.setFloatValues(slideOffset, viewHeight)
            slideAnimator.start()
        }
    }

    /**
     *  Update current selected item change.
     */
    fun onSelectedItemChanged(selectedDripItemChangedEvent: DripSelection) {
        binding.setSelectedItemViewState(selectedDripItemChangedEvent)

        adapter.setItemsWithChanges(
            selectedDripItemChangedEvent.viewState.viewStateList,
            selectedDripItemChangedEvent.selectedIndex,
            selectedDripItemChangedEvent.position
        )

        // The list scrolls to the selection only while the selection is loading.
        if (selectedDripItemChangedEvent.isLoading) {
            binding.dripdRecyclerView.smoothScrollToPosition(selectedDripItemChangedEvent.selectedIndex)
        }
    }

    /**
     *  Refresh items with new items & position of changed item.
     */

    fun updateDripViewState(dripViewState: ZenlaNiaViewState) {
        adapter.setItemsWithChange(
            dripViewState.viewStateList,
            dripViewState.changedPosition
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        // While slid out, the view is kept a full height below its place whenever the size
        // changes; with h = 300 both translationY and slideOffset become 300, so a later slideIn
        // animates from 300 to 0.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = viewHeight
            slideOffset = viewHeight
        }
    }

    /**
     *  Configure item view configuration.
     */
    fun setItemViewConfiguration(dripItemViewConfiguration: DripItemViewConfiguration) {
        adapter.setItemViewConfiguration(dripItemViewConfiguration)
    }

    /**
     *  Initialize recyclerView with adapter.
     */
    init {
        // This block must stay below the adapter property, because initializers run in source
        // order and adapter would still be null here if the block came first.
        binding.dripdRecyclerView.adapter = adapter
        // Adapter clicks are forwarded to every listener, and change animations are turned off so
        // a changed row is redrawn in place instead of cross-fading.
        adapter.setItemClickedListener { position, dripItemViewState ->
            notifyItemClicked(position, dripItemViewState)
        }
        (binding.dripdRecyclerView.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
    }

}
