/*
 * Merges many per-file download streams into one Result2<DownloadResponse>. combineLatest calls
 * apply with the latest CurveFileResult of every source each time any source emits, once each
 * source has emitted at least once. apply turns each file result into a status, a progress share
 * and a response item, then wraps the item list in a success, error or loading result according to
 * the combined status. CachedResult is treated as a failure throughout, and its error is what an
 * error result carries.
 */
package zalvevex.download.request

import app.cache.file.CurveFileResult
import com.elvalia.japperlib.data.Status
import com.elvalia.japperlib.data.source.remote.downloader.model.DownloadResponse
import com.elvalia.japperlib.data.source.remote.downloader.model.DownloadResponseItem
import io.reactivex.Observable
import io.reactivex.functions.Function
import zalvevex.result.Result2

/**
 * Downloaded response merger.
 */
class DownloaderCombiner private constructor() : Function<Array<Any>, Result2<DownloadResponse>> {

    companion object {
        /**
         * End point of download combiner.
         */
        fun combine(fileDownloadList: List<Observable<CurveFileResult>>): Observable<Result2<DownloadResponse>> {
            // With an empty list, combineLatest completes at once and apply is never called.
            return Observable.combineLatest(fileDownloadList, DownloaderCombiner())
        }
    }

    override fun apply(t: Array<Any>): Result2<DownloadResponse> {

        // combineLatest passes each source's latest value in list order, so index i belongs to
        // fileDownloadList[i].
        val fileDownloadResultList = t.map { it as CurveFileResult }

        val status = combineStatus(fileDownloadResultList)
        val progress = averageProgress(fileDownloadResultList)
        val downloadResponse = buildResponse(fileDownloadResultList, progress)
        val downloadResponseError = findError(downloadResponse)

        return when (status) {
            Status.SUCCESS -> {
                Result2.createSuccess(downloadResponse)
            }
            Status.ERROR -> {
                // ERROR status needs a CachedResult, which buildResponse turns into a Failed item
                // for findError to read.
                Result2.createError(downloadResponse, downloadResponseError!!)
            }
            Status.LOADING -> {
                Result2.createLoading(downloadResponse)
            }
        }
    }

    private fun averageProgress(fileDownloadResultList: List<CurveFileResult>): Float {
        var progress = 0f
        fileDownloadResultList.forEach {
            progress += when (it) {
                is CurveFileResult.Loading -> 0f
                is CurveFileResult.Downloading -> it.progress
                is CurveFileResult.CachedResult -> 1f
                is CurveFileResult.SuccessResult -> 1f
            }
        }
        // Mean share per file; for example, Loading, Downloading at 0.5 and SuccessResult give (0
        // + 0.5 + 1) / 3 = 0.5.
        return (progress / fileDownloadResultList.size.toFloat())
    }

    private fun buildResponse(
        fileDownloadResultList: List<CurveFileResult>,
        progress: Float
    ): DownloadResponse {

        val downloadResponseItems = ArrayList<DownloadResponseItem>()
        fileDownloadResultList.forEach {
            downloadResponseItems.add(when (it) {
                is CurveFileResult.Loading -> DownloadResponseItem.Progress(url = it.request.url, progress = 0f)
                is CurveFileResult.Downloading -> DownloadResponseItem.Progress(url = it.request.url, progress = it.progress)
                is CurveFileResult.CachedResult -> {
                    // A cached result is reported as Failed with its error, not as a downloaded
                    // path.
                    DownloadResponseItem.Failed(url = it.request.url, error = it.error)
                }
                is CurveFileResult.SuccessResult -> DownloadResponseItem.Success(url = it.request.url, downloadedPath = it.request.filePath!!)
            })
        }

        return DownloadResponse(
                downloadResponseItems = downloadResponseItems,
                progress = progress
        )
    }

    private fun combineStatus(requestChain: List<CurveFileResult>): Status {
        val statusList = ArrayList<Status>()

        requestChain.forEach {
            statusList.add(
                    when (it) {
                        is CurveFileResult.Loading -> Status.LOADING
                        is CurveFileResult.Downloading -> Status.LOADING
                        is CurveFileResult.CachedResult -> Status.ERROR
                        is CurveFileResult.SuccessResult -> Status.SUCCESS
                    }
            )
        }

        // Loading outranks error and error outranks success. One Downloading file plus one
        // CachedResult still gives LOADING, so an error is reported only once no file is loading.
        return when {
            statusList.any { status -> status == Status.LOADING } -> Status.LOADING
            statusList.any { status -> status == Status.ERROR } -> Status.ERROR
            else -> Status.SUCCESS
        }
    }


    private fun findError(downloadResponse: DownloadResponse): Throwable? {

        var error: Throwable? = null

        downloadResponse.downloadResponseItems.forEach {
            when (it) {
                is DownloadResponseItem.Failed -> {
                    // Later Failed items overwrite earlier ones, so the last failure in list order
                    // is returned.
                    error = it.error
                }
                else -> {
                }
            }
        }

        return error
    }

}
