// Stand-in for croppylib's ImageCropFragment (the crop library is absent): shows the bitmap with
// a crop rectangle (the whole image at first; a drag on the image draws a new one), and "Apply"
// cuts the bitmap to that rectangle and hands CropResult.Success to the listener; "Cancel" calls
// the cancel listener. The crop size shows as "W n" / "H n" through the project's AspectRatioViewModel.
package com.elvalia.croppylib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.crop.AspectRatioViewModel;
import app.crop.FunctionObserver;

import app.crop.model.CropResult;
import com.elvalia.croppylib.data.CropRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ImageCropFragment extends Fragment {

    private static final String KEY_CROP_REQUEST = "KEY_CROP_REQUEST";

    private Bitmap bitmap;
    private Rect cropRect;
    private Function1<? super CropResult.Success, Unit> onCropApplied;
    private Function0<Unit> onCropCancelled;
    private AspectRatioViewModel aspectRatioViewModel;

    public static ImageCropFragment newInstance(CropRequest cropRequest) {
        ImageCropFragment fragment = new ImageCropFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CROP_REQUEST, cropRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.cropRect = bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        showCropSize();
    }

    private void showCropSize() {
        if (aspectRatioViewModel != null && cropRect != null) {
            aspectRatioViewModel.updateCropRect(new RectF(cropRect));
        }
    }

    public void setOnCropApplied(Function1<? super CropResult.Success, Unit> onCropApplied) {
        this.onCropApplied = onCropApplied;
    }

    public void setOnCropCancelled(Function0<Unit> onCropCancelled) {
        this.onCropCancelled = onCropCancelled;
    }

    /**
     * Chooses the crop rectangle in the bitmap's pixels; it is clipped to the bitmap.
     */
    public void setCropRect(Rect rect) {
        if (bitmap == null) return;
        Rect clipped = new Rect(rect);
        if (clipped.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) && !clipped.isEmpty()) {
            cropRect = clipped;
            showCropSize();
        }
        View view = getView();
        if (view != null) view.invalidate();
    }

    public Rect getCropRect() {
        return cropRect == null ? null : new Rect(cropRect);
    }

    private boolean isCropEnabled() {
        CropRequest request = getArguments() == null ? null : (CropRequest) getArguments().getSerializable(KEY_CROP_REQUEST);
        return request == null || request.cropEnabled;
    }

    /**
     * Cuts the bitmap to the crop rectangle and reports it; without a bitmap nothing happens.
     */
    public void applyCrop() {
        if (bitmap == null || cropRect == null) return;
        Rect rect = isCropEnabled() ? cropRect : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        if (onCropApplied != null) {
            onCropApplied.invoke(new CropResult.Success(cropped, new Rect(rect)));
        }
    }

    public void cancelCrop() {
        if (onCropCancelled != null) {
            onCropCancelled.invoke();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.setClickable(true);

        CropImageView imageView = new CropImageView(context);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout sizeLabels = new LinearLayout(context);
        sizeLabels.setGravity(Gravity.CENTER);
        TextView widthText = new TextView(context);
        TextView heightText = new TextView(context);
        widthText.setPadding(0, 0, 24, 0);
        sizeLabels.addView(widthText);
        sizeLabels.addView(heightText);
        root.addView(sizeLabels);
        aspectRatioViewModel = new ViewModelProvider(this).get(AspectRatioViewModel.class);
        aspectRatioViewModel.getAspectRatioState().observe(getViewLifecycleOwner(), new FunctionObserver<>(state -> {
            widthText.setText(state.buildWidthText(context));
            heightText.setText(state.buildHeightText(context));
            return Unit.INSTANCE;
        }));
        showCropSize();

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> cancelCrop());
        Button apply = new Button(context);
        apply.setText("Apply");
        apply.setOnClickListener(v -> applyCrop());
        buttons.addView(cancel);
        buttons.addView(apply);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /**
     * Draws the bitmap fitted in the view and the crop rectangle; a drag draws a new rectangle.
     */
    private final class CropImageView extends View {
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint rectPaint = new Paint();
        private final Matrix matrix = new Matrix();
        private float downX;
        private float downY;

        CropImageView(Context context) {
            super(context);
            rectPaint.setStyle(Paint.Style.STROKE);
            rectPaint.setColor(Color.WHITE);
            rectPaint.setStrokeWidth(3f);
        }

        private void updateMatrix() {
            matrix.reset();
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) return;
            updateMatrix();
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            if (cropRect != null) {
                RectF shown = new RectF(cropRect);
                matrix.mapRect(shown);
                canvas.drawRect(shown, rectPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (bitmap == null || !isCropEnabled()) return false;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                updateMatrix();
                Matrix inverse = new Matrix();
                if (!matrix.invert(inverse)) return true;
                RectF drawn = new RectF(Math.min(downX, event.getX()), Math.min(downY, event.getY()),
                        Math.max(downX, event.getX()), Math.max(downY, event.getY()));
                inverse.mapRect(drawn);
                Rect rect = new Rect();
                drawn.round(rect);
                setCropRect(rect);
                return true;
            }
            return true;
        }
    }
}
