/*
 * Gson model of one background category: id, name, premium flag, its BackgroundItem list and
 * BackgroundCategoryTitle entries read from the "translate" key.
 */
package com.elvalia.imagedriplib.view.background.zalvevex

import com.google.gson.annotations.SerializedName

data class BackgroundCategory(

    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("premium")
    var premium: Boolean? = false,

    @SerializedName("backgrounds")
    var backgrounds: List<BackgroundItem>? = null,

    @SerializedName(value = "translate")
    var backgroundCategoryTitleTranslates: List<BackgroundCategoryTitle>? = null
)
