/*
 * Carries the same eleven BaseFilterModel properties as a filter record, with id and data type
 * fixed after construction and every other property reassignable.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Generated equals, hashCode and copy cover all eleven constructor properties; filterTypeContainer
 * is nullable but has no default, so callers must pass it.
 */
data class VerticalFilterModel(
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
