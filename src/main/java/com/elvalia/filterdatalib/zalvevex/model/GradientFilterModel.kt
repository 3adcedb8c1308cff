/*
 * Carries a filter's identity, metadata, loading state, preview, availability, colours and origin
 * in a data class that implements BaseFilterModel. Only filterId and filterDataType are read-only
 * once the object is built.
 */
package com.elvalia.filterdatalib.zalvevex.model

import app.filter.merge.FilterState

/**
 * By default filterLoadingState is FilterState.Loading.INSTANCE and the preview URL and hex
 * colours are null. copy() can give the two vals new values, and equals compares all constructor
 * properties, including the mutable ones.
 */
data class GradientFilterModel(

    override val filterId: String,
    override val filterDataType: String,

    override var filterName: String,
    override var filterMetaData: FilterMetaDataModel,

    override var filterLoadingState: FilterState? = FilterState.Loading.INSTANCE,
    override var filterTypeContainer: FilterTypeContainer?,
    override var filterPreviewUrl: String? = null,

    override var availableType: AvailableType,


    /**
     *
     * filter background and foreground info
     * @param filterForegroundHex filter foreground hex
     * @param filterBackgroundHex filter background hex
     *
     */
    override var filterBackgroundHex: String? = null,
    override var filterForegroundHex: String? = null,

    override var origin: Origin

) : BaseFilterModel()
