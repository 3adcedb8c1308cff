package segmentation.runner;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvalia.segmentation.SegmentationProcessor;

import f.a.b0.e_2;
import f.a.n_2;
import f.a.o_2;
import f.a.p_2;

import h.o.c.h_2;

import java.util.concurrent.TimeUnit;

/**
 * Runs segmentation off the calling thread. It publishes Progress values and then one final
 * Success or Failure into resultSubject.
 */
public final class SegmentationRunner {

    public final Context context;

    public final f.a.h0.a<SegmentationResult> resultSubject;

    public SegmentationRunner(Context context) {
        h_2.e(context, "context");
        this.context = context;
        f.a.h0.a<SegmentationResult> subject = f.a.h0.a.k0();
        h_2.d(subject, "BehaviorSubject.create<SegmentationResult>()");
        resultSubject = subject;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Each runSegmentation call overwrites this reference with its own subscription.
     */
    public f.a.z.b progressDisposable;

    public final n_2<Integer> createProgressObservable() {
        // The Long ticks are narrowed to Integer by LongToIntMapper before they reach Progress.
        n_2 progressObservable = n_2.O(100L, TimeUnit.MILLISECONDS)
                .d0(100L)
                .Q(LongToIntMapper.INSTANCE);
        h_2.d(progressObservable, "Observable.interval(100,\u2026      .map { it.toInt() }");
        return progressObservable;
    }

    public final n_2<SegmentationResult> getResults() {
        return resultSubject;
    }

    public final boolean isSuccessful() {
        // Only a Success gives true. Progress, Failure or a null read all give false, because
        // instanceof is false for null.
        SegmentationResult lastResult = resultSubject.l0();
        return lastResult instanceof SegmentationResult.Success;
    }

    public final void runSegmentation(Bitmap bitmap) {
        progressDisposable = n_2.r(new p_2<SegmentationResult>() {

            @Override
            public final void subscribe(o_2<SegmentationResult> emitter) {
                h_2.e(emitter, "emitter");

                // if bitmap is null, emits error and finish.
                if (bitmap == null) {
                    IllegalArgumentException error = new IllegalArgumentException("Segmentation Error. Given bitmap is null.");
                    emitter.e(new SegmentationResult.Failure(error));
                    emitter.b();
                    return;
                }

                // Ticks go to the same emitter as the final result, so subscribers see Progress
                // values interleaved before it.
                final f.a.z.b progressDisposable = createProgressObservable()
                        .c0(f.a.g0.a.c())
                        .Y(new e_2<Integer>() {

                            @Override
                            public final void accept(Integer it) {
                                h_2.d(it, "it");
                                emitter.e(new SegmentationResult.Progress(it.intValue()));
                            }
                        });

                try {

                    Context applicationContext = getContext().getApplicationContext();
                    h_2.d(applicationContext, "context.applicationContext");
                    SegmentationProcessor segmentationProcessor = new SegmentationProcessor(applicationContext);
                    SegmentationProcessor.SegmentationResult segmentationResult = segmentationProcessor.process(bitmap);
                    h_2.d(progressDisposable, "progressDisposable");

                    if (!progressDisposable.g()) {
                        progressDisposable.i();
                    }

                    // A processor result with no bitmap is reported as Failure. On this path a
                    // Success therefore never carries a null bitmap.
                    if (segmentationResult.getBitmap() == null) {
                        IllegalArgumentException error = new IllegalArgumentException("Segmentation Result Error. Result bitmap is null.");
                        emitter.e(new SegmentationResult.Failure(error));
                    } else {
                        emitter.e(new SegmentationResult.Success(segmentationResult.getBitmap()));
                    }

                } catch (Exception resultError) {
                    emitter.e(new SegmentationResult.Failure(resultError));
                } finally {
                    emitter.b();
                }
            }
        })
                .c0(f.a.g0.a.c())
                .R(f.a.y.b.a.a())
                .Y(new e_2<SegmentationResult>() {
                    @Override
                    public final void accept(SegmentationResult result) {
                        // Every Progress, Success and Failure is relayed here, so getResults
                        // subscribers see them all.
                        resultSubject.e(result);
                    }
                });
    }
}
