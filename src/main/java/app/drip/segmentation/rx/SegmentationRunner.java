/*
 * Runs a SegmentationProcessor over one bitmap and reports what happens as SegmentationResult
 * values. segment builds a source whose subscribe body first rejects a null bitmap. It then starts
 * the ticks from createProgressObservable and passes each one to emitter.e as a ProgressResult
 * while process runs. Once process returns or throws, a shared finished flag stops further ticks,
 * and a BitmapResult or ErrorResult follows before emitter.b. Every value reaching the final
 * callback is handed to resultSubject, which callers read through getResultSubject, since segment
 * itself returns nothing.
 */
package app.drip.segmentation.rx;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvalia.segmentation.SegmentationProcessor;

import f.a.b0.e_2;
import f.a.n_2;
import f.a.o_2;
import f.a.p_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SegmentationRunner {

    public final Context context;
    /**
     * Created once in the constructor and never replaced, so this one holder collects results from
     * every segment call.
     */
    public final f.a.h0.a<SegmentationResult> resultSubject;

    /**
     * Starts null and is overwritten by each segment call with the value returned by that call's
     * chain.
     */
    public f.a.z.b progressDisposable;


    public SegmentationRunner(Context context) {
        this.context = context;

        f.a.h0.a<SegmentationResult> subject = f.a.h0.a.k0();
        this.resultSubject = subject;
    }

    public final Context getContext() {
        return this.context;
    }

    public final n_2<Integer> createProgressObservable() {
        // Simulated progress: one tick every 100 ms, at most 100 ticks
        n_2 progressObservable = n_2
                .O(100L, TimeUnit.MILLISECONDS)
                .d0(100L)
                .Q(ProgressToIntMapper.INSTANCE);

        return progressObservable;
    }

    public final n_2<SegmentationResult> getResultSubject() {
        return this.resultSubject;
    }

    public final void segment(final Bitmap bitmap) {
        progressDisposable = n_2.r(new p_2<SegmentationResult>() {
                    @Override
                    public final void subscribe(final o_2<SegmentationResult> emitter) {
                        // A null bitmap yields a single ErrorResult followed by emitter.b. It
                        // returns before any ticks or processor are created.
                        if (bitmap == null) {
                            IllegalArgumentException error =
                                    new IllegalArgumentException("Segmentation Error. Given bitmap is null.");
                            emitter.e(new SegmentationResult.ErrorResult(error));
                            emitter.b();
                            return;
                        }
                        // Read by the tick callback and written by this body, in both places only
                        // while holding the emitter lock. Once it is set, no ProgressResult can
                        // reach emitter.e after the final result.
                        final AtomicBoolean finished = new AtomicBoolean(false);
                        final f.a.z.b progressDispoable =
                                createProgressObservable()
                                        .c0(f.a.g0.a.c())
                                        .Y(new e_2<Integer>() {
                                            @Override
                                            public final void accept(Integer value) {
                                                int progress = value;
                                                synchronized (emitter) {
                                                    if (!finished.get()) {
                                                        emitter.e(
                                                                new SegmentationResult.ProgressResult(progress)
                                                        );
                                                    }
                                                }
                                            }
                                        });

                        try {
                            // A new processor is built for each bitmap from the application
                            // context rather than the context passed to the constructor. process
                            // is called synchronously, and its return value is used directly.
                            SegmentationProcessor processor =
                                    new SegmentationProcessor(getContext().getApplicationContext());
                            SegmentationProcessor.SegmentationResult result = processor.process(bitmap);
                            // This is set under the same lock the tick callback checks, so it
                            // takes effect before any BitmapResult or ErrorResult is passed to
                            // emitter.e.
                            synchronized (emitter) {
                                finished.set(true);
                            }
                            if (!progressDispoable.g()) {
                                progressDispoable.i();
                            }
                            // A processor result without a bitmap is reported as an ErrorResult,
                            // never as a BitmapResult holding null.
                            if (result.getBitmap() == null) {
                                IllegalArgumentException error =
                                        new IllegalArgumentException("Segmentation Result Error. Result bitmap is null.");
                                emitter.e(new SegmentationResult.ErrorResult(error));
                            } else {
                                Bitmap resultBitmap = result.getBitmap();
                                if (resultBitmap == null) {
                                    Intrinsics.throwNpe();
                                }
                                emitter.e(new SegmentationResult.BitmapResult(resultBitmap));
                            }
                        } catch (Exception e) {
                            // Any Exception from the constructor, process or getBitmap lands here.
                            // The finished and g/i steps are repeated because the success path may
                            // not have reached them, and the exception itself becomes the
                            // ErrorResult.
                            synchronized (emitter) {
                                finished.set(true);
                            }
                            if (!progressDispoable.g()) {
                                progressDispoable.i();
                            }
                            emitter.e(new SegmentationResult.ErrorResult(e));
                        } finally {
                            // This runs on every exit from the try, including an Error that the
                            // catch does not cover, so emitter.b always ends the run after
                            // whatever result was sent.
                            emitter.b();
                        }
                    }
                }).c0(f.a.g0.a.c())
                .R(f.a.y.b.a.a())
                .Y(new e_2<SegmentationResult>() {
                    @Override
                    public final void accept(SegmentationResult result) {
                        resultSubject.e(result);
                    }
                });
    }

}
