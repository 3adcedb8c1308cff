/*
 * A LinearLayout that inflates a background picker made of a category TabLayout, a RecyclerView of
 * background items and a saturation SeekBar. Callers push state in through setCategoryViewState,
 * onSelectedBackgroundItemChanged and onBackgroundViewStateChanged, which rebuild the tabs or hand
 * item lists to the adapter. Item taps travel from the adapter through notifyItemClicked to every
 * registered listener. The saturation scale is inverted: SeekBar progress 0 means level 1.0 and
 * max means 0.0. Fade and slide each keep a state flag and the last animated value, so a reversal
 * starts from where the previous animation stopped, and both write alpha.
 */
package com.elvalia.segmentationuilib.views.background.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.tabs.TabLayout
import com.iammert.tabscrollattacherlib.TabScrollAttacher
import com.elvalia.segmentationuilib.ViewFadeState
import com.elvalia.segmentationuilib.ViewSlideState

import lib.tabs.listener.SimpleTabSelectedListener
import app.res2.ColorIds
import app.res2.LayoutIds
import app.segmentation.analytics.AnalyticsLogger
import app.segmentation.background.selection.ImageBackgroundCategoryViewState
import app.segmentation.background.selection.ImageBackgroundViewState
import app.background.selection.BackgroundItemBinding
import app.background.model.BackgroundCategoryDataInfo2
import app.background.selection2.BackgroundItemViewConfiguration
import app.background.selection2.BackgroundItemViewState
import app.background.selection2.BackgroundSelectionMode
import app.background.selection2.BackgroundSelectionAdapter
import app.segmentation.databinding.BackgroundCategoriesBinding
import segmentation.ui.listener.SimpleSeekBarListener

import java.util.Locale

/**
 * Image background selection view.
 */
