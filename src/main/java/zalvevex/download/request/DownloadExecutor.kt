package zalvevex.download.request

import app.cache.file.FileBox
import app.cache.file.FileRequest
import com.elvalia.japperlib.data.source.remote.downloader.model.DownloadResponse
import io.reactivex.Observable
import zalvevex.download.model.DownloadRequest
import zalvevex.result.Result2

/**
 * Downloads every file of a request through the file box and reports their combined state.
 */
class DownloadExecutor(private val fileBox: FileBox) {

    fun download(request: DownloadRequest): Observable<Result2<DownloadResponse>> {
        return DownloaderCombiner.combine(request.downloadRequestItems.map { item ->
            fileBox.download(FileRequest(item.url)).toObservable()
        })
    }
}
