/*
 * Holds the same filter properties as a separate data class on BaseFilterModel, so instances
 * compare by all constructor values and support copy with changes.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * A new instance starts in FilterState.Loading.INSTANCE, with no preview URL or hex colors unless
 * passed; filterTypeContainer has no default, so callers must give it, even as null.
 */
data class ContrastFilterModel(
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
