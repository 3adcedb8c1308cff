/*
 * Gson model of a single drip with its id, icon and drip paths and a premium flag; origin and
 * isNew are extra fields set outside the JSON keys.
 */
package com.elvalia.imagedriplib.view.drip.zalvevex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elvalia.imagedriplib.view.main.model.Origin

/**
 * Data class that contains information of one Drip item.
 */
data class DripItem(

    @SerializedName("dripId")
    var dripId: String? = null,

    @SerializedName("iconPath")
    var iconPath: String? = null,

    @SerializedName("dripUrl")
    var dripUrl: String? = null,

    @SerializedName("premium")
    var premium: Boolean? = false,

    @Expose
    var origin: Origin = Origin.NONE,

    @Expose
    var isNew: Boolean = false,

    ) {

    companion object {

        /**
         * Every field keeps its default, so dripId is null and isEmpty() reports true.
         */
        fun empty(): DripItem {
            return DripItem()
        }
    }

    /**
     * Emptiness depends only on dripId being null; other fields may still hold values.
     */
    fun isEmpty(): Boolean {
        return dripId == null
    }
}
