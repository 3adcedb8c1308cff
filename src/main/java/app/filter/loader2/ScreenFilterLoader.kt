/*
 * Makes the screen file of a ScreenFilterModel available by mutating the model and re-emitting it
 * as its state changes. Asset-origin models are marked Idle and complete with no download.
 * Otherwise a FileBox download drives the states: Loading sets Progress(0), success stores the
 * local path in filterScreenFilePath, and failure sets Failure. Both final states end with
 * onComplete.
 */
package app.filter.loader2

import app.cache.file.CurveFileResult
import app.cache.file.FileBox
import app.cache.file.FileRequest
import app.filter.loader.FilterLoader
import app.filter.merge.FilterState
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel
import com.elvalia.filterdatalib.zalvevex.model.Origin
import com.elvalia.filterdatalib.zalvevex.model.ScreenFilterModel
import io.reactivex.Observable

class ScreenFilterLoader(private val fileBox: FileBox) : FilterLoader {

    override fun accepts(filterModel: BaseFilterModel): Boolean = filterModel is ScreenFilterModel

    override fun load(baseFilterModel: BaseFilterModel): Observable<BaseFilterModel> {
        return Observable.create { emitter ->
            val filterModel: ScreenFilterModel = baseFilterModel as ScreenFilterModel

            // Asset filters need no file from FileBox, so they complete as Idle straight away.
            if (filterModel.origin == Origin.ASSET) {
                filterModel.filterLoadingState = FilterState.Idle.INSTANCE

                emitter.onNext(filterModel)
                emitter.onComplete()
                return@create
            }

            val curveFileRequest = FileRequest(filterModel.filterScreenPath)

            // The FileBox subscription is bound to the emitter, so disposing the returned
            // Observable also disposes the download subscription.
            emitter.setDisposable(fileBox.download(curveFileRequest).subscribe { result ->
                when (result) {
                    is CurveFileResult.Loading -> {
                        // Downloading updates reach the empty else branch, so progress never rises
                        // above 0.
                        filterModel.filterLoadingState = FilterState.Progress(0F)
                        emitter.onNext(filterModel)
                    }
                    is CurveFileResult.SuccessResult -> {
                        filterModel.filterLoadingState = FilterState.Idle.INSTANCE
                        filterModel.filterScreenFilePath = result.request.filePath
                        emitter.onNext(filterModel)
                        emitter.onComplete()
                    }
                    is CurveFileResult.CachedResult -> {
                        // A failure is emitted as model state followed by onComplete, never as
                        // onError.
                        filterModel.filterLoadingState = FilterState.Failure(result.error)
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
