/*
 * Gson-mapped shape layer that pairs an ordering number with a path.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex

import com.google.gson.annotations.SerializedName

data class Layer(
    @SerializedName("layerOrder")
    val layerOrder: Int = 0,
    @SerializedName("layerPath")
    val layerPath: String? = null,
)
