/*
 * Gson model of one selectable background, plus marker items built by the companion factories.
 * Reserved negative ids mark the empty, removal and custom choices. A custom item carries its
 * bitmap rather than a URL.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elvalia.segmentationuilib.views.main.model.Origin

data class BackgroundItem(
  @SerializedName("backgroundId") var backgroundId: String? = null,
  @SerializedName("iconPath") var iconPath: String? = null,
  @SerializedName("backgroundUrl") var backgroundUrl: String? = null,
  @SerializedName("premium") var premium: Boolean? = false,
  @Expose var origin: Origin = Origin.NONE,
  @Expose var isNew: Boolean = false,
  @Expose var customBitmap: Bitmap? = null
) {

    /**
     * True for the item made by empty(), and also for any parsed item whose backgroundId equals
     * the same reserved id.
     */
    val isEmpty: Boolean
    get() = backgroundId == EMPTY_BACKGROUND_ID

    val isRemoval: Boolean
        get() = backgroundId == REMOVE_BACKGROUND_ID

    companion object {
        private const val EMPTY_BACKGROUND_ID = "-1"
        private const val REMOVE_BACKGROUND_ID = "-2"
        private const val CUSTOM_BACKGROUND_ID = "-3"

        fun empty(): BackgroundItem {
            return BackgroundItem(backgroundId = EMPTY_BACKGROUND_ID)
        }

        fun removal(): BackgroundItem {
            return BackgroundItem(backgroundId = REMOVE_BACKGROUND_ID)
        }

        /**
         * The bitmap may be null, which gives a custom item with no image.
         */
        fun custom(bitmap: Bitmap?): BackgroundItem {
            return BackgroundItem(backgroundId = CUSTOM_BACKGROUND_ID, customBitmap = bitmap)
        }

    }
}
