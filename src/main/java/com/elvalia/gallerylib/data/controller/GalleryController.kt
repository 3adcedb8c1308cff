/*
 * Loads gallery folders and pages of media for a configured media type and album, and can attach
 * face detection results to items. The constructor builds, from the given Context, a face
 * detection repository backed by a database source and an ML Kit source, and a gallery repository
 * backed by media and folder sources. getMediaItems builds a GalleryRequest from the current
 * config and fetches one page. It maps each media concurrently with async, waits for all of them
 * and drops null results. Because config is read on each call, a change made through
 * setControllerConfig affects only later calls.
 */
package com.elvalia.gallerylib.data.controller

import android.content.Context
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDatabase
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionLocalDataSource
import com.elvalia.gallerylib.data.datasource.facedetection.mlkit.FaceDetectionMLKitDataSource
import com.elvalia.gallerylib.data.repository.facedetection.FaceDetectionRepository
import com.elvalia.gallerylib.data.repository.facedetection.FaceDetectionRequest
import com.elvalia.gallerylib.data.repository.facedetection.FaceDetectionResponse
import com.elvalia.gallerylib.data.repository.gallery.GalleryRepository
import folder.FolderDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.y0_2
import media.MediaDataSource
import model.GalleryItem
import model.GalleryMedia
import model.GalleryRequest

class GalleryController(context: Context, galleryControllerConfig: GalleryControllerConfig) {

    /**
     * This field is mutable so that setControllerConfig can replace it, and getMediaItems reads
     * mediaType and albumPath from it on every call.
     */
    private var config = galleryControllerConfig

    private val faceDetectionDao = FaceDetectionDatabase.getInstance(context).faceDetectionDao()
    private val faceDetectionLocalDataSource = FaceDetectionLocalDataSource(faceDetectionDao)
    private val faceDetectionMLKitDataSource = FaceDetectionMLKitDataSource(context = context)
    private val faceDetectionRepository =
        FaceDetectionRepository(faceDetectionLocalDataSource, faceDetectionMLKitDataSource)

    private val localMediaSource = MediaDataSource(context)
    private val contentSource = FolderDataSource(context)
    private val galleryRepository = GalleryRepository(localMediaSource, contentSource)

    fun setControllerConfig(controllerConfig: GalleryControllerConfig) {
        config = controllerConfig
    }

    /**
     * Folders come straight from the gallery repository for the given type and do not depend on
     * config.
     */
    suspend fun loadItemsByType(type: GalleryMediaType) = galleryRepository.getFolders(type)

    suspend fun getMediaItems(pageIndex: Int, pageCount: Int): List<GalleryItem> {
        // The whole page is processed inside withContext, so the caller suspends until every item
        // has been mapped.
        return withContext(y0_2.b()) {

            // albumId is always null here, so the album is selected only through config.albumPath.
            val galleryRequest = GalleryRequest(
                type = config.mediaType,
                pageIndex = pageIndex,
                pageCount = pageCount,
                albumPath = config.albumPath,
                albumId = null
            )

            // Results keep the page order because awaitAll returns them in the order the async
            // calls were started, and filterNotNull removes the null items produced by detectFace.
            galleryRepository.getMediaList(galleryRequest)
                .mediaList.map { galleryMedia ->

                    async {
                        // prepareRequest decides for each item whether face detection runs;
                        // otherwise the media is wrapped without a detection result.
                        if (galleryRequest.prepareRequest()) {
                            detectFace(
                                operationRequestCode = null,
                                galleryMedia = galleryMedia
                            )

                        } else {
                            GalleryItem(galleryMedia)
                        }
                    }

                }.awaitAll().filterNotNull()


        }
    }

    /**
     * Returns an item only when detection succeeds, the face count lies in the accepted range and
     * the result is not rejected, and returns null in every other case.
     */
    private suspend fun detectFace(operationRequestCode: Int?, galleryMedia: GalleryMedia): GalleryItem? {

        operationRequestCode ?: return null

        val request = FaceDetectionRequest(galleryMedia)
        return when (val response = faceDetectionRepository.detect(request)) {
            is FaceDetectionResponse.Failure -> null
            is FaceDetectionResponse.Success -> {
                // The range excludes its upper bound, so with operationRequestCode 3 only 1 or 2
                // faces pass, zero faces never pass, and a code of 1 or less accepts nothing.
                if (response.faceDetectionResult.faceCount in 1 until operationRequestCode) {
                    if (response.faceDetectionResult.isRejected.not()) {
                        GalleryItem(galleryMedia, response.faceDetectionResult)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }

    private fun GalleryRequest.prepareRequest(): Boolean {
        return false
    }
}
