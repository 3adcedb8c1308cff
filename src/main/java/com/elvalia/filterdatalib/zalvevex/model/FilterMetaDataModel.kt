/*
 * Holds one filter's value range, default value and progress direction.
 */
package com.elvalia.filterdatalib.zalvevex.model

data class FilterMetaDataModel(
    val minValue: Float,
    val defaultValue: Float,
    val maxValue: Float,
    val direction: FilterProgressDirection
) {
    companion object {
        fun empty(): FilterMetaDataModel {
            // Zero range: min, default and max all equal.
            return FilterMetaDataModel(0f, 0f, 0f, FilterProgressDirection.BIDIRECTIONAL)
        }
    }
}
