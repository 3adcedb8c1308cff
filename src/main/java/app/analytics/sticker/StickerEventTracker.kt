/*
 * Builds analytics events for two sticker actions: a collection download and a sticker selection.
 * Each builder method fills an AnalyticsEvent.Builder with string params, then calls build with an
 * event name and a label string. For a selection, the sticker's concrete type picks both the
 * sticker_type value and how the sticker_name label is formed, so the two when blocks must stay in
 * step.
 */
package app.analytics.sticker

import android.content.Context
import analytics.event.AnalyticsEvent
import app.stickers.collection.SelectedStickerData
import net.elvalia.stickerkeyboardlib.data.Sticker
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetSticker
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalSticker
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity

object StickerEventTracker {
    fun buildCollectionEvent(stickerCollectionEntity: StickerCollectionEntity): AnalyticsEvent {
        // The label joins id and name with an underscore, e.g. id 7 and name "Cats" give "7_Cats".
        val param = "${stickerCollectionEntity.collectionId}_${stickerCollectionEntity.collectionName}"
        val builder = AnalyticsEvent.Builder()
        builder.addParam("collection_id", stickerCollectionEntity.collectionId.toString())
        builder.addParam(
            "sticker_collection_item_count", stickerCollectionEntity.collectionStickers.size.toString()
        )
        return builder.build("event_sticker_collection_downloaded", param)
    }

    fun buildStickerEvent(
        context: Context, selectedStickerData: SelectedStickerData
    ): AnalyticsEvent {
        val sticker: Sticker = selectedStickerData.sticker
        // Any Sticker that is neither an AssetSticker nor a LocalSticker is reported as
        // "unknown_sticker", and its name falls to "Unknown" below.
        val stickerType = when (sticker) {
            is AssetSticker -> {
                "asset_sticker"
            }
            is LocalSticker -> {
                "remote_sticker"
            }
            else -> {
                "unknown_sticker"
            }
        }
        val builder = AnalyticsEvent.Builder()
        builder.addParam(
            "category_id", selectedStickerData.categoryId.toString()
        )
        builder.addParam("collection_id", selectedStickerData.collectionId.toString())
        builder.addParam("sticker_type", stickerType)
        builder.addParam("is_premium", selectedStickerData.isPremium.toString())
        val stickerName = when (sticker) {
            is AssetSticker -> {
                // Asset stickers are named by their drawable's resource entry name, e.g.
                // collection 3 with entry "cat_wave" gives "3_cat_wave".
                val resourceEntryName = context.resources.getResourceEntryName(
                    sticker.drawableRes
                )
                "${selectedStickerData.collectionId}_$resourceEntryName"
            }
            is LocalSticker -> {
                // Local stickers are named by the file name in their URL without its extension.
                val name = sticker.stickerUrl.extractStickerName()
                "${selectedStickerData.collectionId}_${name}"
            }
            else -> {
                "Unknown"
            }
        }
        builder.addParam("sticker_name", stickerName)
        // The sticker name doubles as the event label, so it appears both as a param and as the
        // label.
        return builder.build("event_sticker_selected", stickerName)
    }

    /**
     * Returns the text between the last slash and the last dot, e.g. "a/b/cat.png" gives "cat".
     * With no slash or no dot the whole string is returned. If the last dot comes before the last
     * slash, as in "x.y/cat", substring throws because start exceeds end, and the catch returns
     * the whole string.
     */
    private fun String.extractStickerName(): String {
        return try {
            val lastIndexOfSlash = lastIndexOf("/")
            val lastIndexOfDot = lastIndexOf(".")
            if (lastIndexOfSlash >= 0 && lastIndexOfDot >= 0) {
                substring(
                    lastIndexOfSlash + 1, lastIndexOfDot
                )
            } else this
        } catch (exception: Exception) {
            this
        }
    }
}
