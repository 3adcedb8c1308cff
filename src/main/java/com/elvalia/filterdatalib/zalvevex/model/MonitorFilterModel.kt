/*
 * Carries one filter's data for BaseFilterModel; only filterId and filterDataType are fixed, and
 * every other property can be reassigned later.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Unless another state is passed, filterLoadingState starts as FilterState.Loading.INSTANCE; the
 * preview and both colours start null.
 */
data class MonitorFilterModel(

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
    override var origin: Origin
) : BaseFilterModel()
