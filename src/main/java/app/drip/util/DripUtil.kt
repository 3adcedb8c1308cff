package app.drip.util

import android.content.res.Resources
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType
import com.elvalia.imagedriplib.DripSegmentationType

/**
 * The drip editor tab that a deep link's tab opens.
 */
fun DeepLinkDripType.toDripType(): DripSegmentationType = when (this) {
    DeepLinkDripType.OVERLAY -> DripSegmentationType.DRIP_OVERLAY
    DeepLinkDripType.BACKGROUND -> DripSegmentationType.DRIP_BACKGROUND
    DeepLinkDripType.COLOR -> DripSegmentationType.DRIP_COLOR
    DeepLinkDripType.STICKER -> DripSegmentationType.STICKER
}

/**
 * Width of the screen in pixels.
 */
val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels
