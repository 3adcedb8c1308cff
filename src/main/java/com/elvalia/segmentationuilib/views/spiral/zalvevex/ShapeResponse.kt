/*
 * Top-level Gson payload: a version number that defaults to zero, and the category list.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex

import com.google.gson.annotations.SerializedName

data class ShapeResponse(
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("categories")
    var categories: List<Category>? = null,
)
