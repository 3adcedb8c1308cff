/*
 * Draws a photo with an optional effect picture over it, on screen through onDraw and into a new
 * bitmap through getResultBitmap. Both paths use the same private draw, so the export matches the
 * screen. The setters store their value and call invalidate to trigger a redraw. When only the
 * effect bitmap is set, it becomes the base and is drawn fully opaque.
 */
package com.elvalia.magiclib.ui.magic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the photo with the stylised picture over it. The effect alpha (0 to 255) sets how much of
 * the stylised picture covers the photo, on screen and in the result bitmap.
 */
public final class MagicView extends View {

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint effectPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap selectedBitmap;
    private Bitmap effectBitmap;
    private int effectAlpha = 255;

    public MagicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setSelectedBitmap(Bitmap bitmap) {
        this.selectedBitmap = bitmap;
        invalidate();
    }

    public final void setEffectBitmap(Bitmap bitmap) {
        this.effectBitmap = bitmap;
        invalidate();
    }

    public final Bitmap getEffectBitmap() {
        return effectBitmap;
    }

    public final void setEffectAlpha(int alpha) {
        // The alpha is clamped to the range that Paint.setAlpha takes. For example, 300 becomes
        // 255 and -5 becomes 0.
        this.effectAlpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    /** The photo with the stylised picture drawn over it at the current alpha, at the photo's size. */
    public final Bitmap getResultBitmap() {
        Bitmap base = selectedBitmap != null ? selectedBitmap : effectBitmap;
        if (base == null) {
            return null;
        }
        // The result has the base bitmap's own pixel size, not the view's size, so exporting does
        // not lose resolution to the on-screen scale.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        draw(canvas, new RectF(0, 0, base.getWidth(), base.getHeight()));
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap base = selectedBitmap != null ? selectedBitmap : effectBitmap;
        if (base == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio fits the base inside the view and keeps its aspect. For example, a
        // 1000x500 view and a 2000x2000 photo give a scale of min(0.5, 0.25) = 0.25, so the photo
        // is drawn at 500x500 with left 250 and top 0.
        float scale = Math.min(getWidth() / (float) base.getWidth(), getHeight() / (float) base.getHeight());
        float width = base.getWidth() * scale;
        float height = base.getHeight() * scale;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        draw(canvas, new RectF(left, top, left + width, top + height));
    }

    private void draw(Canvas canvas, RectF target) {
        if (selectedBitmap != null) {
            canvas.drawBitmap(selectedBitmap, fit(selectedBitmap, target), bitmapPaint);
        }
        if (effectBitmap != null) {
            // With no photo underneath, the effect is drawn opaque whatever effectAlpha is.
            effectPaint.setAlpha(selectedBitmap != null ? effectAlpha : 255);
            canvas.drawBitmap(effectBitmap, fit(effectBitmap, target), effectPaint);
        }
    }

    private static Matrix fit(Bitmap bitmap, RectF target) {
        Matrix matrix = new Matrix();
        // FILL stretches each bitmap to exactly the target rectangle, so an effect bitmap with a
        // different size or ratio is stretched onto the photo's area.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), target, Matrix.ScaleToFit.FILL);
        return matrix;
    }
}
