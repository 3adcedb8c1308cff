/*
 * Wraps TabLayout so that a tab whose tag equals the locked segmentation type cannot be selected.
 * Instead, selectedOnLockedModeListener receives the tab. Callers set or clear the lock at any
 * time, and each selectTab call compares against the current value.
 */
package com.elvalia.imagedriplib.util.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.elvalia.imagedriplib.DripSegmentationType

class SelectableTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Null means no type is locked.
     */
    private var lockedSegmentationType: DripSegmentationType? = null

    var selectedOnLockedModeListener: ((tab: Tab?) -> Unit)? = null

    override fun selectTab(tab: Tab?) {
        // A tab of the locked segmentation type is not selected; the listener is notified instead
        if ((tab?.tag as DripSegmentationType) != lockedSegmentationType) {
            super.selectTab(tab)
        } else {
            selectedOnLockedModeListener?.invoke(tab)
        }
    }

    fun setLockedSegmentationType(segmentationType: DripSegmentationType) {
        lockedSegmentationType = segmentationType
    }

    fun clearLockedSegmentationType() {
        lockedSegmentationType = null
    }
}
