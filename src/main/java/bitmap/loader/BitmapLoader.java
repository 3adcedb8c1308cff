/*
 * Decodes an image file into a downscaled bitmap and turns it upright from its EXIF orientation
 * tag. loadOrientedBitmap reads the tag first, then calls decodeSampledBitmap to shrink the image
 * by a power-of-two sample size, then calls rotateBitmap to apply the matching matrix. A null from
 * any step ends the chain with null. Each transform step recycles the bitmap it replaces once a
 * different bitmap has been produced, so a caller only holds the final result.
 */
package bitmap.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Log;

import java.io.IOException;

/**
 * Loads the bitmap oriented.
 */
public class BitmapLoader {

    /**
     * Loads the bitmap oriented.
     *
     * @param displayedBitmapPath Displayed bitmap path.
     * @param maxSize             Maximum size of width or height.
     * @return Oriented bitmap.
     */

    public static Bitmap loadOrientedBitmap(String  displayedBitmapPath, int  maxSize) {

        // Stays 0 when the EXIF read fails, and rotateBitmap treats 0 as no transform, so an
        // unreadable tag still yields a decoded image.
        int orientation = 0;

        try {
            orientation = new ExifInterface(displayedBitmapPath).getAttributeInt("Orientation", 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap decodedBitmap = decodeSampledBitmap(displayedBitmapPath, maxSize);

        if (decodedBitmap == null) {
            return null;
        }

        Bitmap orientedBitmap = rotateBitmap(decodedBitmap, orientation);
        if (orientedBitmap == null) {
            return null;
        }
        // From API 13 up the oriented bitmap is returned directly. Older releases get an immutable
        // ARGB_8888 copy, and the source is recycled only when copy returned a different object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            return orientedBitmap;
        }
        Bitmap softwareBitmap = orientedBitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (orientedBitmap != softwareBitmap) {
            orientedBitmap.recycle();
        }
        return softwareBitmap;
    }

    /**
     * Shrinks and loads the bitmap at the desired size.
     *
     * @param displayedBitmapPath Displayed bitmap path.
     * @param maxSize             Maximum size of width or height.
     * @return Decoded bitmap, or null if it could not be decoded.
     */

    public static Bitmap decodeSampledBitmap(String  displayedBitmapPath, int  maxSize) {

        // The first pass sets inJustDecodeBounds, so only outWidth and outHeight are filled in and
        // no pixels are allocated.
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(displayedBitmapPath, localOptions);
        int width = localOptions.outWidth;
        int height = localOptions.outHeight;
        int scale = 1;
        // Halves while halving would still leave the longest side above maxSize, so that side ends
        // at most twice maxSize. For example, 4000x3000 with maxSize 1000 stops after one step at
        // 2000x1500 with scale 2. If the bounds come back zero or negative, the loop never runs
        // and scale stays 1.
        while (Math.max(width, height) / 2 > maxSize) {
            width /= 2;
            height /= 2;
            scale *= 2;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = scale;
        Bitmap decodedBitmap = BitmapFactory.decodeFile(displayedBitmapPath, decodeOptions);

        if(decodedBitmap != null) {
            Log.e("decoded file height", String.valueOf(decodedBitmap.getHeight()));
            Log.e("decoded file width", String.valueOf(decodedBitmap.getWidth()));
        }

        return decodedBitmap;
    }

    public static Bitmap rotateBitmap(Bitmap decodedBitmap, int orientation) {

        try {
            Matrix matrix = new Matrix();

            switch (orientation) {
                case 2: // ORIENTATION_FLIP_HORIZONTAL:
                    matrix.setScale(-1, 1);
                    break;
                case 3: // ORIENTATION_ROTATE_180:
                    matrix.setRotate(180);
                    break;
                case 4: // ORIENTATION_FLIP_VERTICAL:
                    matrix.setRotate(180);
                    matrix.postScale(-1, 1);
                    break;
                case 5: // ORIENTATION_TRANSPOSE:
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;
                case 6: // ORIENTATION_ROTATE_90:
                    matrix.setRotate(90);
                    break;
                case 7: // ORIENTATION_TRANSVERSE:
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    break;
                case 8: // ORIENTATION_ROTATE_270:
                    matrix.setRotate(-90);
                    break;
                // 0 (tag missing or read failed), 1 and any other unlisted value return the same
                // instance untouched, with nothing recycled.
                default:
                    return decodedBitmap;
            }

            try {
                // With filter true the pixels are resampled through the matrix. The input is
                // recycled only when a new bitmap came back, so a returned source is not freed
                // under the caller.
                Bitmap orientedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
                if (decodedBitmap != orientedBitmap) {
                    decodedBitmap.recycle();
                }

                return orientedBitmap;
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
