/*
 * Holds the portrait screen's image state and drives mask loading. setBitmap takes the bitmap
 * passed in, or decodes one from picturePath, publishes it as a PortraitUiState and hands it to
 * the SegmentationLoader. A bitmap passed in directly is also saved as a JPG, and on success the
 * Loaded state is emitted again with the saved file's path. picturePath and bitmap are read live
 * from the current state, while the segmentation type is a separate field that callers set.
 * onCleared disposes the collected save work and releases the loader.
 */
package com.elvalia.portraitlib

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.elvalia.android_core.bitmapsaver.ImageFileExtension
import com.elvalia.portraitlib.view.main.segmentation.SegmentationLoader
import extensions.disposeIfNotDisposed
import extensions.plusAssign
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import saver.BitmapSaveRequest
import saver.BitmapSaver
import java.io.File

class PortraitMainViewModel(val app: Application) : AndroidViewModel(app) {
    private val segmentationLoader = SegmentationLoader(app)

    private val bitmapSaver by lazy { BitmapSaver(app) }
    private val disposables = ir.a_2()

    private val state = MutableStateFlow<PortraitUiState>(PortraitUiState.Initial)

    val picturePath get() = state.value.picturePath
    val bitmap get() = state.value.bitmap
    private var segmentationType: PortraitSegmentationType? = null

    fun getSegmentationType(): PortraitSegmentationType? = segmentationType

    fun setSegmentationType(segmentationType: PortraitSegmentationType) {
        this.segmentationType = segmentationType
    }

    fun getSegmentationLoader(): SegmentationLoader = segmentationLoader

    override fun onCleared() {
        disposables.disposeIfNotDisposed()
        segmentationLoader.release()
        super.onCleared()
    }

    fun setBitmap(bitmap: Bitmap?, picturePath: String?, maskBitmapFileKey: String) {
        viewModelScope.launch {
            withContext(kotlinx.coroutines.y0_2.b()) {
                // A null or recycled bitmap falls back to decoding picturePath. A null or empty
                // path, or a file that does not exist, gives null, which leads to Failed.
                if (bitmap == null || bitmap.isRecycled) {
                    val localBitmap = if (picturePath.isNullOrEmpty() || File(picturePath).exists()
                            .not()
                    ) null else BitmapFactory.decodeFile(picturePath)

                    if (localBitmap == null || localBitmap.isRecycled) {
                        state.emit(PortraitUiState.Failed)
                        // The loader is still called, here with null, so every path through
                        // setBitmap calls load exactly once.
                        segmentationLoader.load(null, maskBitmapFileKey)
                    } else {
                        state.emit(PortraitUiState.Loaded(localBitmap, picturePath))
                        segmentationLoader.load(localBitmap, maskBitmapFileKey)
                    }
                } else {
                    state.emit(PortraitUiState.Loaded(bitmap, picturePath))
                    segmentationLoader.load(bitmap, maskBitmapFileKey)

                    // Only a bitmap passed in directly is saved, because a decoded one came from a
                    // file that was just checked to exist.
                    saveInitialBitmapToFile(bitmap)
                }
            }
        }
    }

    private fun saveInitialBitmapToFile(bitmap: Bitmap) {
        val loadBitmapSaverRequest = BitmapSaveRequest(
            bitmap = bitmap,
            extension = ImageFileExtension.JPG,
            directoryName = R.string.directory
        )

        disposables += bitmapSaver
            .save(loadBitmapSaverRequest)
            .a0(sr.a_2.c())
            .O(sr.a_2.c())
            .X({

                // On success the state is emitted again with the saved file's path, so picturePath
                // then points at the stored copy.
                if (it.isSuccess) {
                    viewModelScope.launch {
                        state.emit(PortraitUiState.Loaded(bitmap, it.data?.path))
                    }
                }

            }, {

            })
    }
}
