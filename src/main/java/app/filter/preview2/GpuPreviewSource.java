package app.filter.preview2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.filter.cache.PreviewFileCache;
import app.filter.event.FilteredBitmapData;
import app.filter.origin.ThumbnailLoader;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import f.a.b0.e_2;
import f.a.t;
import f.a.u;
import f.a.w;

import g.a.a.a.a.d.i_2;

import h.o.c.h_2;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Renders previews on the device from the given bitmap for filters with no preview url, then saves
 * them to the file cache.
 */
public final class GpuPreviewSource implements PreviewSource {

    public final Context context;
    public final PreviewFileCache previewFileCache;
    public final ThumbnailLoader filterStore;
    public GPUImage gpuImage;
    /**
     * Records that the first usable bitmap has been handed to gpuImage.
     */
    public boolean gpuReady;

    public GpuPreviewSource(Context context, PreviewFileCache previewFileCache) {
        h_2.e(context, "context");
        h_2.e(previewFileCache, "previewFileCache");
        this.context = context;
        this.previewFileCache = previewFileCache;
        this.gpuImage = new GPUImage(this.context);
        Context applicationContext = context.getApplicationContext();
        h_2.d(applicationContext, "context.applicationContext");
        this.filterStore = new ThumbnailLoader(applicationContext);
    }

    @Override
    public boolean supports(BaseFilterModel baseFilterModel) {
        h_2.e(baseFilterModel, "baseFilterModel");
        // A null or empty preview url selects this source, so such models never reach
        // AssetPreviewSource.
        return baseFilterModel.getFilterPreviewUrl() == null
                || baseFilterModel.getFilterPreviewUrl().length() == 0;
    }

    @Override
    public t<FilteredBitmapData> createPreview(final Bitmap bitmap, final BaseFilterModel baseFilterModel) {
        h_2.e(baseFilterModel, "baseFilterModel");

        t<FilteredBitmapData> single = t.c(new w<FilteredBitmapData>() {
            @Override
            public final void subscribe(final u<FilteredBitmapData> emitter) {
                h_2.e(emitter, "emitter");

                if (bitmap != null
                        && !bitmap.isRecycled()) {
                    // Only the first usable bitmap is set, so later calls on this instance keep
                    // filtering that one whatever bitmap they pass.
                    if (!gpuReady) {
                        gpuImage.r(bitmap);
                        gpuReady = true;
                    }

                    // PresentPredicate and PresentValueExtractor are applied to the loader's
                    // result, and the cast expects the final value to be an i_2.
                    final i_2 request = (i_2) filterStore.loadFilter(baseFilterModel)
                            .B(PresentPredicate.INSTANCE)
                            .Q(PresentValueExtractor.INSTANCE)
                            .i();

                    gpuImage.o(request);
                    Bitmap filteredBitmap = gpuImage.h();
                    // A null or recycled result from gpuImage yields Uri.EMPTY instead of a saved
                    // file.
                    if (filteredBitmap != null
                            && !filteredBitmap.isRecycled()) {

                        // PreviewSaveConsumer calls a() on request once the saved Uri arrives.
                        // Both callbacks answer with this model's id so PreviewItemConsumer finds
                        // its entry, and an error becomes Uri.EMPTY.
                        h_2.d(previewFileCache.saveBitmap(baseFilterModel.getFilterId(), filteredBitmap)
                                .d(new PreviewSaveConsumer<>(request))
                                .q(new e_2<Uri>() {
                                    @Override
                                    public final void accept(Uri uri) {
                                        //notify result
                                        emitter.c(new FilteredBitmapData(baseFilterModel.getFilterId(), uri));
                                    }
                                }, new e_2<Throwable>() {
                                    @Override
                                    public final void accept(Throwable throwable) {
                                        //notify result
                                        emitter.c(new FilteredBitmapData(baseFilterModel.getFilterId(), Uri.EMPTY));
                                    }
                                }), "previewFileCache.savePre… )\n                    })");
                    } else {
                        emitter.c(new FilteredBitmapData(baseFilterModel.getFilterId(), Uri.EMPTY));
                    }
                } else {
                    // A null or recycled input bitmap yields Uri.EMPTY without touching gpuImage.
                    emitter.c(new FilteredBitmapData(baseFilterModel.getFilterId(), Uri.EMPTY));
                }

            }
        });
        h_2.d(single, "Single.create { emitter …)\n            }\n        }");
        return single;
    }
}