class ImageBackgroundSelectionView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Data binding.
     */
    private val binding =
        DataBindingUtil.inflate<BackgroundCategoriesBinding>(
            LayoutInflater.from(context),
            LayoutIds.layout_background_selection,
            this,
            true
        )

    /**
     * Tab scroll attacher.
     */
    var tabScrollAttacher: TabScrollAttacher? = null

    /**
     * Listeners.
     */
    var backgroundSaturationProgressListener: ((progress: Float) -> Unit)? = null
    // Filled by addItemClickedListener and invoked in insertion order by notifyItemClicked; a
    // listener is skipped only if an equal one is already present, which for lambdas usually means
    // the same instance.
    private val itemClickedListeners = mutableListOf<(position: Int, backgroundItem: BackgroundItemViewState) -> Unit>()

    /**
     * Recycler view adapter.
     */
    private val backgroundAdapter = BackgroundSelectionAdapter(
        BackgroundItemViewConfiguration(
            0, 0, 0, 0,
            BackgroundSelectionMode.ColorSelectionMode(
                ColorIds.color_stroke, 0, 2, null
            ),
            0, 0x2F, null
        )
    )

    /**
     * Language for category view.
     */
    private val language = Locale.getDefault().language

    /**
     * Fade animations.
     */
    private var currentAlpha = 1f

    // Starts FADED_IN to match the initial alpha of 1, so a first fadeIn call does nothing.
    private var fadeState: ViewFadeState = ViewFadeState.FADED_IN

    // Created without values or a duration; fadeIn and fadeOut set the start and end just before
    // each start, so it runs with the default duration.
    private val fadeAnimator = ValueAnimator.ofFloat().apply {
        addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            // Kept so the next fade begins at the current alpha; e.g. if a fade-out reached 0.4
            // and fadeIn is called, the animation runs from 0.4 to 1.
            currentAlpha = animatedValue
            alpha = animatedValue
        }
    }

    /**
     * Slide animations.
     */
    private var viewHeight: Float = 0f
    // The current translationY, used as the start value of the next slide.
    private var slideOffset: Float = 0f

    private val slideAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            slideOffset = animatedValue
            translationY = animatedValue
            // Alpha falls as the view moves down: with a height of 400, an offset of 100 gives
            // alpha 0.75 and an offset of 400 gives 0. slideIn and slideOut return early when
            // viewHeight is 0, which keeps this division well defined.
            alpha = 1f - (animatedValue / viewHeight)
        }
    }
    // Starts SLIDED_OUT, so onSizeChanged moves the view below its own height once it is measured.
    private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT

    /**
     * Initialize.
     */
    init {
        binding.backgroundRecyclerView.adapter = backgroundAdapter
        // Adapter taps are routed through notifyItemClicked to all listeners registered on this
        // view.
        backgroundAdapter.setItemClickedListener(this::notifyItemClicked)
        (binding.backgroundRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.backgroundCategoriesTabLayout.addOnTabSelectedListener(CategoryTabListener())
        binding.backgroundSaturationSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Maps progress to a level with the inverted scale, e.g. max 100 and progress
                    // 25 give 0.75. Only user drags report a value; setBackgroundSaturation and
                    // reset do not trigger the listener.
                    backgroundSaturationProgressListener?.invoke(
                        (binding.backgroundSaturationSeekBar.max - progress).toFloat() / binding.backgroundSaturationSeekBar.max
                    )
                }
            }
        })
    }

    fun addItemClickedListener(itemClickedListener: (position: Int, backgroundItem: BackgroundItemViewState) -> Unit) {
        if (!itemClickedListeners.contains(itemClickedListener)) {
            itemClickedListeners.add(itemClickedListener)
        }
    }

    /**
     * Fades in the view.
     */
    fun fadeIn() {
        // Repeated calls are ignored, so an animation already running is not restarted.
        if (fadeState == ViewFadeState.FADED_OUT) {
            fadeState = ViewFadeState.FADED_IN

            // The view stays clickable while visible and stops being clickable when faded or slid
            // out.
            isClickable = true
            fadeAnimator.setFloatValues(currentAlpha, 1f)
            fadeAnimator.start()
        }
    }

    /**
     * Fades out the view.
     */
    fun fadeOut() {
        if (fadeState == ViewFadeState.FADED_IN) {
            fadeState = ViewFadeState.FADED_OUT

            isClickable = false
            fadeAnimator.setFloatValues(currentAlpha, 0f)
            fadeAnimator.start()
        }
    }

    /**
     * Puts the saturation bar back to its start (full saturation).
     */
    fun reset() {
        // Because the scale is inverted, progress 0 corresponds to saturation level 1.0.
        binding.backgroundSaturationSeekBar.progress = 0
    }

    // Returns the raw inverted progress, not the 0-to-1 level that the listener receives.
    fun getCurrentBackgroundSaturation(): Int {
        return binding.backgroundSaturationSeekBar.progress
    }

    /**
     * Rebuilds the category tabs, using the title for the current language when one is given.
     */
    fun populateCategoryTabs(backgroundDataInfoList: List<BackgroundCategoryDataInfo2>) {
        // Tabs are rebuilt in list order, so tab indexes follow category indexes.
        binding.backgroundCategoriesTabLayout.removeAllTabs()
        backgroundDataInfoList.forEach {
            var categoryName = it.categoryName
            // When several titles match the language, the last one wins; if none match, the
            // default categoryName stays. The language is read once, when the view is constructed.
            it.titles?.forEach { title ->
                if (title.code == language) {
                    categoryName = title.name
                }
            }

            val tab = binding.backgroundCategoriesTabLayout.newTab()
            tab.text = categoryName
            binding.backgroundCategoriesTabLayout.addTab(tab)
        }
    }

    /**
     * Refresh background items.
     */
    fun refreshBackgroundItems() {
        backgroundAdapter.notifyDataSetChanged()
    }

    private fun notifyItemClicked(adapterPosition: Int, item: BackgroundItemViewState) {
        itemClickedListeners.forEach { it.invoke(adapterPosition, item) }
    }

    // Sets only the flag, with no animation or translation; the next slideIn or slideOut starts
    // from the current slideOffset.
    fun setSlideState(slideState: Boolean) {
        this.slideState = if(slideState) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    /**
     * Slides in the view.
     */
    fun slideIn() {
        // Before the first layout the height is 0, so there is nowhere to slide and the call is
        // ignored.
        if (viewHeight == 0f) return

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN

            isClickable = true
            slideAnimator.setFloatValues(slideOffset, 0f)
            slideAnimator.start()
        }
    }

    /**
     * Slides out the view.
     */
    fun slideOut() {
        if (viewHeight == 0f) return

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT

            isClickable = false
            slideAnimator.setFloatValues(slideOffset, viewHeight)
            slideAnimator.start()
        }
    }

    fun setCategoryViewState(categoryViewState: ImageBackgroundCategoryViewState) {

        // The old attacher is detached before the tabs are rebuilt, and a new one is attached
        // afterwards with the new index map. This keeps tab selection and RecyclerView scrolling
        // paired by the same category order.
        tabScrollAttacher?.detach()

        populateCategoryTabs(
            categoryViewState.backgroundDataWrapper.categoryItemList
        )

        tabScrollAttacher =
            TabScrollAttacher(
                binding.backgroundCategoriesTabLayout,
                binding.backgroundRecyclerView,
                categoryViewState.backgroundDataWrapper.categoryBackgroundIndexMap
            )

        tabScrollAttacher?.attach()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewHeight = h.toFloat()
        // A view that is slid out is kept hidden just below its new height; a view that is slid in
        // keeps its current offset.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = viewHeight
            slideOffset = viewHeight
        }
    }

    fun setBackgroundSaturation(newSaturationLevel: Float) {
        // The inverse of the listener formula, e.g. level 0.75 with max 100 gives progress 25;
        // toInt truncates any fraction.
        binding.backgroundSaturationSeekBar.progress = (binding.backgroundSaturationSeekBar.max * (1 - newSaturationLevel)).toInt()
    }

    fun onSelectedBackgroundItemChanged(selectedBackgroundItemChangedEvent: BackgroundItemBinding) {

        // Binds the event to the layout before the adapter applies the list change for the
        // selected index and position.
        binding.setState(selectedBackgroundItemChangedEvent)

        backgroundAdapter.updateItemsWithChanges(
            selectedBackgroundItemChangedEvent.viewState.viewStateListBackground,
            selectedBackgroundItemChangedEvent.selectedIndex,
            selectedBackgroundItemChangedEvent.position
        )

        // Scrolls to the new selection only when the event marks an item as selected.
        if (selectedBackgroundItemChangedEvent.selected) {
            binding.backgroundRecyclerView.smoothScrollToPosition(selectedBackgroundItemChangedEvent.selectedIndex)
        }
    }

    fun onBackgroundViewStateChanged(backgroundViewState: ImageBackgroundViewState) {
        // Forwards the full list together with the position that changed, so the adapter can
        // update only that item.
        backgroundAdapter.updateItems(backgroundViewState.viewStateListBackground, backgroundViewState.changedPosition)
    }

    fun setItemViewConfiguration(itemViewConfiguration: BackgroundItemViewConfiguration) {
        backgroundAdapter.setConfiguration(itemViewConfiguration)
    }

    // A nested class rather than an inner one, so it cannot reach the view; it only logs the title
    // of the selected category.
    class CategoryTabListener : SimpleTabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            super.onTabSelected(tab)
            // When the tab or its text is null, nothing is logged.
            val backgroundCategory = tab?.text
            backgroundCategory?.let {
                AnalyticsLogger.INSTANCE.logBackgroundCategoryClick(it.toString())
            }
        }
    }
}
