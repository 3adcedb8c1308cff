/*
 * Holds an item's market preview, size, detail and header strings.
 */
package com.elvalia.magiclib.magiclibdata.data.model

data class MarketData(
    val itemPreviewUrl: String,
    val itemSizeInKB: String,
    val itemDetailUrls: List<String>,
    val itemHeaderUrl: String
)
