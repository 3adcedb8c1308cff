// Stands in for the absent sketch library's CircularColorView: a round swatch of one colour, a
// sweep of several colours, or a colour with a dark centre ("glitch"), with a ring when selected.
package com.elvalia.sketch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CircularColorView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] rainbowColors;
    private boolean glitch;
    private boolean selectedRing;

    public CircularColorView(Context context) {
        this(context, null);
    }

    public CircularColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
    }

    public void setColor(int color) {
        rainbowColors = null;
        glitch = false;
        fillPaint.setShader(null);
        fillPaint.setColor(color);
        invalidate();
    }

    public void setRainbowColor(int[] colors) {
        rainbowColors = colors;
        glitch = false;
        invalidate();
    }

    public void setGlitchColor(int color) {
        setColor(color);
        glitch = true;
    }

    public void setSelected(boolean selected, int tint) {
        selectedRing = selected;
        ringPaint.setColor(tint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        if (rainbowColors != null && rainbowColors.length > 1) {
            int[] colors = new int[rainbowColors.length + 1];
            System.arraycopy(rainbowColors, 0, colors, 0, rainbowColors.length);
            colors[rainbowColors.length] = rainbowColors[0];
            fillPaint.setShader(new SweepGradient(cx, cy, colors, null));
        }
        canvas.drawCircle(cx, cy, radius, fillPaint);
        if (glitch) {
            Paint centre = new Paint(Paint.ANTI_ALIAS_FLAG);
            centre.setColor(Color.DKGRAY);
            canvas.drawCircle(cx, cy, radius / 2f, centre);
        }
        if (selectedRing) {
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
    }
}
