/*
 * Bundles drip items, categories and per-category indices; empty() returns one with three new
 * empty lists.
 */
package com.elvalia.imagedriplib.view.drip.model

data class DripDataWrapper(
    val dripDataModelList: List<DripDataModel>,
    val categoryItemList: List<DripCategoryDataInfo>,
    val categoryDripIndexMap: List<Int>
) {
    companion object {
        fun empty(): DripDataWrapper {
            return DripDataWrapper(ArrayList(), ArrayList(), ArrayList())
        }
    }
}
