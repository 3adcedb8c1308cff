package app.keyboard.tabs

import android.view.View
import net.elvalia.stickerkeyboardlib.data.StickerCategory

/**
 * One tab of the keyboard: a sticker category, or the ad tab that non-pro users get.
 */
sealed class TabItem {

    data class AdTabItem(val adIconUrl: String) : TabItem()

    data class CategoryTabItem(val stickerCategory: StickerCategory, val newBadgeVisible: Boolean) : TabItem() {
        /** The tab's "new" badge shows while the category has a new collection the user has not seen. */
        fun getNewCollectionVisibility(): Int = if (newBadgeVisible) View.VISIBLE else View.GONE
    }
}
