/*
 * Merges the latest result of several file downloads into one FileBoxResponse. combine hands the
 * flows to Flowable.combineLatest, which calls apply with one CurveFileResult per download
 * whenever any of them emits. apply derives an overall status, the last error and an average
 * progress from that array, then wraps them in the response type that matches the status.
 */
package app.cache.file

import com.elvalia.filebox.core.Status
import io.reactivex.Flowable
import io.reactivex.functions.Function

class FileDownloadCombiner : Function<Array<out Any>, FileBoxResponse> {

    companion object {
        fun combine(fileDownloadList: List<Flowable<CurveFileResult>>): Flowable<FileBoxResponse> {
            return Flowable.combineLatest(fileDownloadList, FileDownloadCombiner())
        }
    }

    override fun apply(t: Array<out Any>): FileBoxResponse {
        // combineLatest delivers an untyped array, and each element is cast to CurveFileResult, so
        // any other element type throws ClassCastException.
        val results = t.map { it as CurveFileResult }

        val status = combinedStatus(results)
        val errorData = lastError(results)
        val progressData = averageProgress(results)

        return when (status) {
            Status.LOADING -> FileBoxResponse.FileBoxDownloading(results, progressData)
            Status.SUCCESS -> FileBoxResponse.Complete(results)
            // ERROR is only chosen when some result is a CachedResult, which is also the only case
            // in which lastError assigns a value.
            Status.ERROR -> FileBoxResponse.Error(results, errorData!!)
        }
    }

    fun combinedStatus(list: List<CurveFileResult>): Status {
        val statusList = list.map {
            when (it) {
                is CurveFileResult.Loading -> Status.LOADING
                is CurveFileResult.Downloading -> Status.LOADING
                is CurveFileResult.SuccessResult -> Status.SUCCESS
                is CurveFileResult.CachedResult -> Status.ERROR
            }
        }

        // Any loading result wins over errors; errors win over success.
        return when {
            statusList.any { it == Status.LOADING } -> Status.LOADING
            statusList.any { it == Status.ERROR } -> Status.ERROR
            else -> Status.SUCCESS
        }
    }

    /**
     * Walks the whole list, so the error of the last CachedResult in list order wins. Returns null
     * when the list has none.
     */
    fun lastError(list: List<CurveFileResult>): Throwable? {
        var error: Throwable? = null
        for (result in list) {
            if (result is CurveFileResult.CachedResult) {
                error = result.error
            }
        }

        return error
    }

    /**
     * Loading counts as 0, finished and CachedResult entries count as 1, and Downloading counts as
     * its own progress. For example, [Loading, Downloading(0.5), SuccessResult] gives (0 + 0.5 +
     * 1) / 3 = 0.5.
     */
    fun averageProgress(list: List<CurveFileResult>): Float {
        val total = list.fold(0f) { total, result ->
            when (result) {
                is CurveFileResult.Loading -> total + 0f
                is CurveFileResult.Downloading -> total + result.progress
                is CurveFileResult.SuccessResult,
                is CurveFileResult.CachedResult -> total + 1f
            }
        }

        // An empty list gives 0f / 0, which is NaN in float arithmetic.
        return total / list.size
    }
}
