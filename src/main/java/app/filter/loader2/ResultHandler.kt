/*
 * Turns each download result for one tone-curve model into a state change on that model and
 * re-emits the same model to an Rx emitter. Loading reports zero progress and keeps the stream
 * open. A success marks the model idle, records the downloaded file path and then completes the
 * stream.
 */
package app.filter.loader2

import app.cache.file.CurveFileResult
import app.filter.merge.FilterState
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel
import com.elvalia.filterdatalib.zalvevex.model.ToneCurveFilterModel
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class ResultHandler(
    private val model: ToneCurveFilterModel,
    private val emitter: ObservableEmitter<BaseFilterModel>
) : Consumer<CurveFileResult> {
    override fun accept(result: CurveFileResult) {
        // Result kinds not matched below are ignored, so nothing is emitted and the emitter stays
        // open.
        when (result) {
            is CurveFileResult.Loading -> {
                model.filterLoadingState = FilterState.Progress(0F)
                emitter.onNext(model)
            }
            is CurveFileResult.SuccessResult -> {
                model.filterLoadingState = FilterState.Idle.INSTANCE
                model.filterCurveFilePath = result.request.filePath
                emitter.onNext(model)
                // Completion must follow onNext; after onComplete the emitter drops any further
                // items.
                emitter.onComplete()
            }
            is CurveFileResult.CachedResult -> {
                model.filterLoadingState = FilterState.Failure(result.getError())
                emitter.onNext(model)
                emitter.onComplete()
            }
            else -> {
            }
        }
    }
}
