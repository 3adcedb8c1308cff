package com.elvalia.segmentationuilib

import app.res2.InitialViewState
import app.res2.ViewIds
import com.google.android.material.tabs.TabLayout
import app.res2.R as SegmentationR

/**
 * Builds the editor's tabs from the state's tab config, in config order, each tab tagged with its
 * SegmentationType, then selects the state's type. Only the types the controller has a panel for
 * get a tab (OUTLINE has none). A null state adds no tabs.
 */
fun bindInitialState(tabLayout: TabLayout, initialViewState: InitialViewState?) {
    tabLayout.setTag(ViewIds.tabLayoutSegmentation, false)
    tabLayout.removeAllTabs()
    initialViewState?.tabConfig?.segmentationTypes?.forEach { type ->
        val title = when (type) {
            SegmentationType.SPIRAL -> SegmentationR.string.spiral_title
            SegmentationType.BACKGROUND -> SegmentationR.string.collage_lib_footer_button_background
            SegmentationType.MOTION -> SegmentationR.string.tab_motion
            SegmentationType.BLUR -> SegmentationR.string.collage_lib_footer_button_blur
            else -> null
        }
        if (title != null) {
            val tab = tabLayout.newTab().setText(title)
            tab.tag = type
            // Added unselected so nothing fires before the initial tab is chosen below.
            tabLayout.addTab(tab, false)
        }
    }
    (0 until tabLayout.tabCount)
        .mapNotNull { tabLayout.getTabAt(it) }
        .firstOrNull { it.tag == initialViewState?.segmentationType }
        ?.select()
    tabLayout.setTag(ViewIds.tabLayoutSegmentation, true)
}

/**
 * True only for tab changes the user made; the changes bindInitialState makes show no
 * interstitial. The flag is kept as a view tag under the tab layout's own id.
 */
fun TabLayout.shouldShowInterstitial(): Boolean {
    return getTag(ViewIds.tabLayoutSegmentation) as Boolean? ?: false
}
