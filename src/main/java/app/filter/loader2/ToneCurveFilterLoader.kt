/*
 * Supplies tone-curve models to the filter-loading chain as a cold Observable that does nothing
 * until subscribed. Asset-origin models are emitted once as idle and completed at once. Every
 * other model has its curve file fetched through FileBox, and ResultHandler maps each download
 * result onto the same model instance.
 */
package app.filter.loader2

import app.cache.file.FileBox
import app.cache.file.FileRequest
import app.filter.loader.FilterLoader
import app.filter.merge.FilterState
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel
import com.elvalia.filterdatalib.zalvevex.model.Origin
import com.elvalia.filterdatalib.zalvevex.model.ToneCurveFilterModel
import io.reactivex.Observable

class ToneCurveFilterLoader(private val fileBox: FileBox) : FilterLoader {

    override fun accepts(filterModel: BaseFilterModel): Boolean {
        return filterModel is ToneCurveFilterModel
    }

    override fun load(baseFilterModel: BaseFilterModel): Observable<BaseFilterModel> {
        return Observable.create { emitter ->
            val filterModel = (baseFilterModel as ToneCurveFilterModel)
            if (filterModel.origin == Origin.ASSET) {
                filterModel.filterLoadingState = FilterState.Idle.INSTANCE
                emitter.onNext(filterModel)
                emitter.onComplete()
                // Without this return, an asset model would also start a download after the stream
                // had completed.
                return@create
            }

            val fileRequest = FileRequest(filterModel.filterCurvePath)

            // Binding the download subscription to the emitter means disposing the outer
            // Observable also disposes the download.
            emitter.setDisposable(fileBox.download(fileRequest)
                .subscribe(ResultHandler(filterModel, emitter)))
        }
    }
}
