/*
 * Loads a mini-size MediaStore thumbnail by image id and, before Android Q, rotates it upright by
 * the stored orientation. Also formats heap usage figures and rotates bitmaps by quarter turns.
 */
package app.gallery2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

import java.text.DecimalFormat;

// Decoders
public class ImageUtils {

    /**
     * Returns null when there is no context.
     */
    public static Bitmap loadThumbnail(Context context, long id, int orientation) {
        if (context == null)
            return null;

        Bitmap bitmap = null;

        try {
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception x) {
            // A failed lookup leaves the bitmap null
        }

        // Rotation applies only before Q; from Q on, the thumbnail is returned as loaded.
        // Orientation 0 makes rotateBitmap return null, so the unrotated bitmap falls through to
        // the final return.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            if (bitmap != null) {
                Bitmap rotatedBitmap = rotateBitmap(bitmap, orientation);
                if (rotatedBitmap != null) {
                    // The source is recycled only when a distinct copy came back, so the bitmap
                    // returned is never the recycled one.
                    if (rotatedBitmap != bitmap)
                        bitmap.recycle();

                    return rotatedBitmap;
                }
            }
            else {
                return null;
            }
        }

        return bitmap;
    }

    // Builds heap usage messages; they are not written anywhere
    public static void logMemoryUsage() {
        // Bytes become megabytes by dividing by 1024*1024; for example, 3,145,728 bytes shows as
        // 3.00 with two fixed decimals.
        Double allocated = (double) android.os.Debug.getNativeHeapAllocatedSize()/(1024*1024);
        Double available = (double) android.os.Debug.getNativeHeapSize()/(1024*1024);
        Double free = (double) android.os.Debug.getNativeHeapFreeSize()/(1024*1024);
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);

        String debugMessage = "debug.heap native: allocated " + df.format(allocated) + "MB of " + df.format(available) + "MB (" + df.format(free) + "MB free)";

        String memoryMessage = "debug.memory: allocated: " + df.format(new Double(Runtime.getRuntime().totalMemory()/1048576)) +
                "MB of " + df.format(new Double(Runtime.getRuntime().maxMemory()/1048576)) + "MB (" + df.format(new Double(Runtime.getRuntime().freeMemory()/1048576)) + "MB free)";
    }

    /**
     * Only 90, 180 and 270 add a rotation. Any other nonzero value is copied through an identity
     * matrix, and 0 returns null so callers keep the original.
     */
    public static Bitmap rotateBitmap(Bitmap original, int orientation) {
        Matrix matrix = new Matrix();

        if (orientation == 90) {
            matrix.postRotate(90);
        }
        else if (orientation == 180) {
            matrix.postRotate(180);
        }
        else if (orientation == 270) {
            matrix.postRotate(270);
        }

        return orientation != 0 ? Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true) : null;
    }
}
