package e.i.blur;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.elvalia.imagenativelib.ImageNative;

import f.a.b0.e_2;
import f.a.b0.f_2;
import f.a.b0.g_2;

import h.i_2;
import h.o.b.l_2;
import h.o.c.h_2;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Blurs a downscaled copy of one source bitmap on a background thread. The source is kept until
 * blur() is called with recycle set.
 */
public final class BlurEffect {

    public final PublishSubject<Integer> blurRequests;
    public final f.a.z.a disposables;

    public final Paint paint;
    public Canvas canvas;
    public Matrix matrix;
    public Bitmap sourceBitmap;
    public Bitmap blurredBitmap;

    // Factor that shrinks the longest side to 500 pixels; smaller images are not scaled.
    public final float computeScale(int size) {
        // Example: a longest side of 1000 gives 2, and 499 gives 1.
        if (size < 500) {
            return 1f;
        }
        return size / 500f;
    }

    public final void drawBitmap() {
        if (sourceBitmap != null) {
            Canvas canvas = this.canvas;
            if (canvas != null) {
                canvas.drawBitmap(sourceBitmap, matrix, paint);
            }
        }
    }

    /**
     * Replaced by computeScale on the first blur() call.
     */
    public float scale = 2f;

    public final float getScale() {
        return scale;
    }

    // Each blur request redraws the source into the scaled bitmap, blurs it and hands it to onComplete.
    @SuppressLint("CheckResult")
    public final void setupBlurPipeline() {
        disposables.b(
                blurRequests
                        .s(100, TimeUnit.MILLISECONDS)
                        .z(new e_2<Integer>() {
                            @Override
                            public final void accept(Integer it) {
                                // Redrawing the unblurred source first means each radius starts
                                // from the original, so blurs never stack.
                                drawBitmap();
                            }
                        }).B(new g_2<Integer>() {
                    @Override
                    public final boolean c(Integer it) {
                        // Skips the request when the target is missing or recycled, so the native
                        // blur never runs on a freed bitmap.
                        h_2.e(it, "it");
                        Bitmap bitmap = blurredBitmap;
                        return (bitmap != null && !bitmap.isRecycled());
                    }
                }).Q(new f_2() {
                    public final void blurWith(Integer it) {
                        h_2.e(it, "it");
                        ImageNative imageNative = ImageNative.a;
                        Bitmap bitmap = blurredBitmap;
                        if (bitmap == null) h_2.m();
                        // Blurs the scaled bitmap in place with the requested radius.
                        imageNative.blur(bitmap, it);
                    }

                    @Override
                    public Object apply(Object that) {
                        blurWith((Integer) that);
                        return i_2.a;
                    }
                }).c0(f.a.g0.a.c()).R(f.a.y.b.a.a()).Y(new e_2<i_2>() {
                    @Override
                    public final void accept(i_2 it) {
                        // Checked again because the bitmap may be recycled between blurring and
                        // delivery on the main thread.
                        Bitmap bitmap = blurredBitmap;
                        if (bitmap != null && !bitmap.isRecycled()) {
                            if (onComplete != null) {
                                onComplete.invoke(blurredBitmap);
                            }
                        }
                    }
                })

        );
    }


    public l_2<? super Bitmap, i_2> onComplete;


    public final void blur(Bitmap bitmap, int blurRadius, boolean recycle, l_2<? super Bitmap, i_2> onComplete) {
        h_2.e(onComplete, "onComplete");
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() < 1 || bitmap.getHeight() < 1) {
            return;
        }

        // The target, canvas and matrix are rebuilt only for the first bitmap or when recycle is
        // true. Otherwise the passed bitmap is ignored and the kept source is blurred.
        if (sourceBitmap == null || recycle) {
            sourceBitmap = bitmap;
            scale = computeScale(Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // Example: a 2000x1000 source gives scale 4 and a 500x250 target.
            blurredBitmap = Bitmap.createBitmap((int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), Bitmap.Config.ARGB_8888);
            Bitmap bitmap2 = blurredBitmap;
            if (bitmap2 == null) {
                h_2.m();
                throw null;
            }
            canvas = new Canvas(bitmap2);
            Matrix matrix2 = matrix;
            float f2 = 1;
            // Maps source pixels onto the smaller target; at scale 4 it draws at 0.25.
            matrix2.setScale(f2 / scale, f2 / scale);
        }
        // Only the latest callback is kept, so a request still in flight reports to it.
        this.onComplete = onComplete;
        blurRequests.e(blurRadius);
    }

    public BlurEffect() {

        blurRequests = PublishSubject.k0();
        disposables = new f.a.z.a();

        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
        // The pipeline is subscribed once per instance, before any request can be emitted.
        setupBlurPipeline();
    }


}
