/*
 * Turns segmentation results into HDR results. SegmentationLoader's stream is observed on
 * background workers. Loading and Error become HdrResult.Loading and HdrResult.Error, Success goes
 * through processSegmentation, and stream failures also become HdrResult.Error. Each outcome is
 * passed to resultSubject.c, where callers read it. The subscription starts in init, and dispose
 * ends it and destroys the loader.
 */
package com.elvalia.popartlib.hdr

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.hdrlightlib.HdrLightHelper
import com.elvalia.opencvlib.OpenCVLib
import com.elvalia.popartlib.segmentation.SegmentationLoader
import com.elvalia.popartlib.segmentation.SegmentationResult
import common.disposeSafely
import disposables.Disposable
import io.reactivex.subjects.a_2
import schedulers.WorkerSchedulers

class HdrFilterLoader(context: Context) {

    private val segmentationLoader: SegmentationLoader

    private val hdrLightHelper: HdrLightHelper

    val resultSubject: a_2<HdrResult>

    private val disposable: Disposable

    init {
        segmentationLoader = SegmentationLoader(context.applicationContext)

        hdrLightHelper = HdrLightHelper(context)

        resultSubject = a_2.i0()

        // Both subscribing and observing use the background scheduler, so the bitmap work in
        // processSegmentation runs there and not on the calling thread.
        disposable = segmentationLoader.observeSegmentation()
            .subscribeOn(WorkerSchedulers.background())
            .observeOn(WorkerSchedulers.background())
            .subscribe({ segmentationResult ->

                when (segmentationResult) {

                    is SegmentationResult.Loading -> {
                        resultSubject.c(HdrResult.Loading)
                    }

                    is SegmentationResult.Error -> {
                        resultSubject.c(HdrResult.Error(segmentationResult.throwable))
                    }

                    is SegmentationResult.Success -> {
                        processSegmentation(segmentationResult)
                    }
                }

            }, { throwable -> resultSubject.c(HdrResult.Error(throwable)) })
    }

    /**
     * Cancels the subscription before destroying the loader, so no later segmentation result
     * reaches processSegmentation.
     */
    fun dispose() {
        disposable.disposeSafely()
        segmentationLoader.destroy()
    }

    /**
     * Needs both the input and the segmented bitmap. If either is null, an HdrResult.Error is sent
     * instead of a partial result.
     */
    private fun processSegmentation(segmentationResult: SegmentationResult.Success) {

        val originalInputBitmap = segmentationResult.bitmap
        val segmentedBitmap = segmentationResult.segmentedBitmap

        if (originalInputBitmap != null && segmentedBitmap != null) {
            // Works on a mutable ARGB_8888 copy that is passed on after applyEffect. The original
            // input bitmap is never handed to applyEffect.
            val hdrImageBitmap = originalInputBitmap.copy(Bitmap.Config.ARGB_8888, true)
            hdrLightHelper.applyEffect(hdrImageBitmap, 34)

            // A blank bitmap the same size as the input, which the threshold below fills as the
            // mask.
            val spotLightMaskWhiteBlackImageBitmapResult = Bitmap.createBitmap(
                originalInputBitmap.width,
                originalInputBitmap.height,
                Bitmap.Config.ARGB_8888
            )

            // A second, separate copy gets a different effect and serves only as the threshold's
            // source. The mask is built from it at 0.5f, and the copy itself is not part of the
            // result.
            val inputBitmapSpotLightCopy = originalInputBitmap.copy(Bitmap.Config.ARGB_8888, true)
            hdrLightHelper.applyEffect(inputBitmapSpotLightCopy, 35)
            OpenCVLib.threshold(inputBitmapSpotLightCopy, spotLightMaskWhiteBlackImageBitmapResult, 0.5f)

            resultSubject.c(
                HdrResult.Success(
                    hdrImageBitmap,
                    spotLightMaskWhiteBlackImageBitmapResult,
                    segmentedBitmap,
                    segmentationResult.cropRect
                )
            )
        } else {
            // The message shows which input was missing. With only the segmented bitmap null, it
            // reads "original bitmap : (null) false , segmentedBitmap : (null) true".
            resultSubject.c(
                HdrResult.Error(
                    Throwable(
                        "original bitmap : (null) ${originalInputBitmap == null} , segmentedBitmap : (null) ${segmentedBitmap == null}"
                    )
                )
            )
        }
    }

    /**
     * Hands the bitmap and key straight to SegmentationLoader.saveMaskBitmap.
     */
    fun saveMaskBitmap(bitmap: Bitmap?, maskBitmapFileKey: String) {
        segmentationLoader.saveMaskBitmap(bitmap, maskBitmapFileKey)
    }
}
