/*
 * Blurs bitmaps asynchronously. blur() prepares a downscaled target bitmap, a canvas on it and a
 * matrix that shrinks the source to fit, then pushes the radius into a subject. The pipeline
 * subscribed in the constructor debounces those radii, redraws the source into the target, blurs
 * the target in place with the native library, and hands it to the latest onComplete on the main
 * thread. The bitmaps, canvas, matrix and callback are fields shared between blur() and the
 * pipeline, so blur() only needs to set them before emitting.
 */
package e.i.blur;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.elvalia.imagenativelib.ImageNative;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class BlurEffect {

    public final PublishSubject<Integer> blurRequests;
    public final CompositeDisposable disposables;

    public final Paint paint;
    public Canvas canvas;
    public Matrix matrix;
    public Bitmap sourceBitmap;
    public Bitmap blurredBitmap;

    // Factor that shrinks the longest side to 500 pixels; smaller images are not scaled.
    public final float computeScale(int size) {
        if (size < 500) {
            return 1f;
        }
        // Example: a longest side of 2000 gives 4, so the target is 500 pixels on that side;
        // exactly 500 gives 1.
        return size / 500f;
    }

    /**
     * Does nothing until blur() has set a live source, a canvas and a live target.
     */
    public final void drawBitmap() {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            Canvas canvas = this.canvas;
            Bitmap target = blurredBitmap;
            if (canvas != null && target != null && !target.isRecycled()) {
                canvas.drawBitmap(sourceBitmap, matrix, paint);
            }
        }
    }

    /**
     * Placeholder until the first blur() call replaces it with computeScale's result.
     */
    public float scale = 2f;

    public final float getScale() {
        return scale;
    }

    // Each blur request redraws the source into the scaled bitmap, blurs it and hands it to onComplete.
    @SuppressLint("CheckResult")
    public final void setupBlurPipeline() {
        // Only the last radius of each 100 ms burst is processed, so rapid slider-style calls
        // trigger one blur.
        disposables.add(
                blurRequests
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .doOnNext(new Consumer<Integer>() {
                            @Override
                            public final void accept(Integer it) {
                                // Redrawing the source first means each radius blurs fresh pixels
                                // instead of stacking on the previous blurred output.
                                drawBitmap();
                            }
                        }).filter(new Predicate<Integer>() {
                    @Override
                    public final boolean test(Integer it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Drops the request if the target was recycled after the draw step.
                        Bitmap bitmap = blurredBitmap;
                        return (bitmap != null && !bitmap.isRecycled());
                    }
                }).map(new Function<Integer, Unit>() {
                    public final void blurWith(Integer it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ImageNative imageNative = ImageNative.INSTANCE;
                        Bitmap bitmap = blurredBitmap;
                        if (bitmap == null) Intrinsics.throwNpe();
                        // Blurs the target bitmap in place; the same bitmap object is what
                        // onComplete later receives.
                        imageNative.blur(bitmap, it);
                    }

                    @Override
                    public Unit apply(Integer that) {
                        blurWith(that);
                        return Unit.INSTANCE;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit it) {
                        // Checked again because the target may be recycled between the blur and
                        // delivery on the main thread.
                        Bitmap bitmap = blurredBitmap;
                        if (bitmap != null && !bitmap.isRecycled()) {
                            if (onComplete != null) {
                                // Reads the field at delivery time, so the callback from the most
                                // recent blur() call wins.
                                onComplete.invoke(blurredBitmap);
                            }
                        }
                    }
                })

        );
    }


    public Function1<? super Bitmap, Unit> onComplete;


    /**
     * Null, recycled or zero-sized bitmaps are ignored without calling onComplete. A new target is
     * only built for the first bitmap or when recycle is true; otherwise the passed bitmap is
     * ignored and the stored source is blurred again with the new radius.
     */
    public final void blur(Bitmap bitmap, int blurRadius, boolean recycle, Function1<? super Bitmap, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() < 1 || bitmap.getHeight() < 1) {
            return;
        }

        if (sourceBitmap == null || recycle) {
            sourceBitmap = bitmap;
            scale = computeScale(Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // Example: a 3000x2000 source gives scale 6 and a 500x333 target, since the cast
            // truncates 333.3.
            blurredBitmap = Bitmap.createBitmap((int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), Bitmap.Config.ARGB_8888);
            Bitmap bitmap2 = blurredBitmap;
            if (bitmap2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            canvas = new Canvas(bitmap2);
            Matrix matrix2 = matrix;
            float f2 = 1;
            // Scaling by 1/scale (1/6 in the example) makes the source exactly cover the target
            // when drawn.
            matrix2.setScale(f2 / scale, f2 / scale);
        }
        this.onComplete = onComplete;
        blurRequests.onNext(blurRadius);
    }

    public BlurEffect() {

        blurRequests = PublishSubject.create();
        disposables = new CompositeDisposable();

        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
        // Must come after the subject and disposables are created, since the pipeline subscribes
        // to one and is added to the other.
        setupBlurPipeline();
    }


}
