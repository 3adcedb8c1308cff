/*
 * Runs image segmentation off the main thread and publishes its progress and outcome as
 * SegmentationResult values. runSegmentation starts a background job that emits a Progress value
 * every 100 ms while SegmentationProcessor works, followed by a Success or a Failure. Each value
 * is relayed on the main thread into resultSubject. getResults exposes that subject, which replays
 * the latest value to new subscribers, and isSuccessful inspects that latest value.
 */
package segmentation.runner;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvalia.segmentation.SegmentationProcessor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class SegmentationRunner {

    public final Context context;

    /**
     * This class never completes it, so one subject serves every run and its subscribers stay
     * attached across runs.
     */
    public final BehaviorSubject<SegmentationResult> resultSubject;

    public SegmentationRunner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        BehaviorSubject<SegmentationResult> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create<SegmentationResult>()");
        resultSubject = subject;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Holds the subscription for the most recent runSegmentation call; each call overwrites it.
     */
    public Disposable progressDisposable;

    public final Observable<Integer> createProgressObservable() {
        // Emits 0 through 99, one value every 100 ms, then completes, so the ticker alone lasts
        // about ten seconds.
        Observable progressObservable = Observable.interval(100L, TimeUnit.MILLISECONDS)
                .take(100L)
                .map(LongToIntMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(progressObservable, "Observable.interval(100,\u2026      .map { it.toInt() }");
        return progressObservable;
    }

    public final Observable<SegmentationResult> getResults() {
        return resultSubject;
    }

    /**
     * Returns false before any result, while progress is running and after a failure; only a
     * Success as the latest value counts.
     */
    public final boolean isSuccessful() {
        SegmentationResult lastResult = resultSubject.getValue();
        return lastResult instanceof SegmentationResult.Success;
    }

    public final void runSegmentation(Bitmap bitmap) {
        progressDisposable = Observable.create(new ObservableOnSubscribe<SegmentationResult>() {

            @Override
            public final void subscribe(ObservableEmitter<SegmentationResult> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");

                // if bitmap is null, emits error and finish.
                if (bitmap == null) {
                    // Sent as a Failure value rather than through onError, so subscribers receive
                    // it as an ordinary result.
                    IllegalArgumentException error = new IllegalArgumentException("Segmentation Error. Given bitmap is null.");
                    emitter.onNext(new SegmentationResult.Failure(error));
                    emitter.onComplete();
                    return;
                }

                // Ticks arrive from the ticker's thread while the final result comes from this
                // one; the serialized emitter keeps their onNext calls from overlapping.
                final ObservableEmitter<SegmentationResult> serialEmitter = emitter.serialize();
                final Disposable progressDisposable = createProgressObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Integer>() {

                            @Override
                            public final void accept(Integer it) {
                                Intrinsics.checkNotNullExpressionValue(it, "it");
                                serialEmitter.onNext(new SegmentationResult.Progress(it.intValue()));
                            }
                        });

                try {

                    Context applicationContext = getContext().getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    SegmentationProcessor segmentationProcessor = new SegmentationProcessor(applicationContext);
                    // Blocks this io thread until segmentation returns, while ticks keep arriving.
                    // If it takes 3.2 s, the last Progress is about 31; if it takes more than 10
                    // s, progress stays at 99 until the result arrives.
                    SegmentationProcessor.SegmentationResult segmentationResult = segmentationProcessor.segment(bitmap);
                    Intrinsics.checkNotNullExpressionValue(progressDisposable, "progressDisposable");

                    // Stops the ticker before the final value is emitted.
                    if (!progressDisposable.isDisposed()) {
                        progressDisposable.dispose();
                    }

                    // A processor result without a bitmap becomes a Failure, so a Success from
                    // this method never holds a null bitmap.
                    if (segmentationResult.getBitmap() == null) {
                        IllegalArgumentException error = new IllegalArgumentException("Segmentation Result Error. Result bitmap is null.");
                        serialEmitter.onNext(new SegmentationResult.Failure(error));
                    } else {
                        serialEmitter.onNext(new SegmentationResult.Success(segmentationResult.getBitmap()));
                    }

                } catch (Exception resultError) {
                    // Any Exception from the processor becomes a Failure carrying that exception.
                    progressDisposable.dispose();
                    serialEmitter.onNext(new SegmentationResult.Failure(resultError));
                } finally {
                    // Runs on every path, and disposing an already disposed ticker has no effect.
                    // Completion ends only this run's stream, not resultSubject.
                    progressDisposable.dispose();
                    serialEmitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SegmentationResult>() {
                    @Override
                    public final void accept(SegmentationResult result) {
                        // Arrives on the main thread because of observeOn, so subscribers to
                        // getResults receive every value there.
                        resultSubject.onNext(result);
                    }
                });
    }
}
