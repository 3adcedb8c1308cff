/*
 * Groups filter models into four lists, each empty by default.
 */
package com.elvalia.filterdatalib.zalvevex.model

data class FilterResponse(
    val filterList: ArrayList<BaseFilterModel> = arrayListOf(),
    val glitchList: ArrayList<BaseFilterModel> = arrayListOf(),
    val overlayList: ArrayList<BaseFilterModel> = arrayListOf(),
    val adjustList: ArrayList<BaseFilterModel> = arrayListOf(),
) {

    companion object {
        fun empty(): FilterResponse {
            // Each call builds new lists, so changes to one result never reach another.
            return FilterResponse()
        }
    }
}
