/*
 * Holds one filter's data as a Kotlin data class whose constructor parameters all override
 * properties of BaseFilterModel, so other code can handle it through that base type.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Only filterId and filterDataType are fixed after construction. New instances start in
 * FilterState.Loading.INSTANCE, and their preview URL and colour hex strings stay null unless
 * given.
 */
data class ChromaBWFilterModel(
    override val filterId: String,
    override val filterDataType: String,
    override var filterName: String,
    override var filterMetaData: FilterMetaDataModel,
    override var filterLoadingState: FilterState? = FilterState.Loading.INSTANCE,
    override var filterTypeContainer: FilterTypeContainer?,
    override var filterPreviewUrl: String? = null,

    override var availableType: AvailableType,
    override var filterBackgroundHex: String? = null,
    override var filterForegroundHex: String? = null,
    override var origin: Origin,

    ) : BaseFilterModel()
