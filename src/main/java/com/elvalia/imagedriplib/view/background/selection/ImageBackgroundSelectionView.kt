/*
 * Shows background items in a RecyclerView under a TabLayout of category names, and can fade or
 * slide itself in and out. bindCategoryViewState rebuilds the tabs from a BackgroundDataWrapper
 * and links them to list positions through TabScrollAttacher, while bindSelectedItem and
 * bindBackgroundViewState push item lists into the adapter. Item clicks go from the adapter to
 * notifyItemClicked and then to every registered listener. The fade and slide animators both write
 * alpha, and slides do nothing until onSizeChanged has recorded a nonzero height.
 */
package com.elvalia.imagedriplib.view.background.selection

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.iammert.tabscrollattacherlib.TabScrollAttacher
import background.item.BackgroundItemAdapter
import background.item.BackgroundItemViewConfiguration
import background.item.BackgroundItemViewState
import background.item.BackgroundSelectionMode
import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.ViewFadeState
import com.elvalia.imagedriplib.ViewSlideState
import databinding.CategoriesTabBinding
import app.drip.background.BackgroundCategoryViewState
import app.drip.background.ImageBackgroundViewState
import background.list.BackgroundListItemInfo
import com.elvalia.imagedriplib.view.background.model.BackgroundCategoryDataInfo
import com.tabs.listener.TabSelectedListenerAdapter
import java.util.Locale

class ImageBackgroundSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Listeners are called in registration order, and addItemClickedListener skips a lambda
     * instance that is already in the list, so adding the same reference twice still calls it
     * once.
     */
    private val itemClickedListeners = mutableListOf<(position: Int, backgroundItemViewState: BackgroundItemViewState) -> Unit>()

    fun addItemClickedListener(itemClickedListener: (position: Int, backgroundItemViewState: BackgroundItemViewState) -> Unit) {
        if (!itemClickedListeners.contains(itemClickedListener)) {
            itemClickedListeners.add(itemClickedListener)
        }
    }

    private val fadeAnimator = ValueAnimator.ofFloat()
    /**
     * Tracks the current animated alpha and serves as the start value, so a fade reversed
     * mid-animation continues from where it is instead of jumping.
     */
    private var fadeValue = 1f

    private var state = ViewFadeState.FADED_IN

    fun fadeIn() {
        if (state == ViewFadeState.FADED_OUT) {
            state = ViewFadeState.FADED_IN

            isClickable = true

            fadeAnimator.setFloatValues(fadeValue, 1f)
            fadeAnimator.start()
        }
    }

    fun fadeOut() {
        if (state == ViewFadeState.FADED_IN) {
            state = ViewFadeState.FADED_OUT

            isClickable = false

            fadeAnimator.setFloatValues(fadeValue, 0f)
            fadeAnimator.start()
        }
    }

    private val binding: CategoriesTabBinding

    init {
        // The layout is inflated with attachToRoot set to true, so it becomes this LinearLayout's
        // children. Property initializers and init blocks run in declaration order, so this block
        // must stay above everything that reads binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drip_layout_background_selection, this, true)
    }

    private val adapter = BackgroundItemAdapter(
        BackgroundItemViewConfiguration(
            0, 0, 0, 0,
            BackgroundSelectionMode.SizedSelectionMode(
                ContextCompat.getColor(
                    context,
                    R.color.color_stroke
                ), 0, 2, null
            ),
            0, 47, null
        )
    )

    /**
     * The current attacher is kept so it can be detached when the categories are bound again.
     */
    private var tabScrollAttacher: TabScrollAttacher? = null

    init {
        fadeAnimator.addUpdateListener {
            fadeValue = it.animatedValue as Float
            alpha = it.animatedValue as Float
        }
    }

    private val slideAnimator = ValueAnimator.ofFloat()

    /**
     * Holds the current slide offset, which is the start value of the next slide. viewHeight stays
     * 0 until onSizeChanged runs.
     */
    private var slideTranslationY = 0f
    private var viewHeight = 0f

    init {
        slideAnimator.duration = 200L

        slideAnimator.addUpdateListener {
            slideTranslationY = it.animatedValue as Float
            translationY = it.animatedValue as Float
            // The view fades as it slides down. With viewHeight 400 and an offset of 100, alpha is
            // 1 - 100/400 = 0.75, and it reaches 0 at the full height. This overwrites any alpha
            // set by the fade animator.
            alpha = 1f - it.animatedValue as Float / viewHeight
        }
    }

    private var slideState = ViewSlideState.SLIDED_OUT

    /**
     * This only records the state and does not animate. When called before layout, it decides
     * whether onSizeChanged places the view offset below its position.
     */
    fun setSlidedIn(isSlidedIn: Boolean) {
        slideState = if (isSlidedIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    fun slideIn() {

        // Before the first size change viewHeight is 0, and the alpha formula would divide by it.
        // The call returns without changing slideState, so a later call can still run.
        if (viewHeight == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN

            isClickable = true

            slideAnimator.setFloatValues(slideTranslationY, 0f)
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

            slideAnimator.setFloatValues(slideTranslationY, viewHeight)
            slideAnimator.start()
        }
    }

    init {
        with(binding.recyclerView) {
            // The property is qualified because inside with(recyclerView) a plain adapter would
            // mean the RecyclerView's own property.
            adapter = this@ImageBackgroundSelectionView.adapter

            this@ImageBackgroundSelectionView.adapter.setItemClickedListener { position, backgroundItemViewState ->
                notifyItemClicked(position, backgroundItemViewState)
            }

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabSelectedListenerAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                tab?.text?.toString()
            }
        })
    }

    /**
     * Returns whatever bindSelectedItem last stored in the binding variable, or null before the
     * first call.
     */
    fun getSelectedItemViewState(): BackgroundListItemInfo? {
        return binding.categories
    }

    /**
     * The language is read once when the view is constructed, so a later change of the default
     * locale does not affect tab titles.
     */
    private val languageCode: String = Locale.getDefault().language

    private fun updateCategoryTabs(categoryList: MutableList<BackgroundCategoryDataInfo>) {
        binding.tabLayout.removeAllTabs()
        for (category in categoryList) {
            var categoryName = category.categoryName
            // Each translation whose code equals the language replaces the name, so the last match
            // wins. For example, with language de and translations for en and de, the de name is
            // shown. With no match, categoryName is kept, and it may be null.
            category.translate?.let { translations ->
                for (translation in translations) {
                    if (translation.code == languageCode) {
                        categoryName = translation.name
                    }
                }
            }

            val tab = binding.tabLayout.newTab()
            with(tab) {
                setText(categoryName)
            }

            binding.tabLayout.addTab(tab)
        }
    }

    /**
     * Adapter actions
     */

    private fun notifyItemClicked(position: Int, backgroundItemViewState: BackgroundItemViewState) {
        itemClickedListeners.forEach { itemClickedListener ->
            itemClickedListener.invoke(position, backgroundItemViewState)
        }
    }

    fun bindCategoryViewState(categoryViewState: BackgroundCategoryViewState) {
        // The old attacher is detached before the tabs it refers to are removed and recreated.
        tabScrollAttacher?.detach()

        updateCategoryTabs(categoryViewState.backgroundDataWrapper.categoryItemList)

        // Tabs are added in categoryItemList order, so each entry of categoryBackgroundIndexMap
        // must match the tab at the same position.
        tabScrollAttacher = TabScrollAttacher(
            binding.tabLayout,
            binding.recyclerView,
            categoryViewState.backgroundDataWrapper.categoryBackgroundIndexMap
        ).apply { attach() }
    }

    fun bindSelectedItem(selectedBackgroundItemChangedEvent: BackgroundListItemInfo) {
        // The value is stored in the binding so that getSelectedItemViewState can return it.
        binding.categories = selectedBackgroundItemChangedEvent
        with(selectedBackgroundItemChangedEvent) {
            adapter.setItemsWithChanges(
                viewState.backgroundItems,
                selectedIndex,
                itemPosition
            )

            // The list scrolls to a selection that came from a deep link.
            if (isFromDeepLink) {
                with(binding.recyclerView) {
                    // The scroll target is selectedIndex, not itemPosition.
                    smoothScrollToPosition(selectedIndex)
                }
            }
        }
    }

    fun refreshItems() {
        // Rebinds every item through a full data-set change notification, without per-item
        // diffing.
        adapter.notifyDataSetChanged()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The height is stored for the slide animations and the alpha formula. While slid out, the
        // view moves straight to the new height without animating, so it stays fully offset below
        // its position.
        viewHeight = h.toFloat()

        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = viewHeight
            slideTranslationY = viewHeight
        }
    }

    fun bindBackgroundViewState(backgroundViewState: ImageBackgroundViewState) {
        adapter.setItemsWithChange(backgroundViewState.backgroundItems, backgroundViewState.changedPosition)
    }

    fun setItemViewConfiguration(backgroundItemViewConfiguration: BackgroundItemViewConfiguration) {
        adapter.setItemViewConfiguration(backgroundItemViewConfiguration)
    }
}
