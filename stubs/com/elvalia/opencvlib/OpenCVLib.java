// Stand-in for the maker's absent OpenCV wrapper library (native): the called members, in plain Java.
package com.elvalia.opencvlib;

import android.graphics.Bitmap;

public final class OpenCVLib {

    private OpenCVLib() {
    }

    /**
     * Gaussian blur of the bitmap in place, all four channels, with a square odd kernel of side
     * kernelSize; sigma 0 derives the sigma from the kernel size as OpenCV's GaussianBlur does.
     */
    public static void gaussBlur(Bitmap bitmap, int kernelSize, int sigma) {
        if (bitmap == null || kernelSize < 3) {
            return;
        }
        if (kernelSize % 2 == 0) {
            kernelSize++;
        }
        double s = sigma > 0 ? sigma : 0.3 * ((kernelSize - 1) * 0.5 - 1) + 0.8;
        int radius = kernelSize / 2;
        float[] kernel = new float[kernelSize];
        float sum = 0f;
        for (int i = 0; i < kernelSize; i++) {
            int d = i - radius;
            kernel[i] = (float) Math.exp(-(d * d) / (2 * s * s));
            sum += kernel[i];
        }
        for (int i = 0; i < kernelSize; i++) {
            kernel[i] /= sum;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        blurPass(pixels, pass, width, height, kernel, radius, true);
        blurPass(pass, pixels, width, height, kernel, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static void blurPass(int[] src, int[] dst, int width, int height, float[] kernel, int radius, boolean horizontal) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float a = 0f, r = 0f, g = 0f, b = 0f;
                for (int k = -radius; k <= radius; k++) {
                    // Edges repeat their border pixel reflected, as OpenCV's default border
                    int sx = horizontal ? reflect(x + k, width) : x;
                    int sy = horizontal ? y : reflect(y + k, height);
                    int c = src[sy * width + sx];
                    float w = kernel[k + radius];
                    a += w * (c >>> 24);
                    r += w * ((c >> 16) & 0xff);
                    g += w * ((c >> 8) & 0xff);
                    b += w * (c & 0xff);
                }
                dst[y * width + x] = (clamp(a) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
            }
        }
    }

    private static int reflect(int i, int size) {
        if (size == 1) {
            return 0;
        }
        while (i < 0 || i >= size) {
            i = i < 0 ? -i : 2 * size - 2 - i;
        }
        return i;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
