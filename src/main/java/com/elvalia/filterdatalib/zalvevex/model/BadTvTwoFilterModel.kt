/*
 * Holds the same filter identity, display, availability and origin data as BadTvThreeFilterModel,
 * as its own data class over BaseFilterModel.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * A new instance reports Loading and has no preview or colours until they are set; filterId and
 * filterDataType are val, so changing them takes copy().
 */
data class BadTvTwoFilterModel(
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
