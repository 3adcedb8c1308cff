/*
 * Decodes and sizes gallery images while keeping memory use low. Decoding reads bounds first,
 * picks a power-of-two sample size, decodes, then rotates and, if asked, makes the bitmap mutable.
 * The size helpers turn the free heap and a low-RAM check into pixel limits: a smaller divisor
 * allows larger images, and low-RAM devices or the "broccoli" serial force the strictest divisor.
 * A touch-angle helper and logging run alongside.
 */
package app.gallery;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {
    public static final String LOG_TAG = "b";
    public static String cacheKey;

    /**
     * Doubles the sample size while both half-dimensions, divided by it, still exceed the request,
     * so the decoded image stays at least the requested size. The loop has no body because the
     * doubling happens in the for update. Example: 4000x3000 with request 1000x1000 gives halves
     * 2000 and 1500; at 1 both exceed 1000, so it goes to 2; then 2000/2 = 1000 is not above 1000,
     * so the result is 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            for (int halfWidth = width / 2; halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth; inSampleSize *= 2) {
            }
        }
        return inSampleSize;
    }

    public static boolean isLowRamOrBroccoli(Context context, String str) {
        return isLowRamDevice(context) || isBroccoli(str);
    }

    /**
     * Reports false when the service is unavailable or the API level is below 19, so older devices
     * are never treated as low-RAM.
     */
    public static boolean isLowRamDevice(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || Build.VERSION.SDK_INT < 19) {
            return false;
        }
        Log.e(LOG_TAG, "activityManager.isLowRamDevice " + manager.isLowRamDevice());
        return manager.isLowRamDevice();
    }

    /**
     * Decodes only the bounds, then halves width and height until half of the larger side is no
     * more than maxDimension. It returns (-1,-1) when no halving was needed and null when the file
     * cannot be opened. Example: 4000x3000 with max 1000 halves once to 2000x1500, then stops
     * because 1000 is not above 1000, so it returns (2000,1500).
     */
    public static Point getImageBounds(File file, int maxDimension) {
        try {
            int i = 1;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, options);
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int w = options.outWidth;
            int h = options.outHeight;
            while (Math.max(w, h) / 2 > maxDimension) {
                w /= 2;
                h /= 2;
                i *= 2;
            }
            if (i == 1) {
                return new Point(-1, -1);
            }
            return new Point(w, h);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Divides the limit by the square root of the count and truncates. Example: totalSize 4 and
     * maxLimit 600 give 600/2 = 300.
     */
    public static int computeMaxSizeLimit(int totalSize, float maxLimit) {
        int i = (int) (maxLimit / Math.sqrt(totalSize));
        Log.e(LOG_TAG, "limit = " + i);
        return i;
    }

    // Heap still available to the app: max heap minus used Java heap minus allocated native heap.
    public static double getFreeHeapBytes() {
        return (((double) Runtime.getRuntime().maxMemory()) - (((double) Runtime.getRuntime().totalMemory()) - ((double) Runtime.getRuntime().freeMemory()))) - ((double) Debug.getNativeHeapAllocatedSize());
    }

    /**
     * Two passes over one descriptor: a bounds-only decode sizes the sample, then a full decode.
     * If the descriptor decode yields null, the same content is retried as a stream. Returns null
     * when the item cannot be opened or decoded.
     */
    public static Bitmap loadMediaStoreBitmap(Context context, long id, int rot, int size, boolean isMutable) {
        String photoId = Long.toString(id);
        Uri thumbUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        AssetFileDescriptor afd = null;
        try {
            afd = context.getContentResolver().openAssetFileDescriptor(thumbUri, "r");
        } catch (FileNotFoundException e3) {
            e3.printStackTrace();
        }
        if (afd == null) {
            return null;
        }
        FileDescriptor fd = afd.getFileDescriptor();
        BitmapFactory.decodeFileDescriptor(fd, null, options);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // The same value serves as both width and height, so size is a square lower bound for the
        // sampling.
        decodeOptions.inSampleSize = calculateInSampleSize(options, size, size);
        if (isMutable) {
            decodeOptions.inMutable = true;
        }
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd, null, decodeOptions);
        if (bitmap == null) {
            try {
                FileInputStream in = afd.createInputStream();
                bitmap = BitmapFactory.decodeStream(in, null, decodeOptions);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap bitmap2 = rotateBitmap(bitmap, rot);
        // The unrotated original is recycled only when rotation made a separate bitmap, so the
        // returned bitmap is never one that was recycled.
        if (!(bitmap2 == null || bitmap == bitmap2)) {
            bitmap.recycle();
        }
        // A mutable result is requested but the bitmap is immutable, so a mutable ARGB_8888 copy
        // is made and the immutable one is freed.
        if (!bitmap2.isMutable() && isMutable) {
            Bitmap bitmap3 = bitmap2.copy(Bitmap.Config.ARGB_8888, true);
            if (bitmap3 != bitmap2) {
                bitmap2.recycle();
            }
            bitmap2 = bitmap3;
        }
        return bitmap2;
    }

    /**
     * Null-safe exact, case-sensitive comparison.
     */
    public static boolean isBroccoli(String str) {
        return str != null && str.equals("broccoli");
    }

    public static void logFreeMemory(Context context) {
        Log.e(LOG_TAG, "free memory own method = " + (getFreeHeapBytes() / 1048576.0d));
    }

    /**
     * The side length is sqrt(freeHeap / (totalSize * divider)), capped by computeMaxSizeLimit.
     * Example: 120,000,000 free bytes, totalSize 4 and divider 30 give sqrt(1,000,000) = 1000;
     * with maxLimit 3000 the cap is 3000/2 = 1500, so 1000 is returned.
     */
    public static int computeMaxSize(Context context, int totalSize, float maxLimit, boolean isThumbPreview, String buildSerial) {
        float f = 30.0f;
        if (!isThumbPreview) {
            f = 60.0f;
        }
        float divider = f;
        boolean isLowRamOS = isLowRamOrBroccoli(context, buildSerial);
        Log.e(LOG_TAG, "isLowRam " + isLowRamOS);
        // Low-RAM devices replace both the divider and the caller's maxLimit with 600, which
        // shrinks the heap-based size and the cap together.
        if (isLowRamOS) {
            divider = 600.0f;
            maxLimit = 600.0f;
        }
        Log.e(LOG_TAG, "divider = " + divider);
        int maxSize = (int) Math.sqrt(getFreeHeapBytes() / ((double) (((float) totalSize) * divider)));
        // A free-heap figure of zero or below makes the root zero or NaN, and both cast to 0, so
        // the cap alone decides.
        if (maxSize <= 0) {
            maxSize = computeMaxSizeLimit(totalSize, maxLimit);
        }
        Log.e(LOG_TAG, "maxSize = " + maxSize);
        int computeMaxSizeLimit = computeMaxSizeLimit(totalSize, maxLimit);
        maxSize = Math.min(maxSize, computeMaxSizeLimit);
        Log.e(LOG_TAG, "maxSize = " + maxSize);
        return maxSize;
    }

    /**
     * Computes sqrt(freeHeap / divider) and caps it at originalDiv, falling back to originalDiv
     * when the root is not positive. Example: 60,000,000 free bytes with divider 60 give 1000, and
     * originalDiv 800 returns 800.
     */
    public static int computeDividedSize(Context context, float originalDiv, boolean isThumbPreview, String buildSerial) {
        float f = 30.0f;
        if (!isThumbPreview) {
            f = 60.0f;
        }
        float divider = f;
        if (isLowRamOrBroccoli(context, buildSerial)) {
            divider = 600.0f;
        }
        Log.e(LOG_TAG, "divider = " + divider);
        int dividedSize = (int) Math.sqrt(getFreeHeapBytes() / ((double) divider));
        if (dividedSize > 0) {
            dividedSize = (int) Math.min((float) dividedSize, originalDiv);
        } else {
            dividedSize = (int) originalDiv;
        }
        return dividedSize;
    }

    /**
     * Gives the angle of the foot point around the center in degrees, with y pointing down and 0
     * to the right, mapped into -180..180. Each quadrant branch adds its base offset. Example: a
     * point straight above the center falls in the first branch, giving atan(0) + 270 = 270, which
     * becomes -90. A point equal to the center matches no branch and returns 0.
     */
    public static float computeAngle(float footX, float footY, float centerX, float centerY) {
        float angle = 0.0f;
        if (footX >= centerX && footY < centerY) {
            angle = (float) (Math.toDegrees(Math.atan(((double) (footX - centerX)) / ((double) (centerY - footY)))) + 270.0d);
        } else if (footX > centerX && footY >= centerY) {
            angle = (float) Math.toDegrees(Math.atan(((double) (footY - centerY)) / ((double) (footX - centerX))));
        } else if (footX <= centerX && footY > centerY) {
            angle = (float) (Math.toDegrees(Math.atan(((double) (centerX - footX)) / ((double) (footY - centerY)))) + 90.0d);
        } else if (footX < centerX && footY <= centerY) {
            angle = (float) (Math.toDegrees(Math.atan(((double) (centerY - footY)) / ((double) (centerX - footX)))) + 180.0d);
        }
        if (angle < -180.0f) {
            angle += 360.0f;
        }
        if (angle > 180.0f) {
            return angle - 360.0f;
        }
        return angle;
    }

    /**
     * rotateBitmap util.
     * @param source bitmap source
     * @param angle rotate angle
     * @return matrix rotated bitmap
     */
    public static Bitmap rotateBitmap(Bitmap source, int angle) {
        // Only 90, 180 and 270 set a rotation. Any other nonzero angle still goes through
        // createBitmap, with an unrotated matrix.
        Matrix matrix = new Matrix();
        if (angle == 90) {
            matrix.postRotate(90.0f);
        } else if (angle == 180) {
            matrix.postRotate(180.0f);
        } else if (angle == 270) {
            matrix.postRotate(270.0f);
        }
        // An angle of 0 returns the source object itself, and callers rely on that to decide
        // whether to recycle.
        if (angle != 0) {
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        return source;
    }
}
