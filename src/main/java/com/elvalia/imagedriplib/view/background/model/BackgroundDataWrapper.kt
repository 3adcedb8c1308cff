/*
 * Groups the background items, their categories and a list of integers that
 * ImageBackgroundSelectionView passes to TabScrollAttacher to link category tabs with list
 * positions.
 */
package com.elvalia.imagedriplib.view.background.model

data class BackgroundDataWrapper(
    val backgroundDataModelList: MutableList<BackgroundDataModel>,
    val categoryItemList: MutableList<BackgroundCategoryDataInfo>,
    val categoryBackgroundIndexMap: MutableList<Int>
) {

    companion object {

        /**
         * Each call builds three new empty mutable lists, so two empty wrappers never share a
         * list.
         */
        fun empty(): BackgroundDataWrapper {
            return BackgroundDataWrapper(
                mutableListOf(),
                mutableListOf(),
                mutableListOf()
            )
        }
    }
}
