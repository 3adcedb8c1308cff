/*
 * Gson-mapped category that groups shapes under a premium flag and translated titles.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so readers must null-check it.
 */
data class Category(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("premium")
    var premium: Boolean? = false,

    @SerializedName("shapes")
    var shapes: List<Shape>? = null,

    @SerializedName("translate")
    var shapeCategoryTitleTranslates: List<ShapeCategoryTitle>? = null,
)
