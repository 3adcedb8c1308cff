/*
 * Loads an image file as a bitmap near a requested maximum size, turned upright by its EXIF
 * orientation. decodeOriented reads the orientation tag, calls decodeSampled for a downsampled
 * decode, then calls rotateByExif to apply the matching matrix. Whenever a step produces a new
 * bitmap, the previous one is recycled. A failed decode or transform yields null.
 */
package com.app.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class BitmapDecoder {

    public static final BitmapDecoder instance = new BitmapDecoder();

    /**
     * firstly parse the orientation of the exif data and rotate it according it the find
     * */

    public final Bitmap decodeOriented(String selectedImagePath, int size) {
        Intrinsics.checkParameterIsNotNull(selectedImagePath, "selectedImagePath");
        // 0 is ORIENTATION_UNDEFINED, so a file whose EXIF data cannot be read is returned without
        // rotation.
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(selectedImagePath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap decodedSampled = decodeSampled(selectedImagePath, size);
        if (decodedSampled != null) {
            decodedSampled = rotateByExif(decodedSampled, orientation);
            // Below API 13 the result is copied to an immutable ARGB_8888 bitmap. The source is
            // recycled only if the copy is a different object.
            if (decodedSampled != null && Build.VERSION.SDK_INT < 13) {
                Bitmap copy = decodedSampled.copy(Bitmap.Config.ARGB_8888, false);
                if (!Intrinsics.areEqual(decodedSampled, copy)) {
                    decodedSampled.recycle();
                    return copy;
                }
                return copy;
            }
            return decodedSampled;
        }
        return null;
    }

    // Doubles the sample size until half of the larger side no longer exceeds maxSize
    public final Bitmap decodeSampled(String filePath, int maxSize) {
        BitmapFactory.Options p1Options = new BitmapFactory.Options();
        // This first pass reads only the bounds and allocates no pixel memory.
        p1Options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, p1Options);
        int width = p1Options.outWidth;
        int height = p1Options.outHeight;
        int inSampleSize = 1;
        while (true) {
            // Example: a 4000x3000 file with maxSize 1000 halves once (2000 > 1000), then stops
            // (1000 <= 1000). That gives inSampleSize 2 and a bitmap of about 2000x1500, so the
            // larger side can reach twice maxSize.
            if (Math.max(width, height) / 2 <= maxSize) {
                break;
            }
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }
        BitmapFactory.Options p2Options = new BitmapFactory.Options();
        p2Options.inSampleSize = inSampleSize;
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(filePath, p2Options);
    }

    public final Bitmap rotateByExif(Bitmap bitmap, int orientation) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        try {
            Matrix matrix = new Matrix();
            // ORIENTATION_NORMAL returns the input untouched, and so does any value not handled
            // below, including UNDEFINED.
            if (orientation == ExifInterface.ORIENTATION_NORMAL) {
                return bitmap;
            }
            if (orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL) {
                matrix.setScale(-1.0f, 1.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.setRotate(180.0f);
            } else if (orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
            } else if (orientation == ExifInterface.ORIENTATION_TRANSPOSE) {
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.setRotate(90.0f);
            } else if (orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.setRotate(-90.0f);
            } else {
                return bitmap;
            }
            try {
                // createBitmap may return the source itself; the source is recycled only when a
                // distinct bitmap comes back.
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (!Intrinsics.areEqual(createBitmap, bitmap)) {
                    bitmap.recycle();
                    return createBitmap;
                }
                return createBitmap;
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
