/*
 * Gson model pairing a category title name with a code string.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex

import com.google.gson.annotations.SerializedName

data class BackgroundCategoryTitle(
  @SerializedName("name") val name: String,
  @SerializedName("code") val code: String
)
