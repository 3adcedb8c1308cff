package com.elvalia.segmentationuilib.views.spiral.zalvevex

import e.f.e.q.c_2

/**
 * version defaults to 0; categories defaults to null, not an empty list.
 */
data class ShapeResponse(
    @c_2("version")
    val version: Int = 0,
    @c_2("categories")
    var categories: List<Category>? = null,
)
