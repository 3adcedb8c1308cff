/*
 * Describes one style entry: its id, icon, labels, availability, market details and a mutable
 * downloaded flag.
 */
package com.elvalia.magiclib.magiclibdata.data.model

data class MagicItem(
    val styleId: String,
    val iconPath: String,
    val label: String,
    val labelMap: Map<String, String>,
    val availableType: AvailableType = AvailableType.FREE,
    val isInMarket: Boolean,
    val marketData: MarketData,
    var isDownloaded: Boolean = false
)
