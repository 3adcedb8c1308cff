/*
 * Wraps a blocking bitmap write in an Observable that emits a loading resource, then either
 * success with the saved path or an error carrying an empty result, and then completes.
 */
package app.drip.save;

import android.content.Context;
import android.graphics.Bitmap;

import app.drip.DripResource;
import io.reactivex.Observable;
import save.result.BitmapSaver;

/**
 * Writes the composed drip picture as a file: a loading resource, then the saved path or the
 * error.
 */
public final class ImageSaver {

    public final BitmapSaver bitmapSaver;

    public ImageSaver(Context context) {
        this.bitmapSaver = new BitmapSaver(context);
    }

    public final Observable<DripResource<SaveResult>> saveBitmapAsync(final Bitmap bitmap) {
        // The write runs inside the subscribe call, on whatever thread subscribes, since no
        // scheduler is applied here.
        return Observable.create(emitter -> {
            emitter.onNext(DripResource.FACTORY.<SaveResult>createLoading(null));
            try {
                String path = bitmapSaver.saveBitmapToFile(bitmap);
                emitter.onNext(DripResource.FACTORY.createSuccess(new SaveResult(path)));
            } catch (Exception e) {
                emitter.onNext(DripResource.FACTORY.createError(SaveResult.empty(), e));
            }
            emitter.onComplete();
        });
    }
}
