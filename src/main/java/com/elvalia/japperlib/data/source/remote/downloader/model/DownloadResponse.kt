package com.elvalia.japperlib.data.source.remote.downloader.model

/**
 * The state of a download of several files: one item per requested url, in request order, and the
 * average progress (0..1).
 */
data class DownloadResponse(
    val downloadResponseItems: List<DownloadResponseItem>,
    val progress: Float
)

sealed class DownloadResponseItem(open val url: String) {

    data class Progress(override val url: String, val progress: Float) : DownloadResponseItem(url)

    data class Failed(override val url: String, val error: Throwable?) : DownloadResponseItem(url)

    data class Success(override val url: String, val downloadedPath: String) : DownloadResponseItem(url)
}
