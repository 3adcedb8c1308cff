/*
 * Wraps a sticker collection that is being downloaded and derives the values its list row shows.
 * These are a name chosen by the device language, a visibility flag, the download percentage and
 * its text, up to three preview URLs and a count of the other stickers. Every getter reads the
 * wrapped model again when called, so a row shows the counts the model holds at bind time.
 */
package app.keyboard.collection.item

import android.content.Context
import android.view.View
import app.sticker.R
import app.sticker.collection.entity.StickerCollectionModel
import app.sticker.view.util.locale.LocaleHelper

/**
 * Downloading Sticker Pack Item
 */
data class CollectionDownloadingItem(val stickerCollection: StickerCollectionModel) {

    /**
     * Returns collection name, in the current language if there is one
     * @param context for current language
     */
    fun getName(context: Context) = getCollectionName(context, stickerCollection)

    /**
     * Starts from the default name and checks every locale entry without stopping, so when two
     * entries match the language case-insensitively, the later one wins.
     */
    private fun getCollectionName(context: Context, collection: StickerCollectionModel): String {
        val currentLanguage = LocaleHelper.getLanguage(context)
        var collectionName = collection.name
        for (localeName in collection.localeNames) {
            if (localeName.lang.lowercase() == currentLanguage.lowercase()) {
                collectionName = localeName.collectionName
            }
        }
        return collectionName
    }

    fun getVisibility() = if (stickerCollection.name.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Example: 3 of 12 stickers downloaded gives 0.25 * 100 = 25, and the Int cast drops any
     * fraction.
     */
    fun getProgress() = ((stickerCollection.downloadedCount.toDouble() / stickerCollection.stickerCount.toDouble()) * 100).toInt()

    /**
     * Same arithmetic as getProgress with a percent sign placed in front, so 3 of 12 gives the
     * text "%25".
     */
    fun getProgressText() = "%${((stickerCollection.downloadedCount.toDouble() / stickerCollection.stickerCount.toDouble()) * 100).toInt()}"

    /**
     * Gives an empty string when the list has no sticker at that index or its URL is null.
     */
    fun getFirstStickerUrl(): String? = stickerCollection.stickers.getOrElse(0) { null }?.stickerUrl ?: ""

    fun getSecondStickerUrl(): String? = stickerCollection.stickers.getOrElse(1) { null }?.stickerUrl ?: ""

    fun getThirdStickerUrl(): String? = stickerCollection.stickers.getOrElse(2) { null }?.stickerUrl ?: ""

    fun getMoreText(context: Context): String = context.getString(R.string.stickers_more, (stickerCollection.stickers.size - 3).toString())

}
