package com.elvalia.segmentationuilib.views.spiral.zalvevex

import e.f.e.q.c_2

/**
 * layerOrder defaults to 0 and layerPath to null when not given.
 */
data class Layer(
    @c_2("layerOrder")
    val layerOrder: Int = 0,
    @c_2("layerPath")
    val layerPath: String? = null,
)
