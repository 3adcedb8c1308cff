package com.elvalia.imagesharelib

import android.graphics.Bitmap

/**
 * A bitmap can be drawn when it exists and is not recycled.
 */
fun Bitmap?.isValid(): Boolean = this != null && !this.isRecycled
