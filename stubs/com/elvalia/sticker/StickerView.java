// Stand-in for the maker's absent sticker library (com.elvalia.sticker): a placed sticker. It draws its bitmap
// through its data's matrix (first centred in the view); one finger drags it, and a touch tells the selection
// listener. The remove and scale handles are kept but not drawn.
package com.elvalia.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.elvalia.canvastext.BaseData;
import com.elvalia.canvastext.CanvasTextView;
import com.elvalia.canvastext.DecorateView;

public class StickerView extends DecorateView {

    public final Bitmap stickerBitmap;
    public final Paint stickerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    protected final Bitmap removeBitmap;
    protected final Bitmap scaleBitmap;
    private final StickerData stickerData;
    private boolean positioned;
    private float lastX;
    private float lastY;
    private CanvasTextView.TextAndStickerSelectedListener selectedListener;

    public StickerView(Context context, Bitmap stickerBitmap, StickerData stickerData, Bitmap removeBitmap,
            Bitmap scaleBitmap, int resId, String path, boolean unused) {
        super(context);
        this.stickerBitmap = stickerBitmap;
        this.removeBitmap = removeBitmap;
        this.scaleBitmap = scaleBitmap;
        this.stickerData = stickerData != null ? stickerData : new StickerData();
        this.positioned = stickerData != null;
        this.stickerData.resId = resId;
        this.stickerData.path = path;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public StickerData getStickerData() {
        return stickerData;
    }

    @Override
    public BaseData getData() {
        return stickerData;
    }

    public void setTextAndStickerSelectedListner(CanvasTextView.TextAndStickerSelectedListener listener) {
        this.selectedListener = listener;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (!positioned && stickerBitmap != null && width > 0 && height > 0) {
            stickerData.xPos = (width - stickerBitmap.getWidth()) / 2f;
            stickerData.yPos = (height - stickerBitmap.getHeight()) / 2f;
            positioned = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stickerBitmap == null || stickerBitmap.isRecycled()) {
            return;
        }
        canvas.save();
        canvas.concat(stickerData.getCanvasMatrix());
        canvas.drawBitmap(stickerBitmap, stickerData.xPos, stickerData.yPos, stickerPaint);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (selectedListener != null) {
                    selectedListener.onViewSelected(this);
                    selectedListener.onDataSelected(stickerData);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                stickerData.getCanvasMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
