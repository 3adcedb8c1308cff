/*
 * Writes a bitmap as JPEG or PNG under the app cache directory and reports the outcome either as a
 * returned path or through an Observable of Resource states. saveBitmapAsync wraps saveToFile: on
 * subscription it emits loading, checks the bitmap, writes it, then emits success with the path or
 * an error, and completes. Nothing runs until subscription, and no scheduler is set here, so the
 * file write happens on whatever thread the caller subscribes on. Only the application context is
 * stored.
 */
package app.segmentation.saver;

import android.content.Context;
import android.graphics.Bitmap;

import app.segmentation.core.R;
import app.res2.Resource;

import com.elvalia.segmentationuilib.saver.ImageFileExtension;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Class for saving bitmaps into the disk cache
 */
public final class BitmapSaver {

    /**
     * application context
     */
    public final Context appContext;

    /**
     * constructor for class
     */
    public BitmapSaver(Context context) {
        // A null context is rejected with an exception before it is dereferenced.
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context.getApplicationContext();
    }


    /**
     * saves bitmap into file
     * returns file path.
     */
    public final String saveToFile(Bitmap bitmap, ImageFileExtension imageFileExtension) throws IOException {

        // The name is the millisecond timestamp, so two saves in the same millisecond with the
        // same extension share one path and the later write replaces the file.
        String fileName = String.valueOf(System.currentTimeMillis());
        // The path is the cache dir, the directory string resource, the name and the extension
        // joined by plain concatenation, so any separators must come from the resource and
        // extension values.
        String saveFileDirectory = appContext.getCacheDir().toString() + appContext.getString(R.string.directory) + fileName + imageFileExtension.getExtension();

        File destFile = new File(saveFileDirectory);

        // FileOutputStream does not create missing folders, so parents are made first; the mkdirs
        // result is ignored, and a failure surfaces as the stream's FileNotFoundException.
        File parentFolder = destFile.getParentFile();
        if (parentFolder != null) {
            parentFolder.mkdirs();
        }

        FileOutputStream out = new FileOutputStream(saveFileDirectory);
        try {

        // JPG is written lossy at quality 90; any other extension falls through to PNG, which is
        // lossless and ignores the quality value.
        if (imageFileExtension == ImageFileExtension.JPG) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } else {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        out.flush();
        } finally {
            // Closing in finally releases the file handle even if compress or flush throws, while
            // the exception still reaches the caller.
            out.close();
        }

        return saveFileDirectory;
    }


    /**
     * saves bitmap into file
     * returns an observable wraps, which contains the resources of the operation.
     * resources are used to inform the listeners.
     * loading, success or fail.
     * if success, resource emits the saved bitmap path.
     */
    public final Observable<Resource<BitmapSaveResult>> saveBitmapAsync(final Bitmap bitmap, final ImageFileExtension imageFileExtension) {
        // Only the extension is checked up front; a null bitmap is allowed here and reported as an
        // error resource inside the stream.
        Intrinsics.checkNotNullParameter(imageFileExtension, "imageFileExtension");

        Observable<Resource<BitmapSaveResult>> create = Observable.create(new ObservableOnSubscribe<Resource<BitmapSaveResult>>() {

            @Override
            public final void subscribe(ObservableEmitter<Resource<BitmapSaveResult>> emitter) {

                Intrinsics.checkNotNullParameter(emitter, "emitter");
                Resource.Factory resouceFactory = Resource.FACTORY;

                // Loading is emitted before any check, so on each path subscribers see loading
                // first, then a success or error resource, then completion.
                emitter.onNext(resouceFactory.loading((BitmapSaveResult) null));

                if (bitmap == null) {
                    emitter.onNext(resouceFactory.error((BitmapSaveResult) null,
                            new IllegalArgumentException("Can not save bitmap. Bitmap is null.")));
                    emitter.onComplete();
                    return;
                }

                // A recycled bitmap cannot be compressed, so it is reported here instead of
                // failing inside saveToFile.
                if (bitmap.isRecycled()) {
                    emitter.onNext(resouceFactory.error((BitmapSaveResult) null,
                            new IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")));
                    emitter.onComplete();
                    return;
                }

                try {
                    String resultantFilePath = saveToFile(bitmap, imageFileExtension);

                    emitter.onNext(resouceFactory.success(new BitmapSaveResult(resultantFilePath)));
                    emitter.onComplete();
                } catch (Exception exception) {
                    String message = exception.getMessage();

                    // A null message becomes empty so that the appended text does not read "null".
                    if (message == null) {
                        message = "";
                    }


                    emitter.onNext(resouceFactory.error((BitmapSaveResult) null,
                            new IllegalArgumentException("Error occured while saving spiral bitmap to file.." + message)));

                    emitter.onComplete();
                }
            }
        });

        Intrinsics.checkNotNullExpressionValue(create, "Observable.create { emit\u2026\n            }\n\n        }");
        return create;
    }
}
