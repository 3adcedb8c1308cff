/*
 * Writes bitmaps as JPEG files into a "filtered" folder under the app cache directory and reports
 * each file's Uri through an RxJava Single. The folder is created once in the constructor, and
 * each saveBitmap call returns a Single whose work runs again on every subscription, on the
 * subscriber's thread. A null or recycled bitmap, or any Exception while writing, gives Uri.EMPTY
 * as a success value rather than an error, so callers check for that value.
 */
package app.filter.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

public final class PreviewFileCache {

    public final File cacheDir;

    public PreviewFileCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // If the folder cannot be created, nothing fails here; the problem appears later when
        // FileOutputStream throws inside saveBitmap, which then emits Uri.EMPTY.
        cacheDir = new File(context.getCacheDir(), "/filtered");
        cacheDir.mkdirs();
    }

    public final Single<Uri> saveBitmap(final String filterId, final Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(filterId, "filterId");

        Single<Uri> single = Single.create(new SingleOnSubscribe<Uri>() {
            @Override
            public final void subscribe(SingleEmitter<Uri> it) {
                Intrinsics.checkNotNullParameter(it, "it");

                try {
                    if (bitmap == null
                            || bitmap.isRecycled()) {
                        it.onSuccess(Uri.EMPTY);
                        return;
                    }

                    // The name is "filter" + current milliseconds + filterId, so time 42 and id
                    // "sepia" give filter42sepia.jpg, and repeated saves of one filter at
                    // different times go to separate files.
                    File finalImageFile = new File(cacheDir, "filter" + System.currentTimeMillis() + filterId + ".jpg");
                    FileOutputStream fos = new FileOutputStream(finalImageFile);

                    try {
                        if (bitmap != null) {
                            // Quality 90 on the JPEG 0–100 scale; the finally block below closes
                            // the stream even if compress or flush throws.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        }

                        fos.flush();
                    } finally {
                        fos.close();
                    }

                    Uri finalImageUri = Uri.fromFile(finalImageFile);
                    Intrinsics.checkNotNullExpressionValue(finalImageUri, "Uri.fromFile(this)");

                    it.onSuccess(finalImageUri);

                } catch (Exception e) {
                    e.printStackTrace();
                    it.onSuccess(Uri.EMPTY);
                }
            }
        });

        Intrinsics.checkNotNullExpressionValue(single, "Single.create {\n        …)\n            }\n        }");
        return single;
    }


}
