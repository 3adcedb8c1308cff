package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Base of every catalogue entry; Gson picks the subtype from "filterDataType" (the subtype's simple
 * class name).
 */
abstract class BaseFilterModel {
    abstract val filterId: String
    abstract val filterDataType: String
    abstract var filterName: String
    abstract var filterMetaData: FilterMetaDataModel
    abstract var filterLoadingState: FilterState?
    abstract var filterTypeContainer: FilterTypeContainer?
    abstract var filterPreviewUrl: String?
    abstract var availableType: AvailableType
    abstract var filterBackgroundHex: String?
    abstract var filterForegroundHex: String?
    abstract var origin: Origin

    /**
     * A model is ready to render once its files are loaded, that is when its loading state is Idle.
     */
    fun isSuccess(): Boolean = filterLoadingState is FilterState.Idle
}
