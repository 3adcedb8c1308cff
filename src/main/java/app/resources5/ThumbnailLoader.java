/*
 * Produces a thumbnail bitmap for a file path as an RxJava Single. Video files go through the
 * platform's video thumbnail helper, images are decoded down-sampled toward the requested size,
 * and other types yield no bitmap.
 */
package app.resources5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import com.elvalia.imagesharelib.MimeType;

import io.reactivex.Single;

public final class ThumbnailLoader {

    public final Single<ThumbnailResult> loadThumbnail(final String filePath, final int size, final MimeType mimeType) {
        // Decoding runs only on subscription, on the subscribing thread. Wrapping the bitmap in
        // ThumbnailResult lets a null bitmap be emitted as a value.
        Single<ThumbnailResult> single = Single.create(emitter ->
                emitter.onSuccess(new ThumbnailResult(decodeBitmap(filePath, size, mimeType)))
        );
        return single;
    }

    public final Bitmap decodeBitmap(String filePath, int size, MimeType mimeType) {
        Bitmap bitmap;
        switch (mimeType) {
            case VIDEO:
                bitmap = ThumbnailUtils.createVideoThumbnail(
                        filePath,
                        1
                );
                break;
            case IMAGE: {
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                // This first pass reads only the image bounds into outWidth and outHeight without
                // allocating pixels, so the sample size can be chosen before the real decode.
                bmOptions.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(filePath, bmOptions);
                int inSampleSize = calculateInSampleSize(bmOptions, size, size);

                bmOptions.inJustDecodeBounds = false;
                bmOptions.inSampleSize = inSampleSize;

                bitmap = BitmapFactory.decodeFile(filePath, bmOptions);
                break;
            }
            default:
                bitmap = null;
                break;
        }
        return bitmap;
    }

    public final int calculateInSampleSize(
            BitmapFactory.Options options,
            int reqWidth,
            int reqHeight
    ) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 4000x3000 image with size 500 halves to 2000x1500. The factor doubles from 1
        // to 2 to 4, and at 4 the height gives 375, which fails, so 4 is returned and the decode
        // is 1000x750. Images already within the request keep 1.
        if (height > reqHeight || width > reqWidth) {

            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
