/*
 * Passes only successful background results on to SegmentationView's handleBackgroundResult,
 * through one shared instance.
 */
package com.elvalia.segmentationuilib

import app.background.bitmap.BackgroundBitmapResult
import app.res2.Resource
import io.reactivex.functions.Predicate

class SegmentationViewBackgroundFilter : Predicate<Resource<BackgroundBitmapResult>> {
    override fun test(it: Resource<BackgroundBitmapResult>): Boolean {
        return it.isSuccess
    }

    companion object {
        val INSTANCE = SegmentationViewBackgroundFilter()
    }
}
