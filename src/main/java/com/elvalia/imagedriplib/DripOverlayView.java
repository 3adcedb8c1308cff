/*
 * Custom view that draws a background fill or bitmap, the image cut out by a segmentation bitmap,
 * and a movable mask bitmap that erases parts of that cut-out, plus an outline of the mask in
 * overlay mode. Background and mask bitmaps arrive through Rx loads that set fields on the main
 * thread, and each arrival refits its own matrix. Layout drives fitImageMatrix first, because
 * canvasRect, the image's on-screen area, feeds the mask fit, the background fit and the gradient.
 * Touch events go to detectors picked by segmentation type; their callbacks edit gestureMatrix for
 * the image and mask together, or overlayMatrix for the mask alone. renderBitmap repeats the same
 * layering at the image's own resolution.
 */
package com.elvalia.imagedriplib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundItem;
import com.elvalia.sticker.StickerView;

import app.drip.ColorRes;
import app.drip.DripResource;
import app.drip.gesture.DefaultGestureController;
import app.drip.gesture.DripGestureRouter;
import app.drip.gesture.OverlayGestureController;
import drip.colorpicker.ColorParser;
import drip.colorpicker.DripColor;
import drip.colorpicker.OrientationMapper;
import app.drip.segment.DripResult;
import segmentation.runner.SegmentationResult;
import app.background.bitmap2.BackgroundBitmapResult;
import app.background.bitmap2.BitmapResultLoader;
import app.background.result.BackgroundResult;
import drip.bitmap.DripBitmapLoader;
import drip.bitmap.DripBitmapResult;
import ui.util.DisposableExtKt;
import ui.util.GradientPointsKt;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Acts as listener for the gesture controllers behind gestureRouter: onScale3 and onScroll3 move
 * gestureMatrix, while onScale2, onScroll2 and onRotate move overlayMatrix.
 */
public final class DripOverlayView extends View implements DefaultGestureController.DefaultGestureListener, OverlayGestureController.OverlayGestureListener {

    /**
     * Uses SRC_IN, so the image keeps only the pixels where the segmentation bitmap was drawn just
     * before it in the same layer; bitmap filtering smooths the scaled image.
     */
    public final Paint imagePaint;
    public final Matrix backgroundMatrix;
    /**
     * Background bitmap's own size, refilled by fitBackground; it stays empty until a background
     * has loaded.
     */
    public final RectF backgroundRect;

    public final BitmapResultLoader bitmapResultLoader;

    /**
     * Maps mask-bitmap pixels into the gesture-transformed space; every change to it is followed
     * by refreshing inverseOverlayMatrix and visibleRect so the three stay consistent.
     */
    public final Matrix overlayMatrix;
    public final Matrix inverseOverlayMatrix;

    /**
     * Mask bitmap bounds in its own pixels; it is also the rectangle stroked as the outline.
     */
    public final RectF maskRect;
    /**
     * canvasRect expressed in mask-bitmap coordinates and used to clip the mask layer; both draw
     * paths overwrite its top with imageRect.top.
     */
    public final RectF visibleRect;

    public final Paint outlinePaint;

    /**
     * Last requested drip result, kept so onAttachedToWindow can restart its load; its
     * segmentation bitmap gives the cut-out shape of the image.
     */
    public DripResult dripResult;
    public Bitmap imageBitmap;
    /**
     * Set by handleBitmapResult; it is null when the result carries no bitmap item.
     */
    public Bitmap maskBitmap;

    public BackgroundResult backgroundResult;

    public BackgroundBitmapResult backgroundBitmapResult;

    /**
     * Two identical entries, so applyBackgroundColor takes the solid-color branch until another
     * color is chosen.
     */
    public DripColor dripColor = new DripColor(CollectionsKt.arrayListOf(new String[]{"#FFFFFF", "#FFFFFF"}), 0);

    /**
     * Fills canvasRect beneath everything else; holds either a solid color or a gradient shader
     * set by applyBackgroundColor.
     */
    public Paint backgroundPaint;

    /**
     * Each setter disposes the previous subscription, so an older, slower load cannot overwrite a
     * newer one; detach nulls them so attach can restart the load.
     */
    public Disposable backgroundDisposable;
    public Disposable dripDisposable;

    /**
     * Selects the gesture detectors and whether the outline is drawn; onTouchEvent throws while it
     * is unset, so setCurrentSegmentationType must run before touches arrive.
     */
    public DripSegmentationType segmentationType;
    public boolean showOutline;

