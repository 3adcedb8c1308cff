/*
 * Hosts a tab layout and four control panels (spiral, background, motion and blur) and moves them
 * as the user picks tabs. Selecting a tab slides the previous panel out and the tagged type's
 * panel in, then reports the type. Reselecting the same tab toggles that panel, and it reports the
 * reselect when the panel is shown again. segmentationType and controlsVisible are the shared
 * state that every toggle, fade and selection reads, and the fade methods change only opacity.
 */
package com.elvalia.segmentationuilib.views.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.res2.InitialViewState
import app.res2.LayoutIds
import app.segmentation.databinding.SegmentationBinding
import com.google.android.material.tabs.TabLayout
import com.elvalia.segmentationuilib.SegmentationType
import com.elvalia.segmentationuilib.shouldShowInterstitial

class SegmentationControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    //view binding for segmentation controller view
    private val binding: SegmentationBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.view_segmentation_controller, this, true
    )

    //callbacks
    var showInterstitialListener: (() -> Unit)? = null
    /**
     * Called on each selection of a tab whose tag is a SegmentationType, after the panels have
     * been swapped.
     */
    var currentSegmentationTypeChangeListener: ((SegmentationType) -> Unit)? = null
    /**
     * Called only when a reselect brings the controls back, with the current type.
     */
    var currentSegmentationTypeReselectListener: ((SegmentationType) -> Unit)? = null

    //current segmentation type
    private var segmentationType: SegmentationType? = null

    //toggle state for controls
    private var controlsVisible = true

    fun isControlsVisible(): Boolean {
        return controlsVisible
    }

    fun isMotionSelected() = segmentationType == SegmentationType.MOTION

    fun setInitialViewState(segmentationFragmentInitialViewState: InitialViewState) {
        // Hands the state to the layout's data binding variable.
        binding.setState(segmentationFragmentInitialViewState)
    }

    /**
     * Runs from init; each further call adds another listener, so every tab event would then be
     * handled once per call.
     */
    fun setupTabListener() {
        binding.tabLayoutSegmentation.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                toggleControls()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? SegmentationType)?.let {
                    setSegmentationType(it)
                }
                // The listener fires only when shouldShowInterstitial on the tab layout returns
                // true, after any type change has been reported.
                if (binding.tabLayoutSegmentation.shouldShowInterstitial()) {
                    showInterstitialListener?.invoke()
                }
            }
        })
    }

    fun toggleControlsVisibility() {
        toggleControls()
    }

    private fun toggleControls() {
        // While segmentationType is null, only the flag flips and no panel moves.
        if (controlsVisible) {
            controlsVisible = false
            when (segmentationType) {
                SegmentationType.SPIRAL -> binding.spiralSelectionView.slideOut()
                SegmentationType.BACKGROUND -> binding.backgroundSelectionView.slideOut()
                SegmentationType.MOTION -> binding.motionControllerView.slideOut()
                SegmentationType.BLUR -> binding.blurControllerView.slideOut()
                else -> {
                }
            }
        } else {
            // Only this branch reports a reselect; hiding the controls reports nothing.
            controlsVisible = true

            when (segmentationType) {
                SegmentationType.SPIRAL -> binding.spiralSelectionView.slideIn()
                SegmentationType.BACKGROUND -> binding.backgroundSelectionView.slideIn()
                SegmentationType.MOTION -> binding.motionControllerView.slideIn()
                SegmentationType.BLUR -> binding.blurControllerView.slideIn()
                else -> {
                }
            }

            // Reported only once a type is set: before any tab has been chosen, nothing is
            // reported.
            segmentationType?.let { currentSegmentationTypeReselectListener?.invoke(it) }
        }
    }

    /**
     * show current segmentation type
     */
    fun showCurrentType() {
        // Unlike the slide calls, fading does not touch controlsVisible, so a later toggle still
        // follows the slide state.
        when (segmentationType) {
            SegmentationType.SPIRAL -> binding.spiralSelectionView.fadeIn()
            SegmentationType.BACKGROUND -> binding.backgroundSelectionView.fadeIn()
            SegmentationType.MOTION -> binding.motionControllerView.fadeIn()
            SegmentationType.BLUR -> binding.blurControllerView.fadeIn()
            else -> {
            }
        }
    }

    /**
     * hide current selected segmentation type
     */
    fun hideCurrentType() {
        when (segmentationType) {
            SegmentationType.SPIRAL -> binding.spiralSelectionView.fadeOut()
            SegmentationType.BACKGROUND -> binding.backgroundSelectionView.fadeOut()
            SegmentationType.MOTION -> binding.motionControllerView.fadeOut()
            SegmentationType.BLUR -> binding.blurControllerView.fadeOut()
            else -> {
            }
        }
    }

    /**
     * set the segmentation type
     */
    private fun setSegmentationType(type: SegmentationType) {
        // A newly selected panel always slides in, so the controls count as visible even if a
        // reselect had hidden them.
        controlsVisible = true

        when (segmentationType) {
            SegmentationType.SPIRAL -> binding.spiralSelectionView.slideOut()
            SegmentationType.BACKGROUND -> binding.backgroundSelectionView.slideOut()
            SegmentationType.MOTION -> binding.motionControllerView.slideOut()
            SegmentationType.BLUR -> binding.blurControllerView.slideOut()
            else -> {
            }
        }

        when (type) {
            SegmentationType.SPIRAL -> binding.spiralSelectionView.slideIn()
            SegmentationType.BACKGROUND -> binding.backgroundSelectionView.slideIn()
            SegmentationType.MOTION -> binding.motionControllerView.slideIn()
            SegmentationType.BLUR -> binding.blurControllerView.slideIn()
            else -> {
            }
        }

        // Assigned only after both switches, because the first one must read the previous type to
        // slide its panel out; on the first selection that type is null and nothing slides out.
        segmentationType = type
        currentSegmentationTypeChangeListener?.invoke(type)
    }

    /**
     * Returns the same value as isControlsVisible.
     */
    fun isControlsEnabled(): Boolean {
        return isControlsVisible()
    }

    fun resetSliders() {
        // Only the spiral and background panels are reset; the motion and blur panels keep their
        // values.
        binding.spiralSelectionView.reset()
        binding.backgroundSelectionView.reset()
    }

    fun setupInitialSegmentationTab(segmentationType: SegmentationType) {
        // Marks the matching panel as slid in and the other three as slid out. It does not set
        // segmentationType, so toggles and fades move no panel until a tab is selected.
        binding.spiralSelectionView.updateSlideState(segmentationType == SegmentationType.SPIRAL)
        binding.backgroundSelectionView.setSlideState(segmentationType == SegmentationType.BACKGROUND)
        binding.motionControllerView.setSlidedIn(segmentationType == SegmentationType.MOTION)
        binding.blurControllerView.setSlidedIn(segmentationType == SegmentationType.BLUR)
    }

    init {
        // Placed after binding's initializer, which runs first in declaration order, so the tab
        // layout exists when the listener is added.
        setupTabListener()
    }
}
