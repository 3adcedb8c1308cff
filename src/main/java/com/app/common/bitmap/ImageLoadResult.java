/*
 * Models the states of one image load as three subclasses: Loading, Success carrying a bitmap, and
 * Error carrying a throwable. Each subclass null-checks the file path, but no class stores it, so
 * results carry no record of which file they came from.
 */
package com.app.common.bitmap;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageLoadResult {

    public ImageLoadResult(String filePath) {}

    public ImageLoadResult(String filePath, DefaultConstructorMarker marker) {
        this(filePath);
    }

    public static final class Loading extends ImageLoadResult {
        public Loading(String filePath) {
            super(filePath, null);
            Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        }
    }

    public static final class Success extends ImageLoadResult {
        /**
         * Not null-checked, so a Success may hold null. LoadBitmapOnSubscribe only builds one with
         * a live, unrecycled bitmap.
         */
        public final Bitmap bitmap;

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public Success(String filePath, Bitmap bitmap) {
            super(filePath, null);
            Intrinsics.checkParameterIsNotNull(filePath, "filePath");
            this.bitmap = bitmap;
        }
    }

    public static final class Error extends ImageLoadResult {
        public final Throwable error;

        public final Throwable getError() {
            return error;
        }

        public Error(String filePath, Throwable error) {
            super(filePath, null);
            Intrinsics.checkParameterIsNotNull(filePath, "filePath");
            Intrinsics.checkParameterIsNotNull(error, "error");
            this.error = error;
        }
    }

}
