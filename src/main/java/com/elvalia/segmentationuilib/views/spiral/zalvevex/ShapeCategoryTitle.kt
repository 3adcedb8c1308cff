package com.elvalia.segmentationuilib.views.spiral.zalvevex

import e.f.e.q.c_2

/**
 * Both name and code are required non-null strings.
 */
data class ShapeCategoryTitle(
    @c_2("name")
    val name: String,
    @c_2("code")
    val code: String
)
