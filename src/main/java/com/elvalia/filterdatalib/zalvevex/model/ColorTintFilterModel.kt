/*
 * Carries one filter's identity, name, metadata, loading state, preview and colors as a data class
 * on BaseFilterModel, so equals, hashCode and copy use every constructor value.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Only filterId and filterDataType are val; the mutable fields also feed equals and hashCode, so
 * changing one after insertion into a set or map alters its equality.
 */
data class ColorTintFilterModel(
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
