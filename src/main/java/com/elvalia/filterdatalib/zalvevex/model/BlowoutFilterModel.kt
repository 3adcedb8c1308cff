/*
 * Stores a filter's id, type string, name, metadata, loading state, type container, availability,
 * origin and optional preview URL and hex strings in a data class that overrides BaseFilterModel's
 * properties.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * The loading state defaults to FilterState.Loading, and changing any var field alters equals and
 * hashCode, so an instance used as a map key or set element should not be mutated.
 */
data class BlowoutFilterModel(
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
