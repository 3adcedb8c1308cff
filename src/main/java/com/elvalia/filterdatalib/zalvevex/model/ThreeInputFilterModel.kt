/*
 * Holds one filter's data by extending BaseFilterModel with a front and a back input, each with a
 * path, a blend mode that defaults to NORMAL and a nullable, mutable file path.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * Loading state defaults to FilterState.Loading.INSTANCE; filterTypeContainer and both input file
 * paths have no default, so callers must pass them, even as null.
 */
data class ThreeInputFilterModel(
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
    val frontInputPath: String,
    val frontInputBlendMode: FilterModelBlendMode = FilterModelBlendMode.NORMAL,
    var frontInputFilePath: String?,
    val backInputPath: String,
    val backInputBlendMode: FilterModelBlendMode = FilterModelBlendMode.NORMAL,
    var backInputFilePath: String?
) : BaseFilterModel()
