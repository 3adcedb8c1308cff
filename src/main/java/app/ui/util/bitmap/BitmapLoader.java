/*
 * Loads an image file as a Bitmap that is downsampled to about a requested size and turned
 * upright. loadCorrectedBitmap reads the EXIF orientation tag, decodes a reduced copy through
 * decodeSampledBitmap, and passes it to rotateBitmap, which applies the matching rotation or
 * mirror. When a step replaces a bitmap, the step recycles the old one, so callers must not keep
 * the bitmap they passed in. The shared instance holds no state.
 */
package app.ui.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import androidx.exifinterface.media.ExifInterface;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class BitmapLoader {
   public static final BitmapLoader instance = new BitmapLoader();

   public final Bitmap loadCorrectedBitmap(String selectedImagePath, int reqSize) {
      Intrinsics.checkParameterIsNotNull(selectedImagePath, "selectedImagePath");
      // Stays 0 if EXIF cannot be read, and rotateBitmap then returns the bitmap unchanged.
      int orientation = 0;

      try {
         ExifInterface exif = new ExifInterface(selectedImagePath);
         orientation = exif.getAttributeInt("Orientation", 0);
      } catch (IOException e) {
         e.printStackTrace();
      }

      Bitmap sampledBitmap = this.decodeSampledBitmap(selectedImagePath, reqSize);
      Bitmap correctedBitmap;
      if (sampledBitmap != null) {
         correctedBitmap = this.rotateBitmap(sampledBitmap, orientation);
         // On API levels below 13 the result is copied to an immutable ARGB_8888 bitmap, and the
         // source is recycled only when the copy is a distinct object.
         if (correctedBitmap != null && Build.VERSION.SDK_INT < 13) {
            Bitmap copiedBitmap = correctedBitmap.copy(Bitmap.Config.ARGB_8888, false);
            if (!Intrinsics.areEqual(correctedBitmap, copiedBitmap)) {
               correctedBitmap.recycle();
            }

            correctedBitmap = copiedBitmap;
         }
      } else {
         correctedBitmap = null;
      }

      return correctedBitmap;
   }

   public final Bitmap decodeSampledBitmap(String selectedImagePath, int reqSize) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds the decode fills only outWidth and outHeight and allocates no
      // pixels.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(selectedImagePath, options);
      int sampleSize = 1;
      int outputWidth = options.outWidth;
      int outputHeight = options.outHeight;

      // halve the size until the larger side fits the requested size
      for(int inWidth = outputWidth; Math.max(inWidth, outputHeight) / 2 > reqSize; sampleSize *= 2) {
         inWidth /= 2;
         outputHeight /= 2;
      }

      // New options, so the bounds-only flag from the first pass is not reused.
      options = new BitmapFactory.Options();
      options.inSampleSize = sampleSize;
      return BitmapFactory.decodeFile(selectedImagePath, options);
   }

   public final Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      Bitmap result = null;

      try {
         Matrix matrix = new Matrix();
         // Standard EXIF orientation codes: 2 mirrors horizontally, 3 turns 180, 4 mirrors
         // vertically, 5 and 7 transpose, 6 turns 90 clockwise and 8 turns 90 counterclockwise.
         switch(orientation) {
         case 2:
            matrix.setScale(-1.0F, 1.0F);
            break;
         case 3:
            matrix.setRotate(180.0F);
            break;
         case 4:
            matrix.setRotate(180.0F);
            matrix.postScale(-1.0F, 1.0F);
            break;
         case 5:
            matrix.setRotate(90.0F);
            matrix.postScale(-1.0F, 1.0F);
            break;
         case 6:
            matrix.setRotate(90.0F);
            break;
         case 7:
            matrix.setRotate(-90.0F);
            matrix.postScale(-1.0F, 1.0F);
            break;
         case 8:
            matrix.setRotate(-90.0F);
            break;
         default:
            // Code 1, 0 (tag missing) and any unknown value leave the image as stored.
            return bitmap;
         }

         try {
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may hand back the same object; the source is recycled only when a new
            // bitmap was made.
            if (!Intrinsics.areEqual(rotatedBitmap, bitmap)) {
               bitmap.recycle();
            }

            result = rotatedBitmap;
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Null when the rotated copy could not be made, for example on OutOfMemoryError.
      return result;
   }
}
