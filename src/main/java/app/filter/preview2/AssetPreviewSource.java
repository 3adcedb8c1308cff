package app.filter.preview2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.URLUtil;

import app.filter.cache.PreviewFileCache;
import app.filter.event.FilteredBitmapData;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import f.a.b0.e_2;
import f.a.t;
import f.a.u;
import f.a.w;

import h.o.c.h_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves previews stored as app assets and copies them into the file cache. The bitmap argument is
 * not used.
 */
public final class AssetPreviewSource implements PreviewSource {

    public final Context context;
    public final PreviewFileCache previewFileCache;
    public final AssetManager assetManager;

    public AssetPreviewSource(Context context, PreviewFileCache previewFileCache) {
        h_2.e(context, "context");
        h_2.e(previewFileCache, "previewFileCache");
        this.context = context;
        this.previewFileCache = previewFileCache;
        this.assetManager = context.getAssets();
    }

    @Override
    public boolean supports(BaseFilterModel baseFilterModel) {
        h_2.e(baseFilterModel, "baseFilterModel");
        return isAssetPath(baseFilterModel);
    }

    @Override
    public t<FilteredBitmapData> createPreview(final Bitmap bitmap, final BaseFilterModel baseFilterModel) {
        h_2.e(baseFilterModel, "baseFilterModel");

        t<FilteredBitmapData> single = t.c(new w<FilteredBitmapData>() {
            @Override
            public final void subscribe(final u<FilteredBitmapData> emitter) {
                h_2.e(emitter, "emitter");

                try {
                    // The preview url is opened as an asset path, and an IOException such as a
                    // missing asset yields Uri.EMPTY. Only IOException is handled here.
                    InputStream inputStream = assetManager.open(baseFilterModel.getFilterPreviewUrl());
                    h_2.d(inputStream, "assetManager.open(baseFi…Model.filterPreviewUrl!!)");

                    // A stream that cannot be decoded gives a null bitmap, which saveBitmap
                    // answers with Uri.EMPTY.
                    Bitmap assetBitmap = BitmapFactory.decodeStream(inputStream);

                    // The emitter is signalled only inside this callback, once the saved Uri
                    // arrives.
                    previewFileCache.saveBitmap(baseFilterModel.getFilterId(), assetBitmap)
                            .p(new e_2<Uri>() {
                                @Override
                                public final void accept(Uri uri) {
                                    emitter.c(new FilteredBitmapData(baseFilterModel.getFilterId(), uri));
                                }
                            });

                } catch (IOException ignore) {
                    String filterId = baseFilterModel.getFilterId();
                    Uri uri = Uri.EMPTY;
                    h_2.d(uri, "Uri.EMPTY");
                    emitter.c(new FilteredBitmapData(filterId, uri));
                }

            }
        });
        h_2.d(single, "Single.create { emitter …)\n            }\n        }");
        return single;
    }

    public final boolean isAssetPath(BaseFilterModel model) {
        return model.getFilterPreviewUrl() != null
                && model.getFilterPreviewUrl().length() != 0
                && !URLUtil.isHttpUrl(model.getFilterPreviewUrl())
                && !URLUtil.isHttpsUrl(model.getFilterPreviewUrl());
    }

}
