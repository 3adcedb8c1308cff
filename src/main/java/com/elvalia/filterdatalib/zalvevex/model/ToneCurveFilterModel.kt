/*
 * Holds one tone-curve filter's data: it fills in the BaseFilterModel properties and adds a fixed
 * curve path and a reassignable, nullable curve file path.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Equality and hashCode cover every constructor property, vars included, so reassigning any of
 * them changes both.
 */
data class ToneCurveFilterModel(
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
    val filterCurvePath: String,
    var filterCurveFilePath: String?
) : BaseFilterModel()
