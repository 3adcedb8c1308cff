// Stand-in for the absent native image library (com.elvalia.imagenativelib): the blur that its native code did,
// written in Java (a box blur, horizontal then vertical pass, applied in place).
package com.elvalia.imagenativelib;

import android.graphics.Bitmap;

public final class ImageNative {

    public static final ImageNative INSTANCE = new ImageNative();

    /** Blurs the mutable bitmap in place; a radius below 1 leaves it unchanged. */
    public void blur(Bitmap bitmap, int radius) {
        if (bitmap == null || bitmap.isRecycled() || radius < 1 || !bitmap.isMutable()) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        boxPass(pixels, buffer, width, height, radius, 1, width);
        boxPass(buffer, pixels, height, width, radius, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    // One pass along lines of `length` pixels (step `step`), `lines` lines apart by `lineStep`.
    private static void boxPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                for (int j = from; j <= to; j++) {
                    int c = in[base + j * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                out[base + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
