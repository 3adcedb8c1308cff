/*
 * Filters shape loads so only successful layer bitmap results reach SegmentationView's
 * handleShapeResult, through one shared instance.
 */
package com.elvalia.segmentationuilib

import app.res2.Resource
import app.spiral.layerbitmap.LayerBitmapResult
import io.reactivex.functions.Predicate

class SegmentationViewShapeFilter : Predicate<Resource<LayerBitmapResult>> {
    override fun test(it: Resource<LayerBitmapResult>): Boolean {
        return it.isSuccess
    }

    companion object {
        val INSTANCE = SegmentationViewShapeFilter()
    }
}
