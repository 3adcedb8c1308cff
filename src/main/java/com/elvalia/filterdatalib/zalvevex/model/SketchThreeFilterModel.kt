/*
 * Carries a filter's identity, name, metadata, loading state, colors and origin, with the same
 * fields and defaults as SketchOneFilterModel.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Because data-class equals and hashCode include mutable fields, changing filterName or
 * filterLoadingState changes the hash, so an instance should not be mutated while stored in
 * hash-based collections.
 */
data class SketchThreeFilterModel(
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
