/*
 * Carries a filter's id, data type, name, metadata, loading state, type container, preview URL,
 * availability, two hex strings and origin, supplying each abstract property of BaseFilterModel
 * through the constructor.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * filterTypeContainer is nullable yet has no default, so callers must pass it, even as null.
 * Equality, hashCode and copy use every constructor property, so two instances with the same
 * filterId still differ once any var, such as filterLoadingState, is changed on one of them.
 */
data class SobelEdgeFilterModel(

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
