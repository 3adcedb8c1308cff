/*
 * Builds the drip editor's main tab bar from an initial view state. It adds one tab for each
 * segmentation type the state reports, in the fixed order overlay, background, color, sticker,
 * then selects the tab for the state's current type. All of this runs inside nonUserActions. That
 * function clears a Boolean flag stored as a view tag and sets it again afterwards, so code that
 * reads isFromUser can tell these programmatic selections apart from user taps.
 */
package com.elvalia.imagedriplib

import app.lib.drip.DrawableIds
import app.drip.DripControllerInitialViewState
import app.lib.drip.ResourceIds
import com.google.android.material.tabs.TabLayout

internal fun loadDripMainTabs(
    tabLayout: TabLayout,
    controllerInitialViewState: DripControllerInitialViewState?,
) {
    tabLayout.nonUserActions {
        // Maps each added type to the index its tab receives. tabCount is read just before addTab,
        // so it equals that index even if the layout already held tabs.
        val oldSelectedTabPositions = HashMap<DripSegmentationType, Int>()

        if (controllerInitialViewState?.hasSegmentationType(DripSegmentationType.DRIP_OVERLAY) == true) {
            oldSelectedTabPositions[DripSegmentationType.DRIP_OVERLAY] = tabLayout.tabCount
            val tab = tabLayout.newTab().apply {
                setIcon(DrawableIds.ic_drip)
                setText(ResourceIds.drip)
                setTag(DripSegmentationType.DRIP_OVERLAY)
            }

            // Passing false adds the tab without selecting it, so only the when block below
            // decides the selection.
            tabLayout.addTab(tab, false)
        }

        if (controllerInitialViewState?.hasSegmentationType(DripSegmentationType.DRIP_BACKGROUND) == true) {
            oldSelectedTabPositions[DripSegmentationType.DRIP_BACKGROUND] = tabLayout.tabCount
            val tab = tabLayout.newTab().apply {
                setIcon(DrawableIds.ic_drip_background)
                setText(ResourceIds.pip_lib_background)
                setTag(DripSegmentationType.DRIP_BACKGROUND)
            }

            tabLayout.addTab(tab, false)
        }

        if (controllerInitialViewState?.hasSegmentationType(DripSegmentationType.DRIP_COLOR) == true) {
            oldSelectedTabPositions[DripSegmentationType.DRIP_COLOR] = tabLayout.tabCount
            val tab = tabLayout.newTab().apply {
                setIcon(DrawableIds.ic_palette_24px)
                setText(ResourceIds.text_lib_menu_color)
                setTag(DripSegmentationType.DRIP_COLOR)
            }

            tabLayout.addTab(tab, false)
        }

        if (controllerInitialViewState?.hasSegmentationType(DripSegmentationType.STICKER) == true) {
            oldSelectedTabPositions[DripSegmentationType.STICKER] = tabLayout.tabCount
            val tab = tabLayout.newTab().apply {
                setIcon(DrawableIds.ic_sticker)
                setText(ResourceIds.pip_lib_sticker)
                setTag(DripSegmentationType.STICKER)
            }

            tabLayout.addTab(tab, false)
        }

        // Example: with background and sticker present and sticker current, background sits at 0
        // and sticker at 1, so tab 1 is selected. A null state, or a current type that got no tab,
        // finds no map entry and selects nothing.
        when (controllerInitialViewState?.dripSegmentationType) {
            DripSegmentationType.DRIP_OVERLAY -> {
                oldSelectedTabPositions[DripSegmentationType.DRIP_OVERLAY]?.let { pos ->
                    tabLayout.getTabAt(pos)?.select()
                }
            }

            DripSegmentationType.DRIP_BACKGROUND -> {
                oldSelectedTabPositions[DripSegmentationType.DRIP_BACKGROUND]?.let { pos ->
                    tabLayout.getTabAt(pos)?.select()
                }
            }

            DripSegmentationType.DRIP_COLOR -> {
                oldSelectedTabPositions[DripSegmentationType.DRIP_COLOR]?.let { pos ->
                    tabLayout.getTabAt(pos)?.select()
                }
            }

            DripSegmentationType.STICKER -> {
                oldSelectedTabPositions[DripSegmentationType.STICKER]?.let { pos ->
                    tabLayout.getTabAt(pos)?.select()
                }
            }

            else -> {
                /* no op */
            }
        }
    }
}

/**
 * Reads the user-action flag stored in the tab layout's tag; false if unset.
 */
val TabLayout.isFromUser: Boolean
    get() = getTag(ResourceIds.tag_is_from_user_lock) as Boolean? ?: false

/**
 * Runs func while the flag reads false and sets it to true afterwards, whatever value the flag
 * held before.
 */
fun TabLayout.nonUserActions(func: () -> Unit) {
    setIsFromUser(false)
    func()
    setIsFromUser(true)
}

/**
 * Stores the flag as a view tag under the resource key that isFromUser reads.
 */
fun TabLayout.setIsFromUser(isFromUser: Boolean) {
    setTag(ResourceIds.tag_is_from_user_lock, isFromUser)
}
