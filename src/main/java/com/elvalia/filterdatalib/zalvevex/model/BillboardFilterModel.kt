/*
 * Holds one filter's id, type string, name, metadata, loading state, type container, availability,
 * origin and optional preview URL and hex strings as a data class that overrides BaseFilterModel's
 * properties.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Only filterId and filterDataType are read-only, and a new instance starts in FilterState.Loading
 * unless a state is passed; equals and hashCode use the mutable fields too.
 */
data class BillboardFilterModel(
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
