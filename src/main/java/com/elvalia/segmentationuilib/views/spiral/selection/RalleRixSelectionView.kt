/*
 * A LinearLayout that shows a scrollable list of spiral items grouped under category tabs, plus
 * hue and saturation seek bars, and passes user input out to listeners set by its owner. Item
 * clicks from the adapter go through notifyItemClicked to every registered click listener, while
 * seek bar moves made by the user go to hueProgressListener and spiralSaturationProgressListener.
 * The owner pushes state in through updateSelectedItem, updateSpiralViewState and
 * setCategoryViewState. Two separate animators handle fading and sliding, and both write alpha.
 * Slide calls do nothing until onSizeChanged has recorded a nonzero height.
 */
package com.elvalia.segmentationuilib.views.spiral.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.iammert.tabscrollattacherlib.TabScrollAttacher
import com.elvalia.segmentationuilib.ViewFadeState
import com.elvalia.segmentationuilib.ViewSlideState
import lib.segmentation.ui.R
import app.segmentation.analytics.AnalyticsLogger
import app.segmentation.databinding.SpiralSettingsBinding
import segmentation.ui.listener.SimpleSeekBarListener
import rallerix.RalleRixCategoryViewState
import rallerix.RalleRixViewState
import app.spiral.state.SpiralItemUiState
import app.spiral.selection.SpiralItemViewConfiguration
import app.spiral.selection.SpiralItemViewState
import app.spiral.selection.SpiralSelectionAdapter
import app.spiral.selection.SpiralSelectionMode
import app.shape.model.ShapeCategoryData
import lib.tabs.listener.SimpleTabSelectedListener
import java.util.Locale

class RalleRixSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child, and the binding
     * exists before the init block uses it.
     */
    private val binding = DataBindingUtil.inflate<SpiralSettingsBinding>(
        LayoutInflater.from(context),
        R.layout.layout_spiral_selection,
        this,
        true
    )

    /**
     * notifyItemClicked calls these in the order they were registered, and addItemClickedListener
     * keeps out any listener already in the list.
     */
    private val itemClickedListeners: MutableList<(
        position: Int,
        spiralItemViewState: SpiralItemViewState
    ) -> Unit> = mutableListOf()

    /**
     * This is only the starting configuration, and setItemViewConfiguration replaces it later.
     */
    private val adapter = SpiralSelectionAdapter(
        spiralItemViewConfiguration = SpiralItemViewConfiguration(
            0, 0, 0,
            SpiralSelectionMode.FixedSizeSelection(
                ContextCompat.getColor(context, R.color.color_stroke), 0, 2, null
            ),
            0, 0, 0x37, null
        )
    )

    /**
     * The language is read once at construction, so tab names use the device language from that
     * moment.
     */
    private val language: String = Locale.getDefault().language
    /**
     * It is kept so that setCategoryViewState can detach the old attacher before it builds a new
     * one.
     */
    private var tabScrollAttacher: TabScrollAttacher? = null

    var hueProgressListener: ((Int) -> Unit)? = null
    var spiralSaturationProgressListener: ((Float) -> Unit)? = null

    /**
     * This returns the raw seek bar progress, not the inverted fraction that
     * spiralSaturationProgressListener receives.
     */
    val currentSpiralSaturation: Int
        get() = binding.spiralSaturationSeekBar.progress

    /**
     * It stays zero until the first layout. The slide methods return early while it is zero, which
     * also keeps the slide alpha division from running with a zero divisor.
     */
    private var viewHeight = 0f
    /**
     * It starts at 1 to match FADED_IN. Each fade starts from this value, so a fade reversed
     * midway goes on from the current alpha without a jump.
     */
    private var currentProgress = 1f
    private var currentSlideProgress = 0f

    private var viewState: ViewFadeState = ViewFadeState.FADED_IN
    /**
     * No duration is set here, so the fade uses the ValueAnimator default length.
     */
    private var fadeAnimator = ValueAnimator.ofFloat().apply {
        addUpdateListener { animator ->
            currentProgress = animator.animatedValue as Float
            alpha = currentProgress
        }
    }

    /**
     * It starts as SLIDED_OUT, so onSizeChanged pushes the view down by its own height and it
     * begins hidden.
     */
    private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT
    private var slideAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener { animator ->
            currentSlideProgress = animator.animatedValue as Float
            translationY = currentSlideProgress
            // Alpha falls as the view slides down. With a viewHeight of 400, an offset of 100
            // gives alpha 0.75, and an offset of 400 gives 0.
            alpha = 1f - (currentSlideProgress / viewHeight)
        }
    }

    init {
        binding.apply {
            setSpiralModel(
                SpiralItemUiState.SpiralEventFactory.create()
            )

            spiralRecyclerView.adapter = adapter

            // Adapter clicks are sent through notifyItemClicked, so every registered listener
            // receives them.
            adapter.setItemClickedListener { position, spiralItemViewState ->
                notifyItemClicked(
                    position = position,
                    spiralItemViewState = spiralItemViewState
                )
            }

            (spiralRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

            colorSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Changes made in code, such as those in reset, are not forwarded, so
                    // listeners only hear about user drags.
                    if (!fromUser) {
                        return
                    }
                    hueProgressListener?.invoke(progress)
                }
            })
            spiralSaturationSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (!fromUser) {
                        return
                    }
                    // The value sent is the inverted fraction of max. With a max of 100, progress
                    // 0 sends 1.0, progress 25 sends 0.75, and progress 100 sends 0.0.
                    spiralSaturationProgressListener?.invoke(
                        (spiralSaturationSeekBar.max - progress).toFloat() / spiralSaturationSeekBar.max
                    )
                }
            })
        }

        binding.spiralCategoriesTabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                // A tab with no text is not logged.
                tab?.text?.toString()?.let {
                    AnalyticsLogger.INSTANCE.logSpiralCategoryClick(it)
                }
            }
        })
    }

    fun addItemClickedListener(
        itemClickedListener: (position: Int, spiralItemViewState: SpiralItemViewState) -> Unit
    ) {
        if (!itemClickedListeners.contains(itemClickedListener)) {
            itemClickedListeners.add(itemClickedListener)
        }
    }


    fun fadeIn() {
        // The fade only runs when the state actually changes, so calling it again while already
        // faded in does nothing.
        if (viewState == ViewFadeState.FADED_OUT) {
            viewState = ViewFadeState.FADED_IN

            isClickable = true
            fadeAnimator.setFloatValues(currentProgress, 1f)
            fadeAnimator.start()
        }
    }

    fun fadeOut() {
        if (viewState == ViewFadeState.FADED_IN) {
            viewState = ViewFadeState.FADED_OUT

            // The view stops being clickable as soon as the fade-out starts, not when it ends.
            isClickable = false

            fadeAnimator.setFloatValues(currentProgress, 0f)
            fadeAnimator.start()
        }
    }

    private fun updateCategoryTabs(categories: List<ShapeCategoryData>) {
        // All tabs are cleared and then one is added per category in list order, so tab i always
        // stands for category i.
        binding.spiralCategoriesTabLayout.removeAllTabs()

        categories.forEach { category ->

            // The last translation matching the device language wins
            var name = category.categoryName
            category.translate?.forEach { categoryTranslates ->
                if (categoryTranslates.code == language) {
                    name = categoryTranslates.name
                }
            }

            val tab = binding.spiralCategoriesTabLayout.newTab()
            tab.text = name

            binding.spiralCategoriesTabLayout.addTab(tab)
        }
    }

    /**
     * Puts the hue and saturation bars back to their start (no hue shift, full saturation).
     */
    fun reset() {
        // Setting progress in code reaches the listeners with fromUser false, so the owner is not
        // told about the reset.
        binding.colorSeekBar.progress = 0
        binding.spiralSaturationSeekBar.progress = 0
    }

    fun refreshItems() {
        // This rebinds every item, with no diffing.
        adapter.notifyDataSetChanged()
    }

    fun notifyItemClicked(position: Int, spiralItemViewState: SpiralItemViewState) {
        itemClickedListeners.forEach { listener ->
            listener.invoke(position, spiralItemViewState)
        }
    }

    /**
     * This only records the state and neither moves nor animates the view. For example, after
     * updateSlideState(true) while the view is still offset, slideIn does nothing.
     */
    fun updateSlideState(slidedIn: Boolean) {
        slideState = if (slidedIn) {
            ViewSlideState.SLIDED_IN
        } else {
            ViewSlideState.SLIDED_OUT
        }
    }

    fun slideIn() {
        // Before layout the call is ignored entirely and slideState stays unchanged.
        if (viewHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN

            isClickable = true
            // The view animates from its current offset back to 0, so an interrupted slide-out
            // reverses smoothly.
            slideAnimator.setFloatValues(currentSlideProgress, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (viewHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT

            isClickable = false
            slideAnimator.setFloatValues(currentSlideProgress, viewHeight)
            slideAnimator.start()
        }
    }

    /**
     * The old attacher is detached before its tabs are removed. A new one is then created over the
     * rebuilt tabs, the list and the category index map.
     */
    fun setCategoryViewState(categoryViewState: RalleRixCategoryViewState) {
        // Unregister
        tabScrollAttacher?.detach()

        // Update category tabs
        updateCategoryTabs(
            categories = categoryViewState.shapeDataWrapper.shapeCategoryItemList
        )

        tabScrollAttacher = TabScrollAttacher(
            binding.spiralCategoriesTabLayout,
            binding.spiralRecyclerView,
            categoryViewState.shapeDataWrapper.categoryShapeIndexMap
        )

        // Register
        tabScrollAttacher?.attach()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // When the view is slid out, the offset is snapped to the new height so the view stays
        // fully hidden and the next slideIn starts from there.
        viewHeight = h.toFloat()

        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = viewHeight
            currentSlideProgress = viewHeight
        }
    }

    fun updateSelectedItem(selectedSpiralItemChangedEvent: SpiralItemUiState) {
        binding.setSpiralModel(selectedSpiralItemChangedEvent)
        // The event's itemId is passed on as the previously selected index.
        adapter.updateItemsWithChanges(
            spiralItemViewStateList = selectedSpiralItemChangedEvent.viewState.viewStateListSpiral,
            selectedIndex = selectedSpiralItemChangedEvent.selectedIndex,
            previousSelectedIndex = selectedSpiralItemChangedEvent.itemId
        )

        // The list only scrolls to the selection when the event is enabled.
        if (selectedSpiralItemChangedEvent.enabled) {
            binding.spiralRecyclerView.smoothScrollToPosition(selectedSpiralItemChangedEvent.selectedIndex)
        }
    }

    fun updateSpiralViewState(spiralViewState: RalleRixViewState) {
        // changedPosition tells the adapter which item changed.
        adapter.updateItems(
            spiralItemViewStateList = spiralViewState.viewStateListSpiral,
            changedIndex = spiralViewState.changedPosition
        )
    }

    fun setItemViewConfiguration(spiralItemViewConfiguration: SpiralItemViewConfiguration) {
        adapter.setConfiguration(spiralItemViewConfiguration)
    }
}
