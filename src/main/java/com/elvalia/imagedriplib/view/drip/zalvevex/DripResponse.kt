package com.elvalia.imagedriplib.view.drip.zalvevex

import com.google.gson.annotations.SerializedName

/**
 * Data class that fits the JSON response holding the versioned list of drip categories.
 */
data class DripResponse(

    @SerializedName("version")
    val version: Int = 0,

    @SerializedName("categories")
    var categories: List<DripCategory>? = null
)
