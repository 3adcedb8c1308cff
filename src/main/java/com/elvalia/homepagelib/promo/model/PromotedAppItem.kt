/*
 * Holds one promoted app's package, name, icon URL and optional icon bitmap.
 */
package com.elvalia.homepagelib.promo.model

import android.graphics.Bitmap

data class PromotedAppItem(
    val packageName: String,
    val appName: String,
    val appIconUrl: String,
    var appIconBitmap: Bitmap?,
)
