/*
 * Makes previews for filters whose preview path is a non-empty string that is not an HTTP or HTTPS
 * URL, and reads that string as a path inside the app's assets. createPreview opens the asset,
 * decodes it into a Bitmap, saves it through PreviewFileCache, and answers with the filter id and
 * the saved file's Uri. The bitmap parameter is not used. An IOException while opening or reading
 * the asset gives an entry with Uri.EMPTY, so that path ends in success rather than error.
 */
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

import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class AssetPreviewSource implements PreviewSource {

    public final Context context;
    public final PreviewFileCache previewFileCache;
    public final AssetManager assetManager;

    public AssetPreviewSource(Context context, PreviewFileCache previewFileCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(previewFileCache, "previewFileCache");
        this.context = context;
        this.previewFileCache = previewFileCache;
        // The AssetManager is taken from the context once and reused for every preview.
        this.assetManager = context.getAssets();
    }

    @Override
    public boolean supports(BaseFilterModel baseFilterModel) {
        Intrinsics.checkNotNullParameter(baseFilterModel, "baseFilterModel");
        return isAssetPath(baseFilterModel);
    }

    @Override
    public Single<FilteredBitmapData> createPreview(final Bitmap bitmap, final BaseFilterModel baseFilterModel) {
        Intrinsics.checkNotNullParameter(baseFilterModel, "baseFilterModel");

        Single<FilteredBitmapData> single = Single.create(new SingleOnSubscribe<FilteredBitmapData>() {
            @Override
            public final void subscribe(final SingleEmitter<FilteredBitmapData> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");

                try {
                    // The preview URL is passed as an asset-relative path; a missing asset throws
                    // an IOException, which the catch below turns into Uri.EMPTY.
                    InputStream inputStream = assetManager.open(baseFilterModel.getFilterPreviewUrl());
                    Intrinsics.checkNotNullExpressionValue(inputStream, "assetManager.open(baseFi…Model.filterPreviewUrl!!)");

                    // decodeStream returns null for data it cannot decode; saveBitmap turns a null
                    // bitmap into Uri.EMPTY, so an entry still arrives.
                    Bitmap assetBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();

                    // saveBitmap does no thread switching, so the save runs inside this subscribe
                    // on the same thread, and its Uri becomes this Single's success value.
                    previewFileCache.saveBitmap(baseFilterModel.getFilterId(), assetBitmap)
                            .subscribe(new Consumer<Uri>() {
                                @Override
                                public final void accept(Uri uri) {
                                    emitter.onSuccess(new FilteredBitmapData(baseFilterModel.getFilterId(), uri));
                                }
                            });

                } catch (IOException ignore) {
                    String filterId = baseFilterModel.getFilterId();
                    Uri uri = Uri.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(uri, "Uri.EMPTY");
                    emitter.onSuccess(new FilteredBitmapData(filterId, uri));
                }

            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter …)\n            }\n        }");
        return single;
    }

    public final boolean isAssetPath(BaseFilterModel model) {
        return model.getFilterPreviewUrl() != null
                && model.getFilterPreviewUrl().length() != 0
                && !URLUtil.isHttpUrl(model.getFilterPreviewUrl())
                && !URLUtil.isHttpsUrl(model.getFilterPreviewUrl());
    }

}
