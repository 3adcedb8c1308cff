/*
 * Builds the portrait screen's tab bar from an initial view state. Once the TabLayout has been
 * laid out, it appends one tab for each segmentation type that the state reports as available, and
 * records each tab's index in a map. It then selects the tab that matches the state's current
 * segmentation type.
 */
package com.elvalia.portraitlib

import com.google.android.material.tabs.TabLayout
import extensions.TabLayoutHelper

fun loadPortraitMainTabs(tabLayout: TabLayout, initialViewState: PortraitViewState?) {
    TabLayoutHelper.runWhenLaidOut(tabLayout) {
        // tabType hashmap used for tab selection in conditional statement at the end
        val tabTypeHashMap = HashMap<PortraitSegmentationType, Int>()

        // PORTRAIT
        if (initialViewState?.isSegmentationAvailable(PortraitSegmentationType.PORTRAIT_OVERLAY) == true) {
            // The index is taken before addTab, so tabCount is the position the new tab will get:
            // the color tab lands at 0 when there is no portrait tab, and at 1 otherwise.
            tabTypeHashMap[PortraitSegmentationType.PORTRAIT_OVERLAY] = tabLayout.tabCount
            // Passing false adds the tab without selecting it, so only the final step chooses the
            // selected tab.
            tabLayout.addTab(
                tabLayout.newTab()
                    .setIcon(R.drawable.icon_portrait)
                    .setText(R.string.portrait)
                    .setTag(PortraitSegmentationType.PORTRAIT_OVERLAY),
                false
            )
        }

        // COLOR
        if (initialViewState?.isSegmentationAvailable(PortraitSegmentationType.PORTRAIT_COLOR) == true) {
            tabTypeHashMap[PortraitSegmentationType.PORTRAIT_COLOR] = tabLayout.tabCount
            tabLayout.addTab(
                tabLayout.newTab()
                    .setIcon(R.drawable.ic_palette_24px)
                    .setText(R.string.text_lib_menu_color)
                    .setTag(PortraitSegmentationType.PORTRAIT_COLOR),
                false
            )
        }

        // SELECT TAB
        when (initialViewState?.segmentationType) {
            // If the state is null, its type has no branch here, or its tab was never added, the
            // lookup yields null and no tab is selected.
            PortraitSegmentationType.PORTRAIT_OVERLAY -> {
                tabTypeHashMap[PortraitSegmentationType.PORTRAIT_OVERLAY]?.let {
                    tabLayout.getTabAt(it)?.select()
                }
            }
            PortraitSegmentationType.PORTRAIT_COLOR -> {
                tabTypeHashMap[PortraitSegmentationType.PORTRAIT_COLOR]?.let {
                    tabLayout.getTabAt(it)?.select()
                }
            }
            else -> {
            }
        }
    }
}
