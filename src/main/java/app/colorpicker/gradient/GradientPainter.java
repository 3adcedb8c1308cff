/*
 * Sets gradient shaders on a caller's Paint and draws text centered in a square area. Each shader
 * method only changes the given Paint and turns on anti-aliasing along with the shader. The
 * instance keeps no state, so its methods can be called in any order.
 */
package app.colorpicker.gradient;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public class GradientPainter {

    /**
     * Default stops for applyLinearGradient; with null positions the three colors sit at the
     * start, the midpoint and the end of the line.
     */
    public static int defaultGradientColors[] = {Color.parseColor("#fb0000"), Color.parseColor("#fbf400"), Color.parseColor("#00FF00")};


    public static void applySweepGradient(Paint paint, float centerX, float centerY, int firstColor, int secondColor) {
        Shader shader = new SweepGradient(centerX, centerY, firstColor, secondColor);
        paint.setShader(shader);
        paint.setAntiAlias(true);
    }


    public void drawCenteredText(Canvas canvas, String text, int textColor, float textSizePixel, int size) {
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSizePixel);
        Rect textBounds = new Rect();
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Centers the measured glyph box: size 100, bounds left 2 and width 40 give x = 50 - 20 -
        // 2 = 28.
        float x = size / 2f - textBounds.width() / 2f - textBounds.left;
        // Places the box's vertical middle on size/2: height 30 and bottom 5 give y = 50 + 15 - 5
        // = 60.
        float y = size / 2f + textBounds.height() / 2f - textBounds.bottom;
        canvas.drawText(text, x, y, textPaint);
    }

    public void applyLinearGradient(Paint paint, float gradientStartX, float gradientStartY, float gradientEndX, float gradientEndY) {
        applyLinearGradientColors(paint, gradientStartX, gradientStartY, gradientEndX, gradientEndY, defaultGradientColors);
    }

    public void applyLinearGradientColors(Paint paint, float gradientStartX, float gradientStartY, float gradientEndX, float gradientEndY, int[] colors) {
        // Null positions spread the colors evenly; CLAMP repeats the end colors beyond the
        // endpoints. LinearGradient needs at least two colors.
        Shader linearGradient = new LinearGradient(gradientStartX, gradientStartY, gradientEndX, gradientEndY, colors, null, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        paint.setAntiAlias(true);
    }

    public void applySweepGradientShader(Paint paint, float gradientCenterX, float gradientCenterY, int gradientFirstColor, int gradientSecondColor) {
        applySweepGradient(paint, gradientCenterX, gradientCenterY, gradientFirstColor, gradientSecondColor);
    }


}
