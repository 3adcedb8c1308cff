/*
 * A FrameLayout that inflates a data-bound drip controller layout and moves between three slide-in
 * panels (overlay selection, background selection and color picker) as tabs change. Any other
 * segmentation type fires the sticker keyboard show or hide callbacks instead of moving a panel.
 * setupInitialState must run first: it registers the tab listener, sets each panel's starting
 * slide state from the deep link tab and pushes the initial view state into the binding. Tab
 * selection goes through setSegmentationType, and reselecting a tab goes through toggleSelection;
 * both share the selected flag and the current segmentationType.
 */
package com.elvalia.imagedriplib.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.drip.DripControllerInitialViewState
import app.drip.DripLayoutIds
import com.elvalia.imagedriplib.isFromUser
import databinding.DripControllerBinding
import app.drip.util.toDripType
import com.google.android.material.tabs.TabLayout
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.imagedriplib.DripSegmentationTabConfig
import com.elvalia.imagedriplib.DripSegmentationType

class DripControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child, and every panel is
     * reached through this binding.
     */
    private val binding: DripControllerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        DripLayoutIds.view_drip_controller,
        this,
        true
    )

    /**
     * Holds the type whose panel is current. It is null until the first setSegmentationType call,
     * so that first switch has no outgoing panel to hide.
     */
    private var segmentationType: DripSegmentationType? = null
    /**
     * Tracks whether the current panel is shown. It starts true even before any type is set, and
     * isPanelSelected exposes it.
     */
    private var selected = true

    /**
     * Called after the panel switch, with the flag read from the tab layout's isFromUser.
     */
    var segmentationTypeSelectedListener: ((DripSegmentationType, isTabFromUser: Boolean) -> Unit)? =
        null

    /**
     * Called on reselect after the toggle; the flag passed is always false.
     */
    var segmentationTypeReselectedListener: ((DripSegmentationType, isTabFromUser: Boolean) -> Unit)? =
        null

    var onStickerKeyboardShowRequested: (() -> Unit)? = null
    var onStickerKeyboardHideRequested: (() -> Unit)? = null

    /**
     * Pairs with restoreTabState: this one passes DRIP_COLOR to setLockedSegmentationType and dims
     * to 0.3, while the other clears the lock and restores 1.0.
     */
    fun selectDripColorTab() {
        binding.tabLayoutDrip.setLockedSegmentationType(DripSegmentationType.DRIP_COLOR)
        applyTabDimming(enabled = false)
    }
    fun restoreTabState() {
        binding.tabLayoutDrip.clearLockedSegmentationType()
        applyTabDimming(enabled = true)
    }

    private fun applyTabDimming(enabled: Boolean) {
        val alpha = if (enabled) 1.0f else 0.3f

        // Dims the third tab when the tab strip holds exactly four tabs.
        if (binding.tabLayoutDrip.childCount == 1) {
            // The TabLayout's only child is the strip holding the tab views, and index 2 is the
            // third tab.
            val child0 = binding.tabLayoutDrip.getChildAt(0)
            val viewGroup = child0 as? ViewGroup

            if (viewGroup != null && viewGroup.childCount == 4) {
                // If any step of this chain is null or not a ViewGroup, no alpha is changed.
                val target = binding.tabLayoutDrip
                    .getChildAt(0)
                    ?.let { it as? ViewGroup }
                    ?.getChildAt(2)

                target?.alpha = alpha
            }
        }
    }

    fun setColorPickingEnabled(enabled: Boolean) {
        binding.colorPickerRecyclerView.setColorPickingEnabled(enabled)
    }

    private fun setupTabListener() {
        binding.tabLayoutDrip.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab whose tag is not a DripSegmentationType is ignored: no panel moves and no
                // listener is called.
                val type = tab?.tag as? DripSegmentationType ?: return

                // The panel switch runs before the listener, so the listener sees the updated
                // segmentationType and selected state.
                setSegmentationType(type)

                segmentationTypeSelectedListener?.invoke(
                    type,
                    binding.tabLayoutDrip.isFromUser
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the same tab hides its panel, and reselecting it again shows the
                // panel.
                toggleSelection()

                segmentationTypeReselectedListener?.invoke(
                    tab?.tag as DripSegmentationType,
                    false
                )
            }
        })
    }

    fun clearOverlayAndBackground() {
        binding.zenlaNiaSelectionView.refreshAdapter()
        binding.backgroundSelectionView.refreshItems()
    }

    fun clearColorPanel() {
        binding.colorPickerRecyclerView.resetSelection()
    }

    fun setupInitialState(
        dripDeepLinkData: DeepLinkResult.DripDeepLinkData,
        dripSegmentationTabConfig: DripSegmentationTabConfig
    ) {
        // Each call adds another tab listener, so calling this twice would handle every tab event
        // twice.
        setupTabListener()
        // The three panels compare against the same deep link tab, so at most one starts slid in.
        binding.zenlaNiaSelectionView.setSlideState(dripDeepLinkData.tab.toDripType() == DripSegmentationType.DRIP_OVERLAY)
        binding.backgroundSelectionView.setSlidedIn(dripDeepLinkData.tab.toDripType() == DripSegmentationType.DRIP_BACKGROUND)
        binding.colorPickerRecyclerView.setSlideIn(dripDeepLinkData.tab.toDripType() == DripSegmentationType.DRIP_COLOR)
        binding.setInitialViewState(DripControllerInitialViewState(
            dripDeepLinkData.tab.toDripType(),
            dripSegmentationTabConfig
        ))
        // Applies the new variable right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    val isPanelSelected: Boolean
        get() = selected

    /**
     * For example, going from DRIP_OVERLAY to DRIP_COLOR slides the overlay out, then slides the
     * color picker in. Going from a non-panel type to DRIP_BACKGROUND hides the keyboard, then
     * slides the background panel in. selected is always reset to true.
     */
    fun setSegmentationType(segmentationType: DripSegmentationType) {
        selected = true
        when (this.segmentationType) {
            DripSegmentationType.DRIP_OVERLAY -> {
                binding.zenlaNiaSelectionView.slideOut()
            }
            DripSegmentationType.DRIP_BACKGROUND -> {
                binding.backgroundSelectionView.slideOut()
            }
            DripSegmentationType.DRIP_COLOR -> {
                binding.colorPickerRecyclerView.slideOut()
            }
            // With no previous type, there is nothing to hide.
            null -> {

            }
            else -> {
                onStickerKeyboardHideRequested?.invoke()
            }
        }

        when (segmentationType) {
            DripSegmentationType.DRIP_OVERLAY -> {
                binding.zenlaNiaSelectionView.slideIn()
            }
            DripSegmentationType.DRIP_BACKGROUND -> {
                binding.backgroundSelectionView.slideIn()
            }

            DripSegmentationType.DRIP_COLOR -> {
                binding.colorPickerRecyclerView.slideIn()
            }
            else -> {
                // Any type other than the three panel types asks for the sticker keyboard.
                onStickerKeyboardShowRequested?.invoke()
            }
        }

        this.segmentationType = segmentationType
    }


    /**
     * Flips selected and moves the current panel to match. With a null type, only the flag
     * changes.
     */
    fun toggleSelection() {
        if (selected) {
            selected = false
            when (segmentationType) {
                DripSegmentationType.DRIP_OVERLAY -> {
                    binding.zenlaNiaSelectionView.slideOut()
                }
                DripSegmentationType.DRIP_BACKGROUND -> {
                    binding.backgroundSelectionView.slideOut()
                }
                DripSegmentationType.DRIP_COLOR -> {
                    binding.colorPickerRecyclerView.slideOut()
                }
                null -> {

                }

                else -> {
                    onStickerKeyboardHideRequested?.invoke()
                }

            }
        } else {
            selected = true
            when (segmentationType) {
                DripSegmentationType.DRIP_OVERLAY -> {
                    binding.zenlaNiaSelectionView.slideIn()
                }
                DripSegmentationType.DRIP_BACKGROUND -> {
                    binding.backgroundSelectionView.slideIn()
                }
                DripSegmentationType.DRIP_COLOR -> {
                    binding.colorPickerRecyclerView.slideIn()
                }
                null -> {

                }

                else -> {
                    onStickerKeyboardShowRequested?.invoke()
                }
            }
        }
    }

    /**
     * The fade leaves selected and segmentationType unchanged. For null or non-panel types it does
     * nothing, including nothing to the keyboard.
     */
    fun hideSegmentationPanel() {
        when (segmentationType) {
            DripSegmentationType.DRIP_OVERLAY -> {
                binding.zenlaNiaSelectionView.fadeOut()
            }
            DripSegmentationType.DRIP_BACKGROUND -> {
                binding.backgroundSelectionView.fadeOut()
            }
            DripSegmentationType.DRIP_COLOR -> {
                binding.colorPickerRecyclerView.fadeOut()
            }
            else -> {

            }
        }
    }

    /**
     * Mirrors hideSegmentationPanel. It does not check selected, so it can fade in a panel that
     * toggleSelection slid out.
     */
    fun showSegmentationPanel() {
        when (segmentationType) {
            DripSegmentationType.DRIP_OVERLAY -> {
                binding.zenlaNiaSelectionView.fadeIn()
            }
            DripSegmentationType.DRIP_BACKGROUND -> {
                binding.backgroundSelectionView.fadeIn()
            }

            DripSegmentationType.DRIP_COLOR -> {
                binding.colorPickerRecyclerView.fadeIn()
            }

            else -> {

            }
        }
    }

}
