package app.imagefilter.viewmodel

import android.graphics.Bitmap

/**
 * What the filter editor's view model starts from: the thumbnail that the list previews are rendered on.
 */
data class ImageFilterViewModelInitialData(val thumbnail: Bitmap?)
