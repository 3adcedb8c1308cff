// Stand-in for croppylib's crop result (the crop library is absent): the cropped bitmap and the
// rectangle it was cut from, in the source bitmap's pixels.
package app.crop.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

public abstract class CropResult {

    private CropResult() {
    }

    public static final class Success extends CropResult {
        public final Bitmap bitmap;
        public final Rect cropRect;

        public Success(Bitmap bitmap, Rect cropRect) {
            this.bitmap = bitmap;
            this.cropRect = cropRect;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }
}
