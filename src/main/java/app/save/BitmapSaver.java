/*
 * Applies a filter group to a bitmap with GPUImage, writes the result as a JPEG under the app
 * cache, and reports progress as an RxJava Observable of Resource values. No work happens until
 * someone subscribes. Each subscription emits a loading value, then one success or error value,
 * then completes, so the failures handled here arrive as error Resources instead of through
 * onError. The application context is used both to build the filter chain and to find the cache
 * directory.
 */
package app.save;

import android.content.Context;
import android.graphics.Bitmap;

import app.filter.state.EffectResources;
import app.filter.state.FilterGroupViewState;
import app.filter.state.FilterItemsBuilder;
import app.filter.state.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaver {

    /**
     * Holds the application context rather than the one passed in, so the saver does not keep a
     * shorter-lived context alive.
     */
    public final Context appContext;
    public final FilterItemsBuilder filterGroupMapper;

    public final Observable<Resource<BitmapSaveResult>> saveFilteredBitmap(final Bitmap bitmap, final FilterGroupViewState filterGroupViewState) {
        Intrinsics.checkParameterIsNotNull(filterGroupViewState, "filterGroupViewState");
        Observable<Resource<BitmapSaveResult>> observable = Observable.create(new ObservableOnSubscribe<Resource<BitmapSaveResult>>() {
            public final void subscribe(@NotNull ObservableEmitter<Resource<BitmapSaveResult>> emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // Loading is emitted first on every subscription, before any input check.
                emitter.onNext(Resource.Companion.loading(null));
                // A null or recycled bitmap ends the stream with an error value before GPUImage is
                // created.
                if (bitmap == null) {
                    emitter.onNext(Resource.Companion.error((BitmapSaveResult) null, new IllegalArgumentException("Can not save bitmap. Bitmap is null.")));
                    emitter.onComplete();
                    return;
                }
                if (bitmap.isRecycled()) {
                    emitter.onNext(Resource.Companion.error((BitmapSaveResult) null, new IllegalArgumentException("Can not save bitmap. Bitmap is recycled.")));
                    emitter.onComplete();
                    return;
                }
                try {
                    GPUImage gpuImage = new GPUImage(BitmapSaver.this.appContext);
                    gpuImage.setFilter(BitmapSaver.this.filterGroupMapper.createGroupItems(filterGroupViewState));
                    gpuImage.setImage(bitmap);
                    // The filtered output is copied into a mutable ARGB_8888 bitmap. That copy is
                    // both written to disk and returned in the result.
                    Bitmap filteredBitmap = gpuImage.getBitmapWithFilterApplied().copy(Bitmap.Config.ARGB_8888, true);
                    BitmapSaver saver = BitmapSaver.this;
                    Intrinsics.checkExpressionValueIsNotNull(filteredBitmap, "filteredBitmap");
                    String location = saver.saveBitmap(filteredBitmap);
                    emitter.onNext(Resource.Companion.success(new BitmapSaveResult(filteredBitmap, location)));
                    emitter.onComplete();
                } catch (Exception exception) {
                    String message = exception.getMessage();
                    emitter.onNext(Resource.Companion.error((BitmapSaveResult) null, new IllegalArgumentException("Error occured while saving drip bitmap to file.." + (message == null ? "" : message))));
                    emitter.onComplete();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026)\n            }\n        }");
        return observable;
    }

    public final String saveBitmap(Bitmap bitmap) throws IOException {
        // The file name is the current time in milliseconds plus ".jpg". It is joined to the cache
        // directory and the directory string with no separator added, so that string must supply
        // the separators on both sides.
        String name = String.valueOf(System.currentTimeMillis());
        String location = this.appContext.getCacheDir().toString() + this.appContext.getString(EffectResources.directory) + name + ".jpg";
        File file = new File(location);
        // mkdirs creates any missing folders on the path. If they cannot be made, the
        // FileOutputStream constructor below throws, and saveFilteredBitmap reports that as an
        // error.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(location);
        try {
            // Quality 90 is on the 0 to 100 JPEG scale. The finally block closes the stream even
            // when compress or flush throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
        return location;
    }

    public BitmapSaver(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.appContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(this.appContext, "appContext");
        // The builder turns each FilterGroupViewState into the filter that GPUImage applies during
        // a save.
        this.filterGroupMapper = new FilterItemsBuilder(this.appContext);
    }
}
