/*
 * Describes one broken glass filter with the same properties and defaults as the brightness model,
 * so both can be handled as BaseFilterModel.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * The generated equals and hashCode include the var properties, so changing one changes the hash
 * of an instance already used as a set element or map key.
 */
data class BrokenGlassFilterModel(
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