    public final Matrix imageMatrix;
    /**
     * Image bitmap bounds in pixels, always anchored at 0,0; its size sets the output size of
     * renderBitmap.
     */
    public final RectF imageRect;
    /**
     * On-screen rectangle the fitted image occupies; onDraw clips to it, and the mask fit,
     * background fit and gradient all read it.
     */
    public final RectF canvasRect;
    public float viewWidth;
    public float viewHeight;
    public RectF viewRect;

    public final DripGestureRouter gestureRouter;
    public final Paint layerPaint;
    /**
     * DST_OUT layer paint: when the mask layer is restored, its opaque pixels erase the cut-out
     * image beneath.
     */
    public final Paint clearPaint;
    public final Paint multiplyPaint;

    public final DripBitmapLoader dripBitmapLoader;

    /**
     * Runs the delayed outline hide; created in the constructor, so it is bound to the
     * constructing thread's looper.
     */
    public final Handler handler;

    public DripOverlayView(Context context) {
        this(context, null);
    }

    public DripOverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Builds paints, matrices and loaders only; nothing is fitted until onSizeChanged and the
     * setters supply sizes and bitmaps.
     */
    public DripOverlayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        Paint srcInPaint = new Paint(1);
        srcInPaint.setFilterBitmap(true);
        srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        imagePaint = srcInPaint;

        backgroundMatrix = new Matrix();
        backgroundRect = new RectF();

        bitmapResultLoader = new BitmapResultLoader(context);

        overlayMatrix = new Matrix();
        inverseOverlayMatrix = new Matrix();

        maskRect = new RectF();
        visibleRect = new RectF();

        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(ContextCompat.getColor(context, ColorRes.color_blue));
        paint.setAntiAlias(true);
        paint.setDither(true);
        outlinePaint = paint;

        backgroundPaint = new Paint(1);

        showOutline = true;

        imageMatrix = new Matrix();
        imageRect = new RectF();
        canvasRect = new RectF();

        viewRect = new RectF();

        gestureRouter = new DripGestureRouter(this);

        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Paint paint2 = new Paint(1);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clearPaint = paint2;

        Paint paint3 = new Paint(1);
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        multiplyPaint = paint3;

        dripBitmapLoader = new DripBitmapLoader(context);

        handler = new Handler();

