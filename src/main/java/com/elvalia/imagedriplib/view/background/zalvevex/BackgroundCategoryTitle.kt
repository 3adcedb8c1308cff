/*
 * Gson model pairing a name with a code, read from the keys name and code.
 */
package com.elvalia.imagedriplib.view.background.zalvevex

import com.google.gson.annotations.SerializedName

data class BackgroundCategoryTitle(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "code")
    val code: String
)
