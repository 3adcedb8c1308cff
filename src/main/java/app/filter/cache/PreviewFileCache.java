package app.filter.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import f.a.t;
import f.a.u;
import f.a.w;

import h.o.c.h_2;

import java.io.File;
import java.io.FileOutputStream;

public final class PreviewFileCache {

    public final File cacheDir;

    public PreviewFileCache(Context context) {
        h_2.e(context, "context");
        // If the directory cannot be made, the later FileOutputStream throws and saveBitmap yields
        // Uri.EMPTY.
        cacheDir = new File(context.getCacheDir(), "/filtered");
        cacheDir.mkdirs();
    }

    /**
     * Every path signals a Uri: the saved file's, or Uri.EMPTY for a null or recycled bitmap or
     * for any exception.
     */
    public final t<Uri> saveBitmap(final String filterId, final Bitmap bitmap) {
        h_2.e(filterId, "filterId");

        t<Uri> single = t.c(new w<Uri>() {
            @Override
            public final void subscribe(u<Uri> it) {
                h_2.e(it, "it");

                try {
                    if (bitmap == null
                            || bitmap.isRecycled()) {
                        it.c(Uri.EMPTY);
                        return;
                    }

                    // Each call writes a new file; for example, time 1000 and id "sepia" give
                    // filter1000sepia.jpg. Nothing here deletes old files.
                    File finalImageFile = new File(cacheDir, "filter" + System.currentTimeMillis() + filterId + ".jpg");
                    FileOutputStream fos = new FileOutputStream(finalImageFile);

                    if (bitmap != null) {
                        // JPEG at quality 90 keeps no alpha channel.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    }

                    fos.flush();
                    fos.close();

                    Uri finalImageUri = Uri.fromFile(finalImageFile);
                    h_2.b(finalImageUri, "Uri.fromFile(this)");

                    it.c(finalImageUri);

                } catch (Exception e) {
                    e.printStackTrace();
                    it.c(Uri.EMPTY);
                }
            }
        });

        h_2.d(single, "Single.create {\n        …)\n            }\n        }");
        return single;
    }


}
