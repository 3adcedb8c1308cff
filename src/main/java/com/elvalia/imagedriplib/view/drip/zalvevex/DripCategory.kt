/*
 * Gson model of one drip category; its "translate" array is read into dripCategoryTitleTranslates
 * as name and code pairs.
 */
package com.elvalia.imagedriplib.view.drip.zalvevex

import com.google.gson.annotations.SerializedName

data class DripCategory(

    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("premium")
    var premium: Boolean? = false,

    @SerializedName("drips")
    var drips: List<DripItem>? = null,

    @SerializedName("translate")
    var dripCategoryTitleTranslates: List<DripCategoryTitle>? = null
)
