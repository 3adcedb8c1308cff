package app.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public final class ImageOrientationFixer
{

    /**
     * @param filePath path of the image file, may be null
     * @return the decoded image rotated according to its EXIF orientation, or null if the path is null
     *         or the image can not be decoded
     */
    public final Bitmap decodeOrientedBitmap(final String filePath) throws IOException
    {
        if (filePath == null)
        {
            return null;
        }

        // Decodes at full resolution. decodeFile returns null for an unreadable image, and that
        // null is returned as-is.
        Bitmap scaledBitmap = BitmapFactory.decodeFile(filePath);

        ExifInterface exif = new ExifInterface(filePath);

        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        float angle = 0.0F;

        // Only the three pure rotations set an angle. Mirrored and undefined orientations leave 0,
        // so the pixels are unchanged.
        switch (orientation)
        {
            case ExifInterface.ORIENTATION_ROTATE_90:
                angle = 90.0F;
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                angle = 180.0F;
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                angle = 270.0F;
                break;
        }

        Matrix matrix = new Matrix();
        matrix.setRotate(angle);

        // For 90 or 270 the width and height swap, so a 4000x3000 image becomes 3000x4000. At 0
        // the decoded bitmap is returned without a copy.
        if (angle != 0.0F && scaledBitmap != null)
        {
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        }

        return scaledBitmap;
    }

}
