/*
 * Overwrites a view's layout size in pixels, building plain layout params when the view has none
 * yet.
 */
package app.drip.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's layout width and height in pixels.
 */
public final class LayoutUtilsKt {

    private LayoutUtilsKt() {
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet attached to a parent can have null params. New ones then carry the
        // requested size directly.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
