/*
 * Wraps a collection entity whose stickers are not downloaded and gives its list row its values.
 * These are a name localized by the device language, a visibility flag, up to three preview URLs
 * and a text counting the stickers beyond those three.
 */
package app.keyboard.collection.item

import android.content.Context
import android.view.View
import app.sticker.R
import app.sticker.view.util.locale.LocaleHelper
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity

/**
 * Not Downloaded Sticker Pack Item
 */
data class CollectionNotDownloadedItem(val collectionEntity: StickerCollectionEntity) {

    fun getName(context: Context): String {
        return getCollectionName(context, collectionEntity)
    }

    // Collection name in the current language if there is one
    private fun getCollectionName(context: Context, entity: StickerCollectionEntity): String {
        // Matching ignores case and does not stop at the first hit, so a later matching locale
        // entry overrides an earlier one.
        val currentLanguage = LocaleHelper.getLanguage(context)
        var collectionName = entity.collectionName
        for (localeName in entity.localeNames) {
            if (localeName.lang.lowercase() == currentLanguage.lowercase()) {
                collectionName = localeName.collectionName
            }
        }
        return collectionName
    }

    fun getVisibility() = if (collectionEntity.collectionName.isNotEmpty()) View.VISIBLE else View.GONE
    /**
     * A missing index or a null URL both end up as an empty string.
     */
    fun getFirstStickerUrl(): String? = collectionEntity.collectionStickers.getOrElse(0) { null }?.stickerUrl ?: ""
    fun getSecondStickerUrl(): String? = collectionEntity.collectionStickers.getOrElse(1) { null }?.stickerUrl ?: ""
    fun getThirdStickerUrl(): String? = collectionEntity.collectionStickers.getOrElse(2) { null }?.stickerUrl ?: ""
    /**
     * The number inserted into the string is the sticker total minus the three previews, for
     * example 8 stickers gives 5.
     */
    fun getMoreText(context: Context): String = context.getString(R.string.stickers_more, (collectionEntity.collectionStickers.size - 3).toString())

}
