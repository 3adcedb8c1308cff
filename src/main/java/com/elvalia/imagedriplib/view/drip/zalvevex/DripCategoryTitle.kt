/*
 * Gson model pairing a category title name with a code.
 */
package com.elvalia.imagedriplib.view.drip.zalvevex

import com.google.gson.annotations.SerializedName

data class DripCategoryTitle(

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String
)
