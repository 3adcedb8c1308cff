/*
 * Holds one filter's data by overriding BaseFilterModel's properties; only id and data type are
 * fixed, and loading state defaults to FilterState.Loading.INSTANCE.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Generated equals, hashCode and copy use all eleven constructor properties, so changing a var
 * such as filterLoadingState changes equality and hash.
 */
data class BulgeFilterModel(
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
