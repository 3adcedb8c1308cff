/*
 * Gson model of the top-level response: a version that defaults to 0, and background categories.
 */
package com.elvalia.imagedriplib.view.background.zalvevex

import com.google.gson.annotations.SerializedName

data class BackgroundResponse(

    @SerializedName("version")
    val version: Int = 0,

    @SerializedName("categories")
    var categories: List<BackgroundCategory>? = null
)