        // Replays the latest touching state to each new subscriber; it starts empty, so nothing is
        // emitted before the first touch.
        BehaviorSubject<DripViewTouchingState> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<DripViewTouchingState>()");
        touchingSubject = subject;
    }

    /**
     * Sets current background {@link BackgroundResult}.
     *
     * @param backgroundResult current background result.
     */
    public final void setBackgroundLoadResult(BackgroundResult backgroundResult) {
        // Stored before loading so that handleBackgroundResult and setSelectedColor can read the
        // item's own color, and so attach can retry the load.
        this.backgroundResult = backgroundResult;

        DisposableExtKt.dispose(backgroundDisposable);
        // Loads on the io scheduler and delivers on the main thread, where onDraw reads the same
        // fields; the filter drops non-success resources, so handleBackgroundResult only sees
        // successes.
        backgroundDisposable = bitmapResultLoader.load(backgroundResult)
                .filter(BackgroundSuccessFilter.INSTANCE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DripResource<BackgroundBitmapResult>>() {
                    @Override
                    public final void accept(DripResource<BackgroundBitmapResult> dripResource) {
                        Intrinsics.checkExpressionValueIsNotNull(dripResource, "it");
                        handleBackgroundResult(dripResource);
                    }
                });
    }

    /**
     * Sets current segmentation type.
     *
     * @param segmentationType current segmentation type.
     */
    public final void setCurrentSegmentationType(DripSegmentationType segmentationType) {
        Intrinsics.checkParameterIsNotNull(segmentationType, "segmentationType");

        this.segmentationType = segmentationType;
    }

    /**
     * Sets current drip result and starts loading its mask bitmap.
     *
     * @param dripResult current drip result.
     */
    public final void setDripLoadResult(DripResult dripResult) {
        this.dripResult = dripResult;

        DisposableExtKt.dispose(dripDisposable);
        // Same load pattern as the background; the immediate invalidate redraws with the old mask
        // until the new one arrives.
        dripDisposable = dripBitmapLoader.loadBitmap(dripResult)
                .filter(DripSuccessFilter.INSTANCE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DripResource<DripBitmapResult>>() {
                    @Override
                    public final void accept(DripResource<DripBitmapResult> dripResource) {
                        Intrinsics.checkExpressionValueIsNotNull(dripResource, "it");
                        handleBitmapResult(dripResource);
                    }
                });

        invalidate();
    }

    /**
     * Sets current image bitmap to draw.
     *
     * @param bitmap current input bitmap.
     */
    public final void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;

        // Recomputes canvasRect before the redraw; the mask and background keep their earlier fits
        // until the next size change or load.
        fitImageMatrix();

        invalidate();
    }

    /**
     * Sets the selected drip color. Ignored while the background item has its own color.
     *
     * @param dripColor selected drip color.
     */
    public final void setSelectedColor(DripColor dripColor) {
        Intrinsics.checkParameterIsNotNull(dripColor, "dripColor");

        // A non-empty color on the background item wins: handleBackgroundResult has already turned
        // it into dripColor, so picks made here are dropped rather than overwriting it.
        BackgroundItem backgroundItem = backgroundResult != null ? backgroundResult.getBackgroundItem() : null;
        String backgroundColor = backgroundItem != null ? backgroundItem.getBackgroundColor() : null;
        if (backgroundColor != null && backgroundColor.length() != 0) {
            return;
        }

        this.dripColor = dripColor;
        // Applied at once because the gradient end points come from the current canvasRect.
        applyBackgroundColor(dripColor);
        invalidate();
    }

    /**
     * Returns the subject for the view's touching state.
     *
     * @return view's touching state subject
     */
    public final BehaviorSubject<DripViewTouchingState> getTouchingObservable() {
        return touchingSubject;
    }

    /**
     * Renders the background, the segmented image, the drip mask and the given stickers
     * into a bitmap with the image's resolution.
     *
     * @param stickerList current sticker {@link List}.
     * @return rendered bitmap, or null when the image has no size.
     */
    public final Bitmap renderBitmap(List<? extends StickerView> stickerList) {
        // An empty imageRect means no image was set, since fitImageMatrix uses 0 for a null
        // bitmap, so there is nothing to size the output by.
        if (imageRect.width() == 0.0f || imageRect.height() == 0.0f) {
            return null;
        }

        // Inverse of the on-screen fit scale. Example: a 2000x1000 image fitted into a 1080-wide
        // view gives a 1080x540 canvasRect, so min(2000/1080, 1000/540) ≈ 1.85 scales the screen
        // layout back up to full resolution.
        float min = Math.min(imageRect.width() / canvasRect.width(),
                imageRect.height() / canvasRect.height());

        Canvas canvas = new Canvas();
        Bitmap resultBitmap = Bitmap.createBitmap((int) imageRect.width(),
                (int) imageRect.height(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(resultBitmap);

        Matrix tempMatrix = new Matrix();
        // Translate first, then scale, so canvasRect's top-left lands at 0,0 and its far corner at
        // the bitmap's width and height.
        tempMatrix.preTranslate(-canvasRect.left, -canvasRect.top);
        tempMatrix.postScale(min, min);

        canvas.concat(tempMatrix);

        canvas.drawRect(canvasRect, backgroundPaint);

        if (backgroundBitmapResult != null &&
                backgroundBitmapResult.getItem() != null &&
                backgroundBitmapResult.getItem().getBitmap() != null && !backgroundBitmapResult.getItem().getBitmap().isRecycled()) {
            canvas.drawBitmap(backgroundBitmapResult.getItem().getBitmap(), backgroundMatrix, this.layerPaint);
        }

        // The outer layer holds the image and mask, so the DST_OUT erase below reaches only them
        // and never the background already drawn.
        int saveLayer = canvas.saveLayer(canvasRect, layerPaint, Canvas.ALL_SAVE_FLAG);

        // Concatenated after the outer save, so restoring that layer later also removes the
        // gesture transform before the stickers are drawn.
        canvas.concat(gestureMatrix);
        // The inner layer isolates the SRC_IN pair; without it the image would be kept wherever
        // the background had pixels.
        int saveLayer2 = canvas.saveLayer(canvasRect, layerPaint, Canvas.ALL_SAVE_FLAG);

        DripResult dripResultLocal = dripResult;
        if (dripResultLocal != null) {
            SegmentationResult segmentationResult = dripResultLocal.getSegmentationResult();
            if (
                    segmentationResult != null &&
                            segmentationResult instanceof SegmentationResult.Success &&
                            ((SegmentationResult.Success) segmentationResult).getBitmap() != null &&
                            !((SegmentationResult.Success) segmentationResult).getBitmap().isRecycled()) {

                SegmentationResult.Success bitmapResultLocal = (SegmentationResult.Success) segmentationResult;

                if (imageBitmap != null && !imageBitmap.isRecycled()) {
                    // Segmentation bitmap first, then the image with SRC_IN, so the image shows
                    // only inside the segmented shape.
                    canvas.drawBitmap(bitmapResultLocal.getBitmap(), imageMatrix, layerPaint);
                    canvas.drawBitmap(imageBitmap, imageMatrix, imagePaint);
                }
            }
        }

        canvas.restoreToCount(saveLayer2);

        // Mask layer composited with clearPaint: on restore, its opaque pixels erase the cut-out
        // image in the outer layer.
        int saveLayer3 = canvas.saveLayer(null, clearPaint, Canvas.ALL_SAVE_FLAG);
        canvas.concat(overlayMatrix);

        RectF rectF = visibleRect;
        // visibleRect is the canvas in mask coordinates; its top is reset to imageRect.top, which
        // fitImageMatrix keeps at 0, before clipping.
        rectF.top = imageRect.top;
        canvas.clipRect(rectF);

        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            // Fill and mask are combined only inside the clip, and the alpha that results decides
            // what clearPaint erases on restore.
            canvas.drawColor(-16777216);
            canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, multiplyPaint);
        }

        // Order matters: the mask layer must merge into the outer layer before the outer layer
        // merges onto the background.
        canvas.restoreToCount(saveLayer3);
        canvas.restoreToCount(saveLayer);

        // Stickers are drawn after the outer restore, so they sit above the erased image and
        // ignore gestureMatrix, using only the output transform plus their own canvas matrix.
        for (StickerView stickerView : stickerList) {
            canvas.concat(stickerView.getStickerData().getCanvasMatrix());
            if (!stickerView.stickerBitmap.isRecycled()) {
                canvas.drawBitmap(stickerView.stickerBitmap, stickerView.getStickerData().xPos, stickerView.getStickerData().yPos, stickerView.stickerPaint);
            }
            // Concatenating the inverse undoes the sticker's matrix so the next sticker starts
            // from the same base transform; invert writes the result into the same matrix.
            Matrix inverseMatrix = new Matrix();
            inverseMatrix.set(stickerView.getStickerData().getCanvasMatrix());
            inverseMatrix.invert(inverseMatrix);
            canvas.concat(inverseMatrix);
        }

        return resultBitmap;
    }

    /**
     * Wraps {@link #renderBitmap(List)} in a {@link Single}.
     *
     * @param stickerList current sticker {@link List}.
     * @return rendered bitmap result.
     */
    public final Single<DripResource<Bitmap>> renderSingle(final List<? extends StickerView> stickerList) {
        Intrinsics.checkParameterIsNotNull(stickerList, "stickerList");

        // Rendering runs on whichever thread subscribes; a null bitmap is emitted as an error
        // resource through onSuccess, never through onError, so callers must check the resource
        // status.
        Single<DripResource<Bitmap>> single = Single.create(new SingleOnSubscribe<DripResource<Bitmap>>() {

            @Override
            public final void subscribe(SingleEmitter<DripResource<Bitmap>> emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");

                Bitmap bitmap = renderBitmap(stickerList);
                if (bitmap != null) {
                    DripResource<Bitmap> success = DripResource.FACTORY.createSuccess(bitmap);
                    emitter.onSuccess(success);
                } else {
                    DripResource<Bitmap> error = DripResource.FACTORY.createError(null, new IllegalStateException("Can not get result bitmap"));
                    emitter.onSuccess(error);
                }
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026)\n            }\n        }");
        return single;
    }

    /**
     * Throws NullPointerException without backgroundBitmapResult; onSizeChanged checks for it
     * first, and handleBackgroundResult sets it just before calling. Fits the background inside
     * canvasRect and centers it on the view, where fitImageMatrix also centers canvasRect.
     * Example: a 500x500 background with a 1080x540 canvasRect in a 1080x1920 view gives min(2.16,
     * 1.08)=1.08, a 540x540 result, left (1080-540)/2=270 and top (1920-540)/2=690.
     */
    public final void fitBackground() {
        BackgroundBitmapResult backgroundBitmapResult = this.backgroundBitmapResult;
        if (backgroundBitmapResult == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // A missing item or bitmap gives 0 here, which leaves backgroundRect empty.
        int width = backgroundBitmapResult.getItem() != null && backgroundBitmapResult.getItem().getBitmap() != null ? backgroundBitmapResult.getItem().getBitmap().getWidth() : 0;

        BackgroundBitmapResult backgroundBitmapResult2 = this.backgroundBitmapResult;
        if (backgroundBitmapResult2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int height = backgroundBitmapResult2.getItem() != null && backgroundBitmapResult2.getItem().getBitmap() != null ? backgroundBitmapResult2.getItem().getBitmap().getHeight() : 0;

        backgroundRect.set(0.0f, 0.0f, (float) width, (float) height);

        float min = Math.min(canvasRect.width() / this.backgroundRect.width(), canvasRect.height() / this.backgroundRect.height());
        float left = (viewRect.width() - this.backgroundRect.width() * min) / 2.0f;
        float top = (viewRect.height() - this.backgroundRect.height() * min) / 2.0f;
        backgroundMatrix.reset();
        backgroundMatrix.setScale(min, min);
        backgroundMatrix.postTranslate(left, top);
        invalidate();
    }

    /**
     * Fits the image inside the view, keeping its aspect ratio, and centers it; canvasRect becomes
     * the image's screen rectangle. Example: a 2000x1000 image in a 1080x1920 view gives min(0.54,
     * 1.92)=0.54, a 1080x540 result, left 0 and top (1920-540)/2=690, so canvasRect is
     * 0,690,1080,1230.
     */
    public final void fitImageMatrix() {
        imageRect.set(0.0f, 0.0f,
                (float) (imageBitmap != null ? imageBitmap.getWidth() : 0),
                (float) (imageBitmap != null ? imageBitmap.getHeight() : 0));

        float min = Math.min(viewRect.width() / imageRect.width(), viewRect.height() / imageRect.height());
        float left = (viewRect.width() - imageRect.width() * min) / 2.0f;
        float top = (viewRect.height() - imageRect.height() * min) / 2.0f;
        imageMatrix.setScale(min, min);
        imageMatrix.postTranslate(left, top);
        imageMatrix.mapRect(canvasRect, imageRect);

        // Gradient end points depend on canvasRect, so the background paint is rebuilt after
        // canvasRect moves.
        applyBackgroundColor(dripColor);

        invalidate();
    }

    /**
     * Fits the mask inside canvasRect, centered horizontally and resting on its bottom edge.
     * Example: with canvasRect 0,690,1080,1230 and a 540x135 mask, min(2, 4)=2 gives a 1080x270
     * result, left 0 and top 690+540-270=960.
     */
    public final void fitMaskMatrix() {
        maskRect.set(0.0f, 0.0f, (float) (maskBitmap != null ? maskBitmap.getWidth() : 0), (float) (maskBitmap != null ? maskBitmap.getHeight() : 0));
        float min = Math.min(this.canvasRect.width() / maskRect.width(), canvasRect.height() / maskRect.height());
        float left = canvasRect.left + ((canvasRect.width() - maskRect.width() * min) / 2.0f);
        float top = (canvasRect.top + canvasRect.height()) - (maskRect.height() * min);

        overlayMatrix.setScale(min, min);
        overlayMatrix.postTranslate(left, top);

        RectF rectF = new RectF();
        overlayMatrix.mapRect(rectF, maskRect);
        // Adds a 0.1 degree turn about the placed mask's center after the fit.
        overlayMatrix.postRotate(0.1f, rectF.centerX(), rectF.centerY());

        // Refreshes the inverse and visibleRect, as every change to overlayMatrix requires.
        overlayMatrix.invert(inverseOverlayMatrix);
        inverseOverlayMatrix.mapRect(visibleRect, canvasRect);

        // The outline shows whenever the mask is refitted; handleBitmapResult then schedules
        // hiding it.
        showOutline = true;
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Loads that were still pending at detach are started again.
        if (backgroundDisposable == null && backgroundResult != null) {
            setBackgroundLoadResult(backgroundResult);
        }
        if (dripDisposable == null && dripResult != null) {
            setDripLoadResult(dripResult);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Only this view's own pending posts are dropped; the window's handler is shared.
        handler.removeCallbacksAndMessages(null);

        // Disposing cancels in-flight loads, and nulling the fields lets onAttachedToWindow start
        // them again.
        if (backgroundDisposable != null && !backgroundDisposable.isDisposed()) {
            backgroundDisposable.dispose();
            backgroundDisposable = null;
        }
        if (dripDisposable != null && !dripDisposable.isDisposed()) {
            dripDisposable.dispose();
            dripDisposable = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas != null) {
            // Clipping to canvasRect hides anything panned or scaled beyond the image's on-screen
            // area.
            canvas.clipRect(canvasRect);
        }

        if (canvas != null) {
            canvas.drawRect(canvasRect, backgroundPaint);
        }

        if (backgroundBitmapResult != null &&
                backgroundBitmapResult.getItem() != null &&
                backgroundBitmapResult.getItem().getBitmap() != null && !backgroundBitmapResult.getItem().getBitmap().isRecycled() &&
                canvas != null) {
            canvas.drawBitmap(backgroundBitmapResult.getItem().getBitmap(), backgroundMatrix, layerPaint);
        }

        int saveLayerCount;
        if (canvas != null) {
            // Outer layer, for the same reason as in renderBitmap: the DST_OUT erase must not
            // reach the background.
            saveLayerCount = canvas.saveLayer(canvasRect, layerPaint, Canvas.ALL_SAVE_FLAG);
        } else {
            saveLayerCount = 0;
        }

        if (canvas != null) {
            canvas.concat(gestureMatrix);
        }

        int saveLayer2;
        if (canvas != null) {
            saveLayer2 = canvas.saveLayer(canvasRect, layerPaint, Canvas.ALL_SAVE_FLAG);
        } else {
            saveLayer2 = 0;
        }

        DripResult dripResultLocal = dripResult;
        if (dripResultLocal != null) {
            SegmentationResult segmentationResult = dripResultLocal.getSegmentationResult();
            if (
                    segmentationResult != null &&
                            segmentationResult instanceof SegmentationResult.Success &&
                            ((SegmentationResult.Success) segmentationResult).getBitmap() != null &&
                            !((SegmentationResult.Success) segmentationResult).getBitmap().isRecycled()) {

                SegmentationResult.Success bitmapResultLocal = (SegmentationResult.Success) segmentationResult;

                if (imageBitmap != null && !imageBitmap.isRecycled()) {
                    if (canvas != null) {
                        canvas.drawBitmap(bitmapResultLocal.getBitmap(), imageMatrix, layerPaint);
                    }
                    if (canvas != null) {
                        canvas.drawBitmap(imageBitmap, imageMatrix, imagePaint);
                    }
                }
            }
        }

        if (canvas != null) {
            canvas.restoreToCount(saveLayer2);
        }

        int saveLayer3;
        if (canvas != null) {
            saveLayer3 = canvas.saveLayer(null, clearPaint, Canvas.ALL_SAVE_FLAG);
        } else {
            saveLayer3 = 0;
        }

        if (canvas != null) {
            canvas.concat(overlayMatrix);
        }

        RectF rectF = visibleRect;
        rectF.top = imageRect.top;
        if (canvas != null) {
            canvas.clipRect(rectF);
        }

        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            if (canvas != null) {
                canvas.drawColor(-16777216);
            }
            if (canvas != null) {
                canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, multiplyPaint);
            }
        }

        if (canvas != null) {
            canvas.restoreToCount(saveLayer3);
        }

        // Drawn only in overlay mode while showOutline is set; under overlayMatrix, maskRect
        // traces the mask as moved, scaled and rotated, and the stroke width scales with it.
        if (showOutline && segmentationType == DripSegmentationType.DRIP_OVERLAY) {
            int saveLayer4;
            if (canvas != null) {
                saveLayer4 = canvas.saveLayer(null, layerPaint, Canvas.ALL_SAVE_FLAG);
            } else {
                saveLayer4 = 0;
            }

            if (canvas != null) {
                canvas.concat(overlayMatrix);
            }

            if (canvas != null) {
                canvas.drawRect(maskRect, outlinePaint);
            }

            if (canvas != null) {
                canvas.restoreToCount(saveLayer4);
            }
        }

        if (canvas != null) {
            // Restoring the outer layer also removes gestureMatrix from the canvas.
            canvas.restoreToCount(saveLayerCount);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        viewRect.set(0.0f, 0.0f, viewWidth, viewHeight);

        fitImageMatrix();
        fitMaskMatrix();
        if (backgroundBitmapResult != null) {
            fitBackground();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // showOutline turns false on the event whose raw action is 1 and true on every other
        // event, so the outline returns with the next event.
        showOutline = event == null || event.getAction() != 1;
        invalidate();

        // TOUCH while a finger is down, IDLE once it is lifted.
        if (event != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                touchingSubject.onNext(DripViewTouchingState.TOUCH);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchingSubject.onNext(DripViewTouchingState.IDLE);
            }
        }

        // All three detectors run before their results are combined, so each one sees every event
        // even when an earlier one consumes it.
        boolean scaleResult = false;
        boolean gestureResult = false;
        boolean rotateResult = false;

        if (event != null) {
            // Throws if setCurrentSegmentationType has not been called yet.
            if (segmentationType == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            scaleResult = gestureRouter.getScaleDetector(segmentationType).onTouchEvent(event);
            gestureResult = gestureRouter.getGestureDetector(segmentationType).onTouchEvent(event);
            try {
                rotateResult = gestureRouter.getRotateDetector(segmentationType).onTouchEvent(event);
            } catch (Exception e) {
                // A failing rotation detector only leaves the rotation unhandled.
            }
        }

        return scaleResult || gestureResult || rotateResult;
    }

    /**
     * Only SUCCESS changes state. A non-empty color on the background item replaces dripColor with
     * a two-entry list of that color, which applyBackgroundColor draws as solid; otherwise the
     * current color is kept. The color is applied before fitBackground, so the redraw uses both.
     */
    public final void handleBackgroundResult(DripResource<BackgroundBitmapResult> dripResource) {
        switch (dripResource.getStatus()) {
            case SUCCESS:
                BackgroundBitmapResult data = dripResource.getData();
                if (data == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                BackgroundItem backgroundItem = backgroundResult != null ? backgroundResult.getBackgroundItem() : null;

                this.backgroundBitmapResult = data;

                dripColor = backgroundItem == null || backgroundItem.getBackgroundColor() == null
                        || backgroundItem.getBackgroundColor().length() == 0
                        ? dripColor :
                        new DripColor(CollectionsKt.arrayListOf(new String[]{backgroundResult.getBackgroundItem().getBackgroundColor(),
                                backgroundResult.getBackgroundItem().getBackgroundColor()}), 0);

                applyBackgroundColor(dripColor);
                fitBackground();
                invalidate();
                break;
            default:
                break;
        }
    }

    public final void handleBitmapResult(DripResource<DripBitmapResult> dripResource) {
        switch (dripResource.getStatus()) {
            case SUCCESS:
                DripBitmapResult dripBitmapResult = dripResource.getData();
                // A result without a bitmap item clears maskBitmap, and fitMaskMatrix then works
                // on an empty maskRect.
                this.maskBitmap = (dripBitmapResult == null || dripBitmapResult.getBitmapItem() == null)
                        ? null
                        : dripBitmapResult.getBitmapItem().getBitmap();
                fitMaskMatrix();

                // Dropping earlier posts restarts the timer, so each new mask gets its full second
                // of outline.
                handler.removeCallbacksAndMessages(null);

                // Hides the mask outline one second after a new mask is shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        showOutline = false;
                        invalidate();
                    }
                }, 1000L);
                break;
            default:
                break;
        }
    }

    /**
     * Two identical entries mean a solid color, and the shader is cleared because a shader would
     * override setColor; any other list becomes a linear gradient across canvasRect at the color's
     * angle, clamped beyond its end points. Color.parseColor throws IllegalArgumentException on a
     * string it cannot parse.
     */
    public final void applyBackgroundColor(DripColor dripColor) {
        List<String> colorList = dripColor.getColorList();

        if (colorList.size() == 2 && Intrinsics.areEqual(colorList.get(0), colorList.get(1))) {
            backgroundPaint.setColor(Color.parseColor(colorList.get(0)));
            backgroundPaint.setShader((Shader) null);
        } else {
            LinearGradient linearGradient;

            PointF start = GradientPointsKt.getStartPoint(canvasRect, OrientationMapper.INSTANCE.toOrientation(dripColor.getAngle()));
            PointF end = GradientPointsKt.getEndPoint(canvasRect, OrientationMapper.INSTANCE.toOrientation(dripColor.getAngle()));

            int[] colors = ColorParser.INSTANCE.parseColors(dripColor.getColorList());

            linearGradient = new LinearGradient(start.x, start.y, end.x, end.y, colors, null, Shader.TileMode.CLAMP);

            backgroundPaint.setShader(linearGradient);
        }
    }

    @Override
    public void onRotate3(float rotationDegrees) {
    }

    @Override
    public void onScale3(ScaleGestureDetector detector) {
        Intrinsics.checkParameterIsNotNull(detector, "detector");

        backToViewMatrix.reset();
        gestureMatrix.invert(backToViewMatrix);

        viewPoints[0] = detector.getFocusX();
        viewPoints[1] = detector.getFocusY();

        backToViewMatrix.mapPoints(this.viewPoints);

        float scaleFactor = detector.getScaleFactor();

        float scaleRate = Math.max(.1f, Math.min(scaleFactor, 5.0f));
        gestureMatrix.preScale(scaleRate, scaleRate, viewPoints[0], viewPoints[1]);

        // Keeps the overall scale of the gesture matrix at 0.5 or above.
        float[] stackArray = new float[9];
        gestureMatrix.getValues(stackArray);
        float value0 = stackArray[0];
        float value3 = stackArray[3];
        // The square root of entry 0 squared plus entry 3 squared gives the x-axis scale even when
        // rotation is present. Example: at an overall scale of 0.4, the correction preScales by
        // 0.5/0.4 = 1.25, bringing it back to 0.5.
        float scale2 = (float) Math.sqrt(value0 * value0 + (double) value3 * value3);
        if (scale2 < 0.5f) {
            gestureMatrix.preScale(0.5f / scale2, 0.5f / scale2, viewPoints[0], viewPoints[1]);
        }

        invalidate();
    }

    @Override
    public void onScroll3(float distanceX, float distanceY) {
        gestureMatrix.postTranslate(-distanceX, -distanceY);

        invalidate();
    }

    /**
     * Scratch buffer for the gesture focus point, reused by both scale callbacks.
     */
    public final float[] viewPoints = new float[2];

    /**
     * Scratch inverse used by both scale callbacks; its contents hold only within a single call.
     */
    public final Matrix backToViewMatrix = new Matrix();

    /**
     * Scratch matrix shared by onScroll2 and onScale2; renderBitmap uses its own local of the same
     * name.
     */
    public final Matrix tempMatrix = new Matrix();

    /**
     * Pan and zoom for the image and mask, applied after the background and before overlayMatrix;
     * it is identity until the first gesture.
     */
    public final Matrix gestureMatrix = new Matrix();

    public final BehaviorSubject<DripViewTouchingState> touchingSubject;

    @Override
    public void onRotate(float rotationDegrees) {
        float[] fArr = new float[]{maskRect.centerX(), maskRect.centerY()};
        overlayMatrix.mapPoints(fArr);
        overlayMatrix.postRotate(rotationDegrees, fArr[0], fArr[1]);
        overlayMatrix.invert(inverseOverlayMatrix);
        inverseOverlayMatrix.mapRect(visibleRect, canvasRect);
        invalidate();
    }

    @Override
    public void onScroll2(float distanceX, float distanceY) {
        // Converts the scroll distance from view space into the gesture-scaled space.
        gestureMatrix.invert(tempMatrix);
        // mapRadius always returns a positive length, so signum restores the direction. Example:
        // with gestureMatrix zoomed 2x, a 10-pixel scroll moves the mask 5 units before that zoom,
        // which is 10 pixels on screen.
        float dX = Math.signum(distanceX) * tempMatrix.mapRadius(distanceX);
        float dY = Math.signum(distanceY) * tempMatrix.mapRadius(distanceY);
        overlayMatrix.postTranslate(-dX, -dY);

        overlayMatrix.invert(inverseOverlayMatrix);
        inverseOverlayMatrix.mapRect(visibleRect, canvasRect);
        invalidate();
    }

    @Override
    public void onScale2(ScaleGestureDetector detector) {
        Intrinsics.checkParameterIsNotNull(detector, "detector");

        Matrix matrix = backToViewMatrix;
        matrix.reset();

        tempMatrix.set(overlayMatrix);
        tempMatrix.postConcat(gestureMatrix);
        tempMatrix.invert(matrix);

        viewPoints[0] = detector.getFocusX();
        viewPoints[1] = detector.getFocusY();

        matrix.mapPoints(viewPoints);

        overlayMatrix.preScale(detector.getScaleFactor(), detector.getScaleFactor(), viewPoints[0], viewPoints[1]);

        overlayMatrix.invert(inverseOverlayMatrix);
        inverseOverlayMatrix.mapRect(visibleRect, canvasRect);

        invalidate();
    }
}
