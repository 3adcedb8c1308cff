/*
 * Describes one background category: its id, default name, optional per-language titles and an
 * optional promotion flag.
 */
package com.elvalia.imagedriplib.view.background.model

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundCategoryTitle

data class BackgroundCategoryDataInfo(
    val translate: List<BackgroundCategoryTitle>?,
    val categoryName: String?,
    val categoryId: Int,
    val isPromoted: Boolean?
)
