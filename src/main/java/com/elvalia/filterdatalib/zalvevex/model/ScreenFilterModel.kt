/*
 * Holds one screen filter's data. It supplies the filter properties overridden from
 * BaseFilterModel, and adds a fixed screen path and a mutable, nullable file path.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Equality and copy include both path fields. Loading state starts as Loading unless given, and
 * the preview URL and colour hex values start null.
 */
data class ScreenFilterModel(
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
    val filterScreenPath: String,
    var filterScreenFilePath: String?
) : BaseFilterModel()
