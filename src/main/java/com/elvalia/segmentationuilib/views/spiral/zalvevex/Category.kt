package com.elvalia.segmentationuilib.views.spiral.zalvevex

import e.f.e.q.c_2

/**
 * Only id lacks a default; every other field is nullable.
 */
data class Category(
    @c_2("id")
    var id: Int,

    @c_2("name")
    var name: String? = "",

    @c_2("premium")
    var premium: Boolean? = false,

    @c_2("shapes")
    var shapes: List<Shape>? = null,

    @c_2("translate")
    var shapeCategoryTitleTranslates: List<ShapeCategoryTitle>? = null,
)
