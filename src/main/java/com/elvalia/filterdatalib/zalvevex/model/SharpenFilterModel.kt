/*
 * Holds one filter's identity, display fields, loading state and origin as a BaseFilterModel,
 * where only filterId and filterDataType stay fixed after construction.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * filterTypeContainer has no default, so callers must pass it even when null; copy() can change
 * any property, including the read-only id and data type.
 */
data class SharpenFilterModel(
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
