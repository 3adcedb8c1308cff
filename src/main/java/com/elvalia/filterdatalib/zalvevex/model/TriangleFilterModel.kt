/*
 * Holds one filter's identity, name, metadata, loading state, preview, availability, colours and
 * origin as overrides of BaseFilterModel's properties; only filterId and filterDataType are
 * read-only.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Unless a value is passed, filterLoadingState starts at FilterState.Loading.INSTANCE, and the
 * preview URL and colour hex strings start as null.
 */
data class TriangleFilterModel(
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
