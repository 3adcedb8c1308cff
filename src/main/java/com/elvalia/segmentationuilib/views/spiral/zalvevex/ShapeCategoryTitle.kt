/*
 * Gson-mapped translated name of a category, paired with a code string.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex

import com.google.gson.annotations.SerializedName

data class ShapeCategoryTitle(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
