/*
 * Fetches the front and back input files of a ThreeInputFilterModel as one FileBoxMultiRequest and
 * writes each file's local path back into the model. Asset-origin models finish at once as Idle.
 * Otherwise the model is first emitted with Progress(0), and the stream completes on the combined
 * Complete or Error response after setting the final state. Intermediate responses are ignored.
 */
package app.filter.loader2

import app.cache.file.CurveFileResult
import app.cache.file.FileBox
import app.cache.file.FileBoxMultiRequest
import app.cache.file.FileBoxResponse
import app.cache.file.FileRequest
import app.filter.loader.FilterLoader
import app.filter.merge.FilterState
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel
import com.elvalia.filterdatalib.zalvevex.model.Origin
import com.elvalia.filterdatalib.zalvevex.model.ThreeInputFilterModel
import io.reactivex.Observable

class ThreeInputFilterLoader(private val fileBox: FileBox) : FilterLoader {

    override fun accepts(filterModel: BaseFilterModel): Boolean {
        return filterModel is ThreeInputFilterModel
    }

    override fun load(baseFilterModel: BaseFilterModel): Observable<BaseFilterModel> {
        return Observable.create { emitter ->
            val filterModel: ThreeInputFilterModel = baseFilterModel as ThreeInputFilterModel

            if (filterModel.origin == Origin.ASSET) {
                filterModel.filterLoadingState = FilterState.Idle.INSTANCE

                emitter.onNext(filterModel)
                emitter.onComplete()
                return@create
            }

            // Progress is emitted up front because in-between responses land in the empty else
            // branch and never update the model.
            filterModel.filterLoadingState = FilterState.Progress(0F)
            emitter.onNext(filterModel)

            val urlList = ArrayList<FileRequest>()
            urlList.add(FileRequest(filterModel.frontInputPath))
            urlList.add(FileRequest(filterModel.backInputPath))

            // Through setDisposable, disposing the returned Observable also disposes the
            // multi-download subscription.
            emitter.setDisposable(fileBox.download(FileBoxMultiRequest(urlList)).subscribe { response ->
                when (response) {
                    is FileBoxResponse.Complete -> {
                        val results: List<CurveFileResult> = response.results

                        // Results are matched to fields by request url, not by position, so their
                        // order does not matter. A url that equals neither path is skipped.
                        results.forEach { result ->
                            when (result.request.url) {
                                filterModel.frontInputPath -> filterModel.frontInputFilePath = result.request.filePath
                                filterModel.backInputPath -> filterModel.backInputFilePath = result.request.filePath
                            }
                        }

                        filterModel.filterLoadingState = FilterState.Idle.INSTANCE

                        emitter.onNext(filterModel)
                        emitter.onComplete()
                    }
                    is FileBoxResponse.Error -> {
                        // A failure is reported as model state followed by normal completion, not
                        // through onError.
                        filterModel.filterLoadingState = FilterState.Failure(response.error)

                        emitter.onNext(filterModel)
                        emitter.onComplete()
                    }
                    else -> {
                    }
                }
            })
        }
    }
}
