/*
 * Holds the path of a saved bitmap, and two results are equal when their paths are equal. A null
 * path is what the companion's empty() produces.
 */
package app.segmentation.saver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapSaveResult {

    public static final Companion Companion = new Companion(null);

    /**
     * path for saved bitmap
     */
    public final String path;

    public final String getPath() {
        return path;
    }

    /**
     * Null is accepted; equals, hashCode and toString all handle it.
     */
    public BitmapSaveResult(String str) {
        super();
        path = str;
    }

    public static final class Companion {
        public Companion() {
        }

        public final BitmapSaveResult empty() {
            return new BitmapSaveResult(null);
        }

        /**
         * auto generated
         */
        public /* synthetic */ Companion(DefaultConstructorMarker fVar) {
            this();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a
        // BitmapSaveResult whose path matches, and two null paths count as equal.
        if (this != obj) {
            if (!(obj instanceof BitmapSaveResult) || !Intrinsics.areEqual(path, ((BitmapSaveResult) obj).path)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, so all empty results share one hash, in step with equals.
        String str = path;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "BitmapSaveResult(savedPath=" + path + ")";
    }
}
