/*
 * Renders an interactive photo-segmentation canvas and exports the same picture as a bitmap.
 * onDraw stacks a background (source photo, loaded background, blurred bitmap or tiled pattern),
 * shapes with negative order, fading motion copies of the cut-out, overlay layers, the cut-out
 * itself and shapes with positive order; getResultBitmap repeats that order off-screen. Background
 * and shape loaders work on the io scheduler and deliver successful results on the main thread,
 * where matrices are refitted and the view is redrawn. Gestures edit layerMatrix for the whole
 * foreground, baseMatrix for the motion copies or shapeMatrix for shapes.
 * setCurrentSegmentationType must run before any touch, because onTouchEvent unwraps
 * segmentationType.
 */
package com.elvalia.segmentationuilib

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.segmentationuilib.saver.ImageFileExtension
import com.elvalia.segmentationuilib.views.main.model.Origin
import com.elvalia.segmentationuilib.views.spiral.zalvevex.ShapeScaleType
import app.background.bitmap.BackgroundBitmapItem
import app.background.bitmap.BackgroundBitmapLoader
import app.background.bitmap.BackgroundBitmapResult
import app.background.segmentation.BackgroundResultState
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.Resource
import app.res2.OnboardingViewState
import app.segmentation.gesture.GenericGestureHandler
import app.segmentation.gesture.MotionGestureHandler
import app.segmentation.gesture.SegmentationGestureRouter
import app.segmentation.gesture.SpiralGestureHandler
import app.spiral.layerbitmap.LayerBitmapResult
import app.spiral.layerbitmap.ShapeBitmapLoader
import app.spiral.shape.data.ShapeResult
import segmentation.runner.SegmentationResult
import image.motion.ImageMotionDataItem
import outline.render.LayerRenderer
import e.i.q0.dash.DashConfig
import e.i.blur.BlurEffect
import app.ui.util2.animateTranslateX
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

class SegmentationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr),
    SpiralGestureHandler.SpiralListener,
    MotionGestureHandler.MotionListener,
    GenericGestureHandler.GenericGestureListener {
    private var viewWidth = 0f
    private var viewHeight = 0f

    /**
     * Records whether the motion onboarding slide has played, so setCurrentSegmentationType plays
     * it only the first time MOTION is chosen.
     */
    private val motionFlag = OnboardingViewState()
    /**
     * Fit-centre transform of sourceBitmap into the view. The cut-out is drawn with it, and it is
     * the position the last motion copy reaches in updateLayerMatrices.
     */
    private val imageMatrix = Matrix()
    /**
     * Bounds of sourceBitmap at the origin. It is 0x0 while no bitmap is set, and getResultBitmap
     * then returns null.
     */
    private val bitmapRect = RectF()
    /**
     * On-screen rect of whichever bitmap is shown as background, set by updateDisplayRect. onDraw
     * clips to it, and export maps it onto the result bitmap.
     */
    private val canvasRect = RectF()
    /**
     * Whole view at the origin. All fit calculations centre their content in it.
     */
    private var viewRect = RectF()

    private var shapeData: ShapeResult? = null
    private var shapeDisposable: Disposable? = null
    private var shapeLoadResult: LayerBitmapResult? = null
    /**
     * Maps shape bitmaps into layer space. Shapes are drawn after layerMatrix is concatenated, so
     * they pan and zoom with the foreground.
     */
    private val shapeMatrix = Matrix()
    private val shapeRect = RectF()
    private val shapeLoader = ShapeBitmapLoader(context)

    /**
     * Start transform of the motion copies. Motion scrolling moves it away from imageMatrix, and
     * updateLayerMatrices spreads the copies between the two.
     */
    private val baseMatrix = Matrix()
    private val layers = ArrayList<ImageMotionDataItem>()
    /**
     * User pan, zoom and rotation in screen space, applied on top of every foreground layer, both
     * on screen and in export.
     */
    private val layerMatrix = Matrix()

    /**
     * Draw matrix for blurredBitmap, rebuilt in the blur callback from the matrix of whichever
     * bitmap was blurred.
     */
    private val blurMatrix = Matrix()
    private val blurProcessor = BlurEffect()
    private var blurredBitmap: Bitmap? = null
    private val overlayRenderer = LayerRenderer(resources)

    /**
     * Saturation for blurPaint, that is, for whatever background is drawn.
     */
    private val saturationMatrix = ColorMatrix()
    private val backgroundMatrix = Matrix()
    private val backgroundBounds = RectF()

    private var backgroundLoadResult: BackgroundResultState? = null
    private var backgroundResource: BackgroundBitmapResult? = null
    private var backgroundDisposable: Disposable? = null
    private val backgroundLoader = BackgroundBitmapLoader(context)

    private var sourceBitmap: Bitmap? = null
    private var segmentationType: SegmentationType? = null

    /**
     * offset holds the blur level, spacing the value split into layer alphas, and width the number
     * of motion layers. DashConfig's own defaults are in its (width, spacing, offset) order, so the
     * start values (5 layers, alpha 220, no blur) are given explicitly.
     */
    private var layerState = DashConfig(5, 220, 0)

    /**
     * Is handed this view. onTouchEvent asks it for gesture, scale and rotate detectors keyed by
     * the current segmentationType.
     */
    private val touchHandlers = SegmentationGestureRouter(this)

    private val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }
    /**
     * SRC_IN keeps the source pixels only where the segmentation bitmap drawn just before left
     * alpha in the same saved layer. Its color filter carries the shape saturation.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val shapeSaturationMatrix = ColorMatrix()
    /**
     * Only its color is used, as a SRC_ATOP tint over colored shape items; setShapeColorFilter
     * sets it.
     */
    private val shapeColorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }
    private val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }
    /**
     * Its color tints highlighted layers. blinkAnimator drives its alpha, so the tint pulses and
     * then fades out.
     */
    private val activeLayerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        color = ContextCompat.getColor(context, ColorIds.colorRedActiveLayer)
    }

    /**
     * One pulse: alpha rises 0→220 and falls back to 0 over 600 ms, redrawing on each frame. No
     * repeat is set, so a pulse ends at alpha 0.
     */
    private val blinkAnimator = ValueAnimator.ofInt(0, 220, 0).apply {
        duration = 600L
        interpolator = LinearInterpolator()
        addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            activeLayerPaint.alpha = value
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            // Cancelling mid-pulse would leave a partial tint, so alpha is forced to 0 and the
            // view redrawn.
            override fun onAnimationCancel(animation: Animator) {
                activeLayerPaint.alpha = 0
                invalidate()
            }

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * While true, background saturation follows shapeSaturation through setShapeSaturation.
     * updateBackgroundSaturation turns it off for asset or file backgrounds and back on for custom
     * ones.
     */
    private var saturationActive = true
    private var shapeSaturation = 1f
    private var backgroundSaturation = 1f

    /**
     * BehaviorSubject, so a new subscriber at once gets the last touch state.
     */
    private val touchingSubject = BehaviorSubject.create<SegmentationViewTouchingState>()

    /**
     * Scratch objects reused by the gesture callbacks to avoid allocating on every touch event.
     */
    private val focusPoint = FloatArray(2)
    private val inverseMatrix = Matrix()
    private val tempMatrix = Matrix()

    /**
     * Decoded once at construction. It is tiled through patternShader to fill canvasRect when the
     * background is a placeholder.
     */
    private val patternBitmap =
        BitmapFactory.decodeResource(resources, DrawableIds.ic_dama_pattern)

    private val patternShader =
        BitmapShader(patternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

    private val patternPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = patternShader
    }

    /**
     * This is the bitmap fed to the blur. Asset, file and custom items give their own bitmap and a
     * placeholder gives null. Any other item (empty), or no result at all, falls back to sourceBitmap.
     */
    private val backgroundBitmap: Bitmap?
        get() = when (val bitmapItem = backgroundResource?.backgroundBitmapItem) {
            is BackgroundBitmapItem.AssetBitmapItem,
            is BackgroundBitmapItem.FileBitmapItem,
            is BackgroundBitmapItem.CustomBitmapItem -> {
                bitmapItem.bitmap
            }
            is BackgroundBitmapItem.PlaceholderBitmapItem -> null
            else -> sourceBitmap
        }

    /**
     * Builds layerState.width motion copies before any size is known. Their matrices hold
     * baseMatrix, which is identity until fitLayerMatrix runs.
     */
    init {
        initLayers()
    }

    /**
     * Runs after each successful background load. An asset or file background unlinks the
     * background saturation from the shape saturation, reapplies the stored backgroundSaturation
     * and reports it to the listener. A custom background relinks them and applies shapeSaturation
     * without overwriting the stored value.
     */
    fun updateBackgroundSaturation() {
        if (saturationActive) {
            if (backgroundResource is BackgroundBitmapResult) {
                val item = backgroundResource as BackgroundBitmapResult
                if (item.backgroundBitmapItem is BackgroundBitmapItem.AssetBitmapItem || item.backgroundBitmapItem is BackgroundBitmapItem.FileBitmapItem) {
                    saturationActive = false
                    applySaturation(backgroundSaturation)
                    backgroundSaturationChangeListener?.invoke(backgroundSaturation)
                }
            }
        } else if (!saturationActive && backgroundResource?.backgroundBitmapItem is BackgroundBitmapItem.CustomBitmapItem) {
            saturationActive = true
            applySaturation(shapeSaturation, false)
        }
    }

    /**
     * ColorMatrix.setSaturation maps 0 to grayscale and 1 to unchanged colors. A false flag keeps
     * backgroundSaturation intact while the shape value is mirrored onto the background.
     */
    fun applySaturation(brightness: Float, isUpdateBackgroundSaturation: Boolean = true) {
        if (isUpdateBackgroundSaturation) {
            backgroundSaturation = brightness
        }
        saturationMatrix.setSaturation(brightness)
        blurPaint.colorFilter = ColorMatrixColorFilter(saturationMatrix)
        invalidate()
    }

    /**
     * Stores the level in layerState.offset, which onDraw and export read to choose the blurred
     * path. The blur radius is level·2.5, truncated: level 3 gives 7 and level 4 gives 10.
     */
    fun updateBlurLevel(blurLevel: Int, isForce: Boolean) {
        layerState.offset = blurLevel
        blurProcessor.blur(backgroundBitmap, (blurLevel * 10f / 4).toInt(), isForce) { bitmap ->
            blurredBitmap = bitmap
            // Uses the same usable-background test as updateDisplayRect. When no usable background
            // exists, backgroundBitmap is the source, so the source's imageMatrix positions the
            // blur. The processor's scale is then applied in bitmap space before that matrix.
            if (backgroundResource?.backgroundBitmapItem == null || backgroundResource?.backgroundBitmapItem?.bitmap == null || backgroundResource?.backgroundBitmapItem?.bitmap?.isRecycled == true) {
                blurMatrix.set(imageMatrix)
            } else {
                blurMatrix.set(backgroundMatrix)
            }
            blurMatrix.preScale(blurProcessor.scale, blurProcessor.scale)
            invalidate()
        }
    }

    /**
     * hasMotion marks onboarding done and slides baseMatrix, and each animation step recomputes
     * the motion copies. hasBlur only sets the level; the blurred bitmap comes with the next
     * updateBlurLevel call, such as the one in setBitmap or handleBackgroundResult.
     */
    fun applyDeepLinkData(segmentationDeepLinkData: DeepLinkResult.SegmentationDeepLinkData) {
        if (segmentationDeepLinkData.hasMotion == true) {
            motionFlag.motionOnBoarded = true
            baseMatrix.animateTranslateX(100f) {
                updateLayerMatrices()
                invalidate()
            }
        }
        if (segmentationDeepLinkData.hasBlur == true) {
            layerState.offset = 5
        }
    }

    /**
     * canvasRect is the on-screen rect of the loaded background when its bitmap is usable,
     * otherwise of the source bitmap. It must be called after the relevant matrix is fitted.
     */
    fun updateDisplayRect() {
        if (backgroundResource?.backgroundBitmapItem == null || backgroundResource?.backgroundBitmapItem?.bitmap == null || backgroundResource?.backgroundBitmapItem?.bitmap?.isRecycled == true) {
            imageMatrix.mapRect(canvasRect, bitmapRect)
        } else {
            backgroundMatrix.mapRect(canvasRect, backgroundBounds)
        }
    }

    /**
     * Shape saturation filters maskPaint, so it colors the cut-out and motion copies. While
     * linked, it is also mirrored onto the background.
     */
    fun setShapeSaturation(brightness: Float) {
        shapeSaturation = brightness
        shapeSaturationMatrix.setSaturation(brightness)
        maskPaint.colorFilter = ColorMatrixColorFilter(shapeSaturationMatrix)
        invalidate()
        if (saturationActive) {
            applySaturation(brightness, false)
        }
    }

    /**
     * The value becomes layerState.spacing, the alpha total that updateLayerMatrices divides among
     * the motion copies.
     */
    fun setActiveLayer(at: Int) {
        layerState.spacing = (at)
        updateLayerMatrices()
        invalidate()
    }

    /**
     * Counts below 1 are ignored, so layers is never emptied here. Fresh items drop each copy's
     * old matrix and alpha before they are recomputed.
     */
    fun setLayerCount(count: Int) {
        if (count < 1) return
        layerState.width = (count)
        layers.clear()
        repeat(layerState.width) {
            layers.add(ImageMotionDataItem())
        }

        updateLayerMatrices()
        invalidate()
    }

    /**
     * Custom backgrounds freeze layerMatrix; the same guard appears in onScale and onScroll.
     */
    override fun onRotate(rotation: Float) {
        if (backgroundResource?.backgroundBitmapItem is BackgroundBitmapItem.CustomBitmapItem) return
        // The view centre is mapped through layerMatrix, so rotation turns about where that centre
        // now sits on screen.
        val pivotPoints = floatArrayOf(viewRect.centerX(), viewRect.centerY())
        layerMatrix.mapPoints(pivotPoints)
        layerMatrix.postRotate(
            rotation,
            pivotPoints[0],
            pivotPoints[1]
        )
        invalidate()
    }

    /**
     * The screen focus is mapped back through the inverse into pre-layerMatrix coordinates.
     * preScale about that point keeps the content under the fingers fixed while zooming.
     */
    override fun onScale(detector: ScaleGestureDetector) {
        if (backgroundResource?.backgroundBitmapItem is BackgroundBitmapItem.CustomBitmapItem) return
        inverseMatrix.reset()
        layerMatrix.invert(inverseMatrix)
        focusPoint[0] = detector.focusX
        focusPoint[1] = detector.focusY
        inverseMatrix.mapPoints(focusPoint)
        layerMatrix.preScale(
            detector.scaleFactor,
            detector.scaleFactor,
            focusPoint[0],
            focusPoint[1]
        )
        invalidate()
    }

    /**
     * layerMatrix is applied last, so screen deltas are used directly, with their sign reversed.
     */
    override fun onScroll(dx: Float, dy: Float) {
        if (backgroundResource?.backgroundBitmapItem is BackgroundBitmapItem.CustomBitmapItem) return
        layerMatrix.postTranslate(-dx, -dy)
        invalidate()
    }


    /**
     * mapRadius through the inverse of layerMatrix turns a screen distance into layer units. It
     * returns a magnitude, so sign() restores the direction. Example: at 2x zoom, dx = -10 becomes
     * -5 and moves baseMatrix by +5.
     */
    override fun onMotionScroll(dx: Float, dy: Float) {
        layerMatrix.invert(tempMatrix)
        val movedX = tempMatrix.mapRadius(dx) * sign(dx)
        val movedY = tempMatrix.mapRadius(dy) * sign(dy)
        baseMatrix.postTranslate(-movedX, -movedY)
        updateLayerMatrices()
        invalidate()

    }

    /**
     * Converts the scroll the same way as onMotionScroll, then moves only the shape in layer
     * space.
     */
    override fun onShapeScroll(dx: Float, dy: Float) {
        layerMatrix.invert(tempMatrix)
        val movedX = tempMatrix.mapRadius(dx) * sign(dx)
        val movedY = tempMatrix.mapRadius(dy) * sign(dy)
        shapeMatrix.postTranslate(-movedX, -movedY)
        invalidate()
    }

    /**
     * The shape is drawn as layerMatrix·shapeMatrix, so inverting that product maps the screen
     * focus into shape-bitmap coordinates. preScale about that point zooms the shape around the
     * fingers.
     */
    override fun onShapeScale(detector: ScaleGestureDetector) {
        inverseMatrix.reset()
        tempMatrix.set(shapeMatrix)
        tempMatrix.postConcat(layerMatrix)
        tempMatrix.invert(inverseMatrix)
        focusPoint[0] = detector.focusX
        focusPoint[1] = detector.focusY
        inverseMatrix.mapPoints(focusPoint)
        shapeMatrix.preScale(
            detector.scaleFactor,
            detector.scaleFactor,
            focusPoint[0],
            focusPoint[1]
        )
        invalidate()
    }

    /**
     * The shape-bitmap centre is mapped through shapeMatrix into layer space, so the shape turns
     * about its own current centre.
     */
    override fun onShapeRotate(rotation: Float) {
        val pivotPoints = floatArrayOf(shapeRect.centerX(), shapeRect.centerY())
        shapeMatrix.mapPoints(pivotPoints)
        shapeMatrix.postRotate(
            rotation,
            pivotPoints[0],
            pivotPoints[1]
        )
        invalidate()
    }

    /**
     * Receives the stored background saturation whenever updateBackgroundSaturation unlinks it for
     * an asset or file background.
     */
    var backgroundSaturationChangeListener: ((Float) -> Unit)? = null

    /**
     * The export runs at subscription on the subscriber's scheduler. Failure is also emitted
     * through onSuccess, as an error Resource, so the Single itself does not error for a missing
     * bitmap.
     */
    fun getResultBitmapObservable(): Single<Resource<Bitmap>> {
        return Single.create { e ->
            val resultBitmap = getResultBitmap()
            if (resultBitmap != null) {
                e.onSuccess(Resource.FACTORY.success(resultBitmap))
            } else {
                e.onSuccess(Resource.FACTORY.error<Bitmap>(null, IllegalStateException("Can not get result bitmap")))
            }
        }
    }

    /**
     * Produces an ARGB_8888 export by replaying onDraw's layer order on a bitmap canvas, with the
     * active-layer tints left out except applyColorForType on rear shapes. Returns null when there
     * is no source size or nothing to draw as background.
     */
    private fun getResultBitmap(): Bitmap? {
        if (bitmapRect.width() == 0f || bitmapRect.height() == 0f) return null
        val resultMatrix = Matrix()
        val resultRect = RectF()

        // Without blur, the export covers the source bounds with the background. Example: source
        // 1000x1000 and background 500x250 give scale max(2, 4) = 4 and a 2000x1000 result. With
        // no usable background, it is the source size.
        if (layerState.offset == 0) {
            val item = backgroundResource?.backgroundBitmapItem
            val bitmap = item?.bitmap
            if (item != null && bitmap != null && !bitmap.isRecycled) {
                val scale = max(
                    bitmapRect.width() / backgroundBounds.width(),
                    bitmapRect.height() / backgroundBounds.height()
                )
                resultMatrix.setScale(scale, scale)
                resultRect.set(0f, 0f, backgroundBounds.width() * scale, backgroundBounds.height() * scale)
            } else if (sourceBitmap != null && !sourceBitmap!!.isRecycled) {
                resultMatrix.reset()
                resultRect.set(bitmapRect)
            }
        } else {
            // With blur, the blurred bitmap is scaled to cover the source bounds, so the output
            // size depends on the blurred bitmap's own dimensions.
            val blurredBitmap = blurredBitmap
            if (blurredBitmap != null && !blurredBitmap.isRecycled) {
                val width = blurredBitmap.width.toFloat()
                val height = blurredBitmap.height.toFloat()
                val scale = max(
                    bitmapRect.width() / width,
                    bitmapRect.height() / height
                )
                resultMatrix.setScale(scale, scale)
                resultRect.set(0f, 0f, width * scale, height * scale)

            }

        }
        // An empty rect means none of the branches above found a bitmap. Stopping here lets the
        // same checks below always find one.
        if (resultRect.isEmpty) return null
        val resultCanvas = Canvas()
        val resultBitmap =
            Bitmap.createBitmap(
                resultRect.width().toInt(),
                resultRect.height().toInt(),
                Bitmap.Config.ARGB_8888
            )
        resultCanvas.setBitmap(resultBitmap)

        // A placeholder background is not drawn, so pixels outside the foreground stay
        // transparent, which is why getSavingFileExtension picks PNG for it.
        if (backgroundResource?.backgroundBitmapItem !is BackgroundBitmapItem.PlaceholderBitmapItem) {
            val bmp: Bitmap? = if (layerState.offset == 0) {
                val item = backgroundResource?.backgroundBitmapItem
                val bitmap = item?.bitmap
                if (item != null && bitmap != null && !bitmap.isRecycled) {
                    backgroundResource?.backgroundBitmapItem!!.bitmap
                } else if (sourceBitmap!= null && !sourceBitmap!!.isRecycled) {
                    sourceBitmap
                } else {
                    null
                }
            } else {
                val blurredBitmap = blurredBitmap
                if (blurredBitmap != null && !blurredBitmap.isRecycled) {
                    blurredBitmap
                } else {
                    null
                }
            }
            resultCanvas.drawBitmap(bmp!!, resultMatrix, blurPaint)
        }

        // Maps the on-screen canvasRect into the result so the screen-space matrices can be reused
        // unchanged. Example: canvasRect 800x800 at (100, 200) with a 2000x1000 result gives scale
        // min(2.5, 1.25) = 1.25 after moving (100, 200) to the origin.
        val scale = min(
            resultBitmap.width / canvasRect.width(),
            resultBitmap.height / canvasRect.height()
        )
        val m = Matrix().apply {
            preTranslate(-canvasRect.left, -canvasRect.top)
            postScale(scale, scale)
        }
        resultCanvas.concat(m)

        // Each shape bitmap gets its own saved layer, so the SRC_ATOP tints only recolor that
        // bitmap's pixels.
        shapeLoadResult?.layerBitmapItems?.filter { it.order < 0 }?.forEach { item ->
            item.bitmap?.let {
                if (!it.isRecycled) {
                    val save = resultCanvas.saveLayer(null, imagePaint, Canvas.ALL_SAVE_FLAG)
                    resultCanvas.concat(layerMatrix)
                    if (item.isColored) {
                        resultCanvas.drawBitmap(item.bitmap!!, shapeMatrix, imagePaint)
                        resultCanvas.drawColor(shapeColorPaint.color, PorterDuff.Mode.SRC_ATOP)
                    } else {
                        resultCanvas.drawBitmap(item.bitmap!!, shapeMatrix, imagePaint)
                    }

                    applyColorForType(resultCanvas)
                    resultCanvas.restoreToCount(save)
                }
            }
        }

        // Motion copies are drawn back to front in list order, each with its own alpha. The
        // segmentation bitmap goes down first, so maskPaint's SRC_IN cuts the source to its shape.
        layers.forEach { item ->
            val save = resultCanvas.saveLayer(null, imagePaint, Canvas.ALL_SAVE_FLAG)
            resultCanvas.concat(layerMatrix)

            shapeData?.let { shapeResult ->
                val segmentationResult = shapeResult.segmentationResult
                if (segmentationResult is SegmentationResult.Success &&
                    segmentationResult.bitmap != null && !segmentationResult.bitmap!!.isRecycled &&
                    sourceBitmap != null && !sourceBitmap!!.isRecycled
                ) {
                    layerPaint.alpha = item.alpha
                    resultCanvas.drawBitmap(segmentationResult.bitmap!!, item.matrix, layerPaint)
                    resultCanvas.drawBitmap(sourceBitmap!!, item.matrix, maskPaint)
                }
            }

            resultCanvas.restoreToCount(save)
        }

        // Overlay layers sit between the motion copies and the cut-out.
        overlayRenderer.drawLayers(resultCanvas, layerMatrix)

        // The cut-out at imageMatrix, drawn above every motion copy.
        run {
            val save = resultCanvas.saveLayer(null, imagePaint, Canvas.ALL_SAVE_FLAG)
            resultCanvas.concat(layerMatrix)

            shapeData?.let {
                val result = it.segmentationResult
                if (result is SegmentationResult.Success &&
                    result.bitmap != null && !result.bitmap!!.isRecycled &&
                    sourceBitmap != null && !sourceBitmap!!.isRecycled
                ) {
                    resultCanvas.drawBitmap(result.bitmap!!, imageMatrix, imagePaint)
                    resultCanvas.drawBitmap(sourceBitmap!!, imageMatrix, maskPaint)
                }
            }

            resultCanvas.restoreToCount(save)
        }

        // Shapes with positive order cover the cut-out. Order 0 is skipped both here and in the
        // rear pass.
        shapeLoadResult?.layerBitmapItems?.filter { it.order > 0 }?.forEach { item ->
            item.bitmap?.let {
                if (!it.isRecycled) {
                    val save = resultCanvas.saveLayer(null, imagePaint, Canvas.ALL_SAVE_FLAG)
                    resultCanvas.concat(layerMatrix)
                    if (item.isColored) {
                        resultCanvas.drawBitmap(item.bitmap!!, shapeMatrix, imagePaint)
                        resultCanvas.drawColor(shapeColorPaint.color, PorterDuff.Mode.SRC_ATOP)
                    } else {
                        resultCanvas.drawBitmap(item.bitmap!!, shapeMatrix, imagePaint)
                    }
                    resultCanvas.restoreToCount(save)
                }
            }
        }
        return resultBitmap
    }

    /**
     * Tints only the existing pixels (SRC_ATOP), only in spiral mode and not while the on-screen pulse runs.
     */
    private fun applyColorForType(canvas: Canvas) {
        if (segmentationType?.isSpiral() == true && !blinkAnimator.isRunning) {
            canvas.drawColor(
                activeLayerPaint.color,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * Cancelling first resets the tint, so a new pulse starts from 0. Generic modes (background, blur, outline) pulse only
     * when the background item's origin is something other than NONE.
     */
    fun restartAnimation() {
        blinkAnimator.cancel()
        when (segmentationType) {
            SegmentationType.SPIRAL -> blinkAnimator.start()
            SegmentationType.MOTION -> blinkAnimator.start()
            SegmentationType.BACKGROUND, SegmentationType.BLUR, SegmentationType.OUTLINE -> {
                if (backgroundLoadResult?.backgroundItem?.origin != Origin.NONE) {
                    blinkAnimator.start()
                }
            }
            else -> {
            }
        }
    }

    /**
     * A placeholder export keeps transparent background pixels, which need PNG. Every other
     * background is fully painted, so JPG is used.
     */
    fun getSavingFileExtension(): ImageFileExtension {
        val backgroundItem = backgroundResource?.backgroundBitmapItem
        return if (backgroundItem is BackgroundBitmapItem.PlaceholderBitmapItem) {
            ImageFileExtension.PNG
        } else {
            ImageFileExtension.JPG
        }
    }

    fun getTouchingObservable(): BehaviorSubject<SegmentationViewTouchingState> {
        return touchingSubject
    }

    /**
     * Draws back to front: background, rear shapes, motion copies, overlays, cut-out, front
     * shapes. Each foreground piece is drawn in its own saveLayer over canvasRect, so SRC_IN and
     * SRC_ATOP affect only that piece.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.clipRect(canvasRect)

        // Background choice: a placeholder gives the tiled pattern. Blur 0 gives the loaded
        // bitmap, or the source if that is unusable. Otherwise it gives the blurred bitmap,
        // falling back to the source until a blur arrives.
        val backgroundItem = backgroundResource?.backgroundBitmapItem
        if (backgroundItem is BackgroundBitmapItem.PlaceholderBitmapItem) {
            canvas?.drawRect(canvasRect, patternPaint)
        } else if (layerState.offset == 0) {
            val item = backgroundResource?.backgroundBitmapItem
            val bitmap = item?.bitmap
            if (item == null || bitmap == null || bitmap.isRecycled) {
                if (sourceBitmap!= null && !sourceBitmap!!.isRecycled) {
                    canvas?.drawBitmap(sourceBitmap!!, imageMatrix, blurPaint)
                }
            } else {
                canvas?.drawBitmap(bitmap, backgroundMatrix, blurPaint)
            }
        } else {
            val blurredBitmap = blurredBitmap
            if (blurredBitmap == null || blurredBitmap.isRecycled) {
                if (sourceBitmap != null && !sourceBitmap!!.isRecycled) {
                    canvas?.drawBitmap(sourceBitmap!!, imageMatrix, blurPaint)
                }
            } else {
                canvas?.drawBitmap(blurredBitmap, blurMatrix, blurPaint)
            }
        }

        shapeLoadResult?.layerBitmapItems?.filter { it.order < 0 }?.forEach { item ->
            item.bitmap?.let {
                if (!it.isRecycled) {
                    val save = canvas?.saveLayer(canvasRect, imagePaint, Canvas.ALL_SAVE_FLAG)
                    canvas?.concat(layerMatrix)
                    if (item.isColored) {
                        canvas?.drawBitmap(item.bitmap!!, shapeMatrix, imagePaint)
                        canvas?.drawColor(shapeColorPaint.color, PorterDuff.Mode.SRC_ATOP)
                    } else {
                        canvas?.drawBitmap(item.bitmap!!, shapeMatrix, imagePaint)
                    }

                    // Rear and front shapes pulse in spiral and background modes.
                    if (segmentationType?.isSpiral() == true || segmentationType?.isBackground() == true) {
                        canvas?.drawColor(activeLayerPaint.color, PorterDuff.Mode.SRC_ATOP)
                    }

                    if (save != null) {
                        canvas?.restoreToCount(save)
                    } else {
                        canvas?.restore()
                    }
                }
            }
        }

        layers.forEach { item ->
            val save = canvas?.saveLayer(canvasRect, imagePaint, Canvas.ALL_SAVE_FLAG)
            canvas?.concat(layerMatrix)
            shapeData?.let { shapeResult ->
                val segmentationResult = shapeResult.segmentationResult
                if (segmentationResult is SegmentationResult.Success &&
                    segmentationResult.bitmap != null && !segmentationResult.bitmap!!.isRecycled &&
                    sourceBitmap != null && !sourceBitmap!!.isRecycled
                ) {
                    layerPaint.alpha = item.alpha
                    canvas?.drawBitmap(segmentationResult.bitmap!!, item.matrix, layerPaint)
                    canvas?.drawBitmap(sourceBitmap!!, item.matrix, maskPaint)
                }
            }
            // Motion copies pulse in motion and background modes.
            if (segmentationType?.isMotion() == true || segmentationType?.isBackground() == true) {
                canvas?.drawColor(activeLayerPaint.color, PorterDuff.Mode.SRC_ATOP)
            }
            if (save != null) {
                canvas?.restoreToCount(save)
            } else {
                canvas?.restore()
            }
        }

        // The renderer receives the unmodified canvas and layerMatrix; no saved layer is opened
        // for it here.
        if (canvas != null) {
            overlayRenderer.drawLayers(canvas, layerMatrix)
        }

        val save = canvas?.saveLayer(canvasRect, imagePaint, Canvas.ALL_SAVE_FLAG)
        canvas?.concat(layerMatrix)
        shapeData?.let {
            val result = it.segmentationResult
            if (result is SegmentationResult.Success &&
                result.bitmap != null && !result.bitmap!!.isRecycled &&
                sourceBitmap != null && !sourceBitmap!!.isRecycled
            ) {
                canvas?.drawBitmap(result.bitmap!!, imageMatrix, imagePaint)
                canvas?.drawBitmap(sourceBitmap!!, imageMatrix, maskPaint)

                // Only background mode pulses the cut-out itself.
                if (segmentationType?.isBackground() == true) {
                    canvas?.drawColor(activeLayerPaint.color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        if (save != null) {
            canvas?.restoreToCount(save)
        } else {
            canvas?.restore()
        }

        shapeLoadResult?.layerBitmapItems?.filter { it.order > 0 }?.forEach { item ->
            item.bitmap?.let {
                if (!it.isRecycled) {
                    val save2 = canvas?.saveLayer(canvasRect, imagePaint, Canvas.ALL_SAVE_FLAG)
                    canvas?.concat(layerMatrix)
                    if (item.isColored) {
                        canvas?.drawBitmap(item.bitmap!!, shapeMatrix, imagePaint)
                        canvas?.drawColor(shapeColorPaint.color, PorterDuff.Mode.SRC_ATOP)
                    } else {
                        canvas?.drawBitmap(item.bitmap!!, shapeMatrix, imagePaint)
                    }

                    if (segmentationType?.isSpiral() == true || segmentationType?.isBackground() == true) {
                        canvas?.drawColor(activeLayerPaint.color, PorterDuff.Mode.SRC_ATOP)
                    }

                    if (save2 != null) {
                        canvas?.restoreToCount(save2)
                    } else {
                        canvas?.restore()
                    }
                }
            }
        }
    }

    /**
     * imageMatrix must be fitted before fitLayerMatrix, because updateLayerMatrices reads its
     * translation. The display rect is updated last, as it maps through the new matrices. A resize
     * refits baseMatrix and so drops any motion offset.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        viewRect.set(0f, 0f, viewWidth, viewHeight)
        fitImageMatrix()
        fitLayerMatrix()
        // fitBackground unwraps backgroundResource, so it is only called once a background result
        // exists.
        if (backgroundResource != null) fitBackground()
        updateDisplayRect()
        invalidate()
    }

    /**
     * Disposing stops pending loads from delivering to a detached view.
     */
    override fun onDetachedFromWindow() {
        backgroundDisposable?.dispose()
        shapeDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Every action other than ACTION_UP, including moves and cancel, reports TOUCH; only ACTION_UP
     * reports IDLE.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action != MotionEvent.ACTION_UP) {
            touchingSubject.onNext(SegmentationViewTouchingState.TOUCH)
        } else {
            touchingSubject.onNext(SegmentationViewTouchingState.IDLE)
        }
        event?.let {
            // All three detectors are run before the results are combined, so each sees every
            // event even when an earlier one consumes it.
            val onTouchEvent =
                touchHandlers.getGestureDetector(segmentationType!!).onTouchEvent(event)
            val onScaleEvent =
                touchHandlers.getScaleDetector(segmentationType!!).onTouchEvent(event)
            // A rotate detector that throws is treated as not having consumed the event.
            val onRotateEvent = try {
                touchHandlers.getRotateDetector(segmentationType!!).onTouchEvent(event)
            } catch (e: Exception) {
                false
            }
            return onTouchEvent || onScaleEvent || onRotateEvent
        }
        return false
    }

    /**
     * Fit-centres the background bitmap in the view. Example: view 1080x1920 and bitmap 1000x1000
     * give scale min(1.08, 1.92) = 1.08, dx = 0 and dy = (1920 − 1080)/2 = 420.
     */
    fun fitBackground() {
        val width = backgroundResource!!.backgroundBitmapItem?.bitmap?.width ?: 0
        val height = backgroundResource!!.backgroundBitmapItem?.bitmap?.height ?: 0

        backgroundBounds.set(0f, 0f, width.toFloat(), height.toFloat())

        val scale = min(viewRect.width() / backgroundBounds.width(), viewRect.height() / backgroundBounds.height())
        val dx = (viewRect.width() - backgroundBounds.width() * scale) / 2f
        val dy = (viewRect.height() - backgroundBounds.height() * scale) / 2f

        backgroundMatrix.reset()
        backgroundMatrix.setScale(scale, scale)
        backgroundMatrix.postTranslate(dx, dy)
        invalidate()
    }

    /**
     * A new load in progress resets the user's pan, zoom and rotation. Disposing the previous
     * subscription keeps an older load from overwriting a newer one. Only successful results reach
     * handleBackgroundResult.
     */
    fun setBackgroundLoadResult(backgroundLoadResult: BackgroundResultState?) {
        if (backgroundLoadResult is BackgroundResultState.InProgressState) {
            layerMatrix.reset()
        }
        this.backgroundLoadResult = backgroundLoadResult
        backgroundDisposable?.dispose()
        backgroundDisposable = backgroundLoader.loadResult(backgroundLoadResult)
            .filter(SegmentationViewBackgroundFilter.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleBackgroundResult(it)
            }
        // Generic modes decide whether to pulse from backgroundLoadResult, so the pulse restarts
        // after it changes.
        restartAnimation()
    }

    /**
     * A null bitmap gives 0x0 bounds. The forced blur re-runs the current level, because with no
     * usable background the blur source is this bitmap.
     */
    fun setBitmap(f: Bitmap?) {
        sourceBitmap = f
        bitmapRect.set(0f, 0f, f?.width?.toFloat() ?: 0f, f?.height?.toFloat() ?: 0f)
        fitImageMatrix()
        fitLayerMatrix()
        updateDisplayRect()
        updateBlurLevel(layerState.offset, true)
        invalidate()
    }

    /**
     * The MOTION onboarding slide plays once per view. Every type change restarts the pulse.
     */
    fun setCurrentSegmentationType(segmentationType: SegmentationType) {
        this.segmentationType = segmentationType
        if (segmentationType == SegmentationType.MOTION && !motionFlag.motionOnBoarded) {
            motionFlag.motionOnBoarded = true
            baseMatrix.animateTranslateX(100f) {
                updateLayerMatrices()
                invalidate()
            }
        }
        restartAnimation()
    }

    /**
     * Shifts the shape's default color around the hue circle and ignores shapes not marked
     * colored. A null default color becomes "#000000". Example: hue 300 shifted by 200 gives 500 %
     * 360 = 140.
     */
    fun setShapeColorFilter(hue: Int) {
        if (shapeData == null || shapeData!!.shape.colored == false) return

        val hsl = FloatArray(3)
        val color = shapeData!!.shape.defaultColor
        ColorUtils.colorToHSL(Color.parseColor(color ?: "#000000"), hsl)

        hsl[0] = (hsl[0] + hue) % 360.0f
        shapeColorPaint.color = ColorUtils.HSLToColor(hsl)
        invalidate()
    }

    /**
     * The color is reset to the default hue at once, the previous shape load is disposed, and the
     * new bitmaps arrive later through handleShapeResult.
     */
    fun setShapeLoadResult(shapeLoadData: ShapeResult?) {
        shapeData = shapeLoadData
        setShapeColorFilter(0)
        shapeDisposable?.dispose()
        shapeDisposable = shapeLoader.loadShapes(shapeLoadData)
            .filter(SegmentationViewShapeFilter.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleShapeResult(it)
            }
    }

    /**
     * Same fit-centre as fitImageMatrix, so right after fitting, base and image translations match
     * and all motion copies lie on the cut-out. Example: view 1080x1920 and bitmap 2000x1000 give
     * scale 0.54, dx = 0 and dy = 690.
     */
    private fun fitLayerMatrix() {
        val scale =
            min(viewRect.width() / bitmapRect.width(), viewRect.height() / bitmapRect.height())
        val dx = (viewRect.width() - bitmapRect.width() * scale) / 2f
        val dy = (viewRect.height() - bitmapRect.height() * scale) / 2f
        baseMatrix.setScale(scale, scale)
        baseMatrix.postTranslate(dx, dy)
        updateLayerMatrices()
        invalidate()
    }

    /**
     * Also hands the matrix to the overlay renderer, so overlays follow the source placement.
     */
    private fun fitImageMatrix() {
        val scale =
            min(viewRect.width() / bitmapRect.width(), viewRect.height() / bitmapRect.height())
        val dx = (viewRect.width() - bitmapRect.width() * scale) / 2f
        val dy = (viewRect.height() - bitmapRect.height() * scale) / 2f
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(dx, dy)
        overlayRenderer.setImageMatrix(imageMatrix)
        invalidate()
    }

    /**
     * All shape layers are sized from the first bitmap. NORMAL leaves a 10% margin: on a
     * canvas 1000 wide, a shape 500 wide whose width is the limiting side gets scale 1.8 and ends
     * up 900 px wide. CENTER_CROP covers the canvas, and other types keep scale 1 and are centred.
     */
    fun updateShapeMatrix() {
        if (shapeData == null) return
        // Update shape position/scale based on canvasRect and shapeLoadResult's bitmap size
        shapeLoadResult ?: return
        val bitmaps = shapeLoadResult!!.layerBitmapItems
        // A missing or empty bitmap list leaves shapeMatrix as it was.
        if (bitmaps.isNullOrEmpty()) return

        val width = bitmaps.first().bitmap?.width ?: 0
        val height = bitmaps.first().bitmap?.height ?: 0
        shapeRect.set(0f, 0f, width.toFloat(), height.toFloat())

        val scale = when (shapeData?.shape?.scaleType) {
            ShapeScaleType.NORMAL -> {
                val scaleToFit = min(
                    canvasRect.width() / (width.toFloat() / 0.9f),
                    canvasRect.height() / (height.toFloat() / 0.9f)
                )
                scaleToFit
            }

            // Example: canvas 1000x800 and shape 500x500 give max(2, 1.6) = 2. The shape becomes
            // 1000x1000, so dy = top − 100 and it overflows top and bottom equally.
            ShapeScaleType.CENTER_CROP -> {
                max(
                    canvasRect.width() / width.toFloat(),
                    canvasRect.height() / height.toFloat()
                )
            }

            else -> 1.0f
        }
        val scaledWidth = width * scale
        val scaledHeight = height * scale

        val dx = canvasRect.left + (canvasRect.width() - scaledWidth) / 2
        val dy = canvasRect.top + (canvasRect.height() - scaledHeight) / 2

        shapeMatrix.reset()
        shapeMatrix.setScale(scale, scale)
        shapeMatrix.postTranslate(dx, dy)
    }

    private fun initLayers() {
        layers.clear()
        repeat(layerState.width) {
            layers.add(ImageMotionDataItem())
        }

        updateLayerMatrices()
    }

    /**
     * Each copy starts from baseMatrix and is moved one step further toward imageMatrix's
     * translation; only translation is interpolated, not scale. Copy i gets step·(i+1), so the
     * last copy lands on the cut-out's position.
     */
    private fun updateLayerMatrices() {
        layers.forEach {
            it.matrix.set(baseMatrix)
        }

        val baseMatrixValues = FloatArray(9)
        baseMatrix.getValues(baseMatrixValues)

        val imageMatrixValues = FloatArray(9)
        imageMatrix.getValues(imageMatrixValues)

        val baseMatrixTransX = baseMatrixValues[Matrix.MTRANS_X]
        val baseMatrixTransY = baseMatrixValues[Matrix.MTRANS_Y]

        val imageMatrixTransX = imageMatrixValues[Matrix.MTRANS_X]
        val imageMatrixTransY = imageMatrixValues[Matrix.MTRANS_Y]

        val diffX = (imageMatrixTransX - baseMatrixTransX) / layers.size
        val diffY = (imageMatrixTransY - baseMatrixTransY) / layers.size

        // Integer division: spacing 220 over 5 copies gives a step of 44 and alphas 44, 88, 132,
        // 176, 220. Copies nearer the cut-out are more opaque.
        val alphaStep = layerState.spacing / layers.size

        layers.forEachIndexed { index, layerItem ->
            layerItem.matrix.postTranslate(diffX * (index + 1), diffY * (index + 1))
            layerItem.alpha = (index + 1) * alphaStep
        }

        invalidate()
    }

    /**
     * Order matters: saturation linking first, then fitBackground sets backgroundBounds and
     * backgroundMatrix, which updateDisplayRect and the forced re-blur of the new background
     * depend on.
     */
    private fun handleBackgroundResult(it: Resource<BackgroundBitmapResult>) {
        when (it.status) {
            Status.SUCCESS -> {
                backgroundResource = it.data!!
                updateBackgroundSaturation()
                fitBackground()
                updateDisplayRect()
                updateBlurLevel(layerState.offset, true)
                invalidate()
            }
            else -> {
            }
        }
    }

    /**
     * Shapes are fitted to the current canvasRect, so the display rect must already be up to date
     * when the result arrives.
     */
    private fun handleShapeResult(it: Resource<LayerBitmapResult>) {
        when (it.status) {
            Status.SUCCESS -> {
                shapeLoadResult = it.data!!
                updateShapeMatrix()
                invalidate()
            }
            else -> {
            }
        }
    }
}
