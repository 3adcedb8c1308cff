/*
 * Gson model of one background category: id, name, premium flag, its backgrounds, and the title
 * entries found under the "translate" key.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex

import com.google.gson.annotations.SerializedName

data class BackgroundCategory(
  @SerializedName("id") var id: Int,
  @SerializedName("name") var name: String? = "",
  @SerializedName("premium") var premium: Boolean?,
  @SerializedName("backgrounds") var backgrounds: MutableList<BackgroundItem>? = null,
  @SerializedName("translate") var backgroundCategoryTitleTranslates: MutableList<BackgroundCategoryTitle>? = null,
)
