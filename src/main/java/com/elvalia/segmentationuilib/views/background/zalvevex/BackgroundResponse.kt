/*
 * Gson root model of the backgrounds payload: a version, 0 by default, and the category list.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex

import com.google.gson.annotations.SerializedName

data class BackgroundResponse(
  @SerializedName("version") val version: Int = 0,
  @SerializedName("categories") var categories: MutableList<BackgroundCategory>? = null
)
