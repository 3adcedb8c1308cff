/*
 * Gson model of one background entry: id, icon path, URL, color and premium flag read from JSON,
 * plus origin and isNew, which default to Origin.NONE and false.
 */
package com.elvalia.imagedriplib.view.background.zalvevex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elvalia.imagedriplib.view.main.model.Origin

data class BackgroundItem(

    @SerializedName("backgroundId")
    var backgroundId: String? = null,

    @SerializedName("iconPath")
    var iconPath: String? = null,

    @SerializedName("backgroundUrl")
    var backgroundUrl: String? = null,

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,

    @SerializedName("premium")
    var premium: Boolean? = false,

    @Expose
    var origin: Origin = Origin.NONE,

    @Expose
    var isNew: Boolean = false
) {
    companion object {
        fun empty(): BackgroundItem = BackgroundItem()
    }

    /**
     * Emptiness depends only on backgroundId being null, so empty() yields an item reported empty
     * even if other fields are set later.
     */
    fun isEmpty(): Boolean {
        return backgroundId == null
    }
}
