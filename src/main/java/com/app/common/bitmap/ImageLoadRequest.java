/*
 * Holds the file path and the maximum side length for one image load; the second constructor
 * supplies 1000 as the default maximum.
 */
package com.app.common.bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadRequest {
    public final String filePath;
    public final int maxSize;

    public final int getMaxSize() {
        return maxSize;
    }

    public final String getFilePath() {
        return filePath;
    }

    public ImageLoadRequest(String filePath, int maxSize) {
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        this.filePath = filePath;
        this.maxSize = maxSize;
    }

    // Default-arguments constructor: maxSize falls back to 1000 when its mask bit is set
    public ImageLoadRequest(String filePath, int maxSize, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with maxSize 0 gives 1000, while mask 0 keeps the value passed in.
        this(filePath, (mask & 2) != 0 ? 1000 : maxSize);
    }
}
