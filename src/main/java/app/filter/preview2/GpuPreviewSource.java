/*
 * Makes previews for filters that have no preview path by running the filter on the GPU over the
 * caller's bitmap. createPreview loads the model's GPUImageFilter through ThumbnailLoader and
 * waits for the first successful result. It applies that filter with GPUImage to the source image,
 * saves the output through PreviewFileCache, and answers with the filter id and the file's Uri. A
 * null or recycled source bitmap, or a null or recycled output, gives Uri.EMPTY instead. Each
 * instance keeps one GPUImage and a gpuReady flag, so the source image is set only on the first
 * usable preview this object makes.
 */
package app.filter.preview2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.filter.cache.PreviewFileCache;
import app.filter.event.FilteredBitmapData;
import app.filter.origin.ThumbnailLoader;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.jvm.internal.Intrinsics;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public final class GpuPreviewSource implements PreviewSource {

    public final Context context;
    public final PreviewFileCache previewFileCache;
    public final ThumbnailLoader filterStore;
    /**
     * Shared by every createPreview call on this object; each call replaces the current filter
     * before reading the result.
     */
    public GPUImage gpuImage;
    /**
     * Stays false until the first preview with a usable bitmap; nothing in this class sets it back
     * to false.
     */
    public boolean gpuReady;

    public GpuPreviewSource(Context context, PreviewFileCache previewFileCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(previewFileCache, "previewFileCache");
        this.context = context;
        this.previewFileCache = previewFileCache;
        // GPUImage gets the context as passed, while ThumbnailLoader gets the application context.
        this.gpuImage = new GPUImage(this.context);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.filterStore = new ThumbnailLoader(applicationContext);
    }

    @Override
    public boolean supports(BaseFilterModel baseFilterModel) {
        Intrinsics.checkNotNullParameter(baseFilterModel, "baseFilterModel");
        // This accepts exactly the null or empty paths that AssetPreviewSource rejects, and
        // because the registry checks this source first, such models go no further.
        return baseFilterModel.getFilterPreviewUrl() == null
                || baseFilterModel.getFilterPreviewUrl().length() == 0;
    }

    @Override
    public Single<FilteredBitmapData> createPreview(final Bitmap bitmap, final BaseFilterModel baseFilterModel) {
        Intrinsics.checkNotNullParameter(baseFilterModel, "baseFilterModel");

        Single<FilteredBitmapData> single = Single.create(new SingleOnSubscribe<FilteredBitmapData>() {
            @Override
            public final void subscribe(final SingleEmitter<FilteredBitmapData> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");

                if (bitmap != null
                        && !bitmap.isRecycled()) {
                    // Loads the source image into GPUImage once; every later filter on this
                    // instance is applied to that same image.
                    if (!gpuReady) {
                        gpuImage.setImage(bitmap);
                        gpuReady = true;
                    }

                    // PresentPredicate and PresentValueExtractor are applied to the loader's
                    // result, and the cast expects the final value to be a GPUImageFilter.
                    final GPUImageFilter request = (GPUImageFilter) filterStore.loadFilter(baseFilterModel)
                            .filter(PresentPredicate.INSTANCE)
                            .map(PresentValueExtractor.INSTANCE)
                            .blockingFirst();

                    // request comes from blockingFirst, which blocks this thread until a
                    // successful Resource arrives and throws if the loader completes without one;
                    // Single.create then reports that throw as onError.
                    gpuImage.setFilter(request);
                    // Renders the stored image through the current filter into a new Bitmap; null
                    // or recycled output is answered with Uri.EMPTY below.
                    Bitmap filteredBitmap = gpuImage.getBitmapWithFilterApplied();
                    if (filteredBitmap != null
                            && !filteredBitmap.isRecycled()) {

                        // PreviewSaveConsumer calls destroy() on request once the saved Uri arrives.
                        // Both callbacks answer with this model's id so PreviewItemConsumer finds
                        // its entry, and an error becomes Uri.EMPTY.
                        Intrinsics.checkNotNullExpressionValue(previewFileCache.saveBitmap(baseFilterModel.getFilterId(), filteredBitmap)
                                .doOnSuccess(new PreviewSaveConsumer<>(request))
                                .subscribe(new Consumer<Uri>() {
                                    @Override
                                    public final void accept(Uri uri) {
                                        //notify result
                                        emitter.onSuccess(new FilteredBitmapData(baseFilterModel.getFilterId(), uri));
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public final void accept(Throwable throwable) {
                                        //notify result
                                        emitter.onSuccess(new FilteredBitmapData(baseFilterModel.getFilterId(), Uri.EMPTY));
                                    }
                                }), "previewFileCache.savePre… )\n                    })");
                    } else {
                        emitter.onSuccess(new FilteredBitmapData(baseFilterModel.getFilterId(), Uri.EMPTY));
                    }
                } else {
                    // With an unusable source bitmap, no filter is loaded and no GPU work runs.
                    emitter.onSuccess(new FilteredBitmapData(baseFilterModel.getFilterId(), Uri.EMPTY));
                }

            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter …)\n            }\n        }");
        return single;
    }
}
