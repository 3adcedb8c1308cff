/*
 * Holds one category's id, optional name, optional promotion flag and list of translated titles.
 */
package com.elvalia.imagedriplib.view.drip.model

import com.elvalia.imagedriplib.view.drip.zalvevex.DripCategoryTitle

data class DripCategoryDataInfo(
    val translate: List<DripCategoryTitle>?,
    val categoryName: String?,
    val categoryId: Int,
    val isPromoted: Boolean?
)
