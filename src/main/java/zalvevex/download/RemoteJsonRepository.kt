package zalvevex.download

import app.cache.file.FileBox
import zalvevex.result.Result2
import com.elvalia.japperlib.data.Status
import com.elvalia.japperlib.data.exceptions.EmptyJsonException
import com.elvalia.japperlib.data.exceptions.JsonReadException
import com.elvalia.japperlib.data.exceptions.UncompatibleJsonTypeException
import zalvevex.json.GsonConverter
import zalvevex.download.request.DownloadExecutor
import zalvevex.download.model.DownloadRequest
import zalvevex.download.model.DownloadRequestItem
import com.elvalia.japperlib.data.source.remote.downloader.model.DownloadResponse
import com.elvalia.japperlib.data.source.remote.downloader.model.DownloadResponseItem
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Remote json object repository.
 */
class RemoteJsonRepository(

        private val gsonConverter: GsonConverter,

        /**
         * File box.
         */
        private val fileBox: FileBox
) {

    /**
     * Downloader more like a downloader client that takes care of the downloading process.
     */
    private val downloadClient = DownloadExecutor(fileBox = fileBox)

    /**
     * Destroys file box.
     */
    fun destroy() {
        fileBox.destroy()
    }

    /**
     * Fetch json response from server and parse json to given [classType].
     *
     * @param remoteJsonUrl url to fetch json from.
     * @param classType json class type.
     */
    fun <JsonModel> fetchJson(remoteJsonUrl: String, classType: Class<JsonModel>): Observable<Result2<JsonModel>> {
        // Subscribers get a loading resource first, then exactly one error or success followed by
        // onComplete.
        return Observable.create(ObservableOnSubscribe<Result2<JsonModel>> { emitter ->
            emitter.onNext(Result2.createLoading(null))

            // Only one item is requested, so emitDownloadResult reads index 0 only.
            val request = DownloadRequest(listOf(DownloadRequestItem(remoteJsonUrl)))

            val downloadDisposable = downloadClient.download(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer<Result2<DownloadResponse>> { result ->
                        when (result.status) {
                            Status.SUCCESS -> {
                                // Success results are expected to carry data.
                                emitDownloadResult(emitter, result.data!!, classType)
                            }
                            Status.ERROR -> {
                                emitError(emitter, result.error)
                            }
                            // Download progress is not forwarded. The loading resource emitted at
                            // the start is the only one subscribers see.
                            Status.LOADING -> {
                                // nothing to do with loading.
                            }
                        }
                    }, Consumer<Throwable> { error ->
                        emitError(emitter, error)
                    })
            // Disposing the outer stream also stops the download.
            emitter.setDisposable(downloadDisposable)
        })
    }

    /**
     * Emit error to observers.
     *
     * @param emitter emitter of observable.
     * @param e error occurred in response.
     */
    private fun <JsonModel> emitError(emitter: ObservableEmitter<Result2<JsonModel>>, e: Throwable?) {
        // A null error is replaced so createError always receives a throwable.
        emitter.onNext(Result2.createError(null, e ?: IllegalStateException("Error occured but Error is null.")))
        emitter.onComplete()
    }

    /**
     * Emit download result to the responsible emitter.
     * Converts downloaded response object to supplied object and emits it.
     *
     * @param emitter given emitter to the subscribers.
     * @param downloadResponse parsed downloader response.
     * @param classType class of given [JsonModel].
     */
    private fun <JsonModel> emitDownloadResult(
        emitter: ObservableEmitter<Result2<JsonModel>>,
        downloadResponse: DownloadResponse,
        classType: Class<JsonModel>
    ) {
        // The cast relies on the combiner, which reports SUCCESS only when every item came from a
        // SuccessResult, and those items are always built as Success.
        val response = downloadResponse.downloadResponseItems[0] as DownloadResponseItem.Success
        val jsonText = readFileText(response.downloadedPath)
        // Null means the file could not be read, and empty means the file had no content. Both are
        // reported with the path as the message.
        if (jsonText == null || jsonText.isEmpty()) {
            emitJsonError(emitter, jsonText, response.downloadedPath)
        } else {
            val jsonResponse: JsonModel? = gsonConverter.fromJson(json = jsonText, classType = classType)
            // A null result from the converter is reported as an incompatible type.
            if (jsonResponse == null) {
                emitNullJson(emitter, jsonResponse)
            } else {
                emitter.onNext(Result2.createSuccess(jsonResponse))
                emitter.onComplete()
            }
        }
    }

    /**
     * Emit json error to observers.
     *
     * @param downloadedPath path
     * @param json json response.
     * @param emitter emitter for subscribers.
     */
    private fun <JsonModel> emitJsonError(emitter: ObservableEmitter<Result2<JsonModel>>, json: String?, downloadedPath: String) {
        when {
            json == null -> {
                emitter.onNext(Result2.createError(null, JsonReadException(downloadedPath, null, 2, null)))
                emitter.onComplete()
            }
            json.isEmpty() -> {
                emitter.onNext(Result2.createError(null, EmptyJsonException(downloadedPath, null, 2, null)))
                emitter.onComplete()
            }
            else -> {
                emitter.onNext(Result2.createError(null, IllegalStateException(downloadedPath)))
                emitter.onComplete()
            }
        }
    }

    /**
     * Emit null json object response to observers.
     */
    private fun <JsonModel> emitNullJson(emitter: ObservableEmitter<Result2<JsonModel>>, jsonResponse: JsonModel?) {
        if (jsonResponse == null) {
            emitter.onNext(Result2.createError(null, UncompatibleJsonTypeException(null, 1, null)))
            emitter.onComplete()
        }
    }


    /**
     * Read file content as text.
     *
     * @param downloadedPath downloadedFilePath where file will be read from.
     * @return json format as text.
     */
    private fun readFileText(downloadedPath: String): String? {
        // Any IOException while opening or reading yields null, which the caller turns into
        // JsonReadException.
        return try {
            val optimizedFile = File(downloadedPath)
            val inputStream = FileInputStream(optimizedFile)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // The bytes are decoded with the platform default charset.
            String(buffer)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }
}
