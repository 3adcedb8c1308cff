package com.elvalia.imagefilterlib;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * Robolectric has no OpenGL, so GPUImage's off-screen rendering cannot run in tests. This shadow renders the filter
 * chain on the CPU for the filters the save test uses: a plain GPUImageFilter passes pixels through and
 * GPUImageColorInvertFilter inverts them; any other filter fails the test.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {

    private GPUImageFilter filter;
    private Bitmap image;

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Implementation
    protected void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        return getBitmapWithFilterApplied(image);
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        render(filter, result);
        return result;
    }

    private static void render(GPUImageFilter filter, Bitmap bitmap) {
        if (filter instanceof GPUImageFilterGroup) {
            for (GPUImageFilter child : ((GPUImageFilterGroup) filter).getFilters()) {
                render(child, bitmap);
            }
        } else if (filter instanceof GPUImageColorInvertFilter) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    int c = bitmap.getPixel(x, y);
                    bitmap.setPixel(x, y, Color.argb(Color.alpha(c), 255 - Color.red(c), 255 - Color.green(c), 255 - Color.blue(c)));
                }
            }
        } else if (filter != null && filter.getClass() != GPUImageFilter.class) {
            throw new UnsupportedOperationException("no CPU rendition of " + filter.getClass().getSimpleName());
        }
    }
}
