/*
 * Reads a bitmap from the app's packaged assets for a segmented drip item and reports progress as
 * a stream of resources. The constructor resolves the asset manager from the application context
 * once. loadDripBitmap returns an Observable whose subscribe callback emits a loading resource,
 * then tries to open and decode the asset named by the item's URL. It then emits either an error
 * or a success and completes. Nothing is read until subscription, and each subscriber repeats the
 * read.
 */
package drip.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.drip.DripResource;

import app.drip.segment.DripResult.SegmentedItem;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class AssetBitmapLoader {
    public final Context appContext;
    public final AssetManager assetManager;
    public AssetBitmapLoader(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The loader keeps the application context rather than the passed context. The asset
        // manager is taken from it once and shared by every subscription.
        this.appContext = context.getApplicationContext();
        Context appContext = this.appContext;
        Intrinsics.checkExpressionValueIsNotNull(appContext, "appContext");
        this.assetManager = appContext.getAssets();
    }

    public Observable<DripResource<DripBitmapResult>> loadDripBitmap(final SegmentedItem dripLoadResult) {
        Intrinsics.checkParameterIsNotNull(dripLoadResult, "dripLoadResult");
        Observable<DripResource<DripBitmapResult>> observable = Observable.create((ObservableOnSubscribe<DripResource<DripBitmapResult>>)
                (ObservableOnSubscribe<DripResource<DripBitmapResult>>) emitter -> {
                    Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                    DripResource.Factory factory = DripResource.FACTORY;
                    // A loading resource with an empty result goes out first, so observers can
                    // show progress before the blocking read.
                    emitter.onNext(factory.createLoading(new DripBitmapResult(null)));
                    DripBitmapItem.AssetBitmapItem assetBitmapItem = null;
                    Exception exception = null;
                    InputStream stream = null;
                    try {
                        String dripUrl = dripLoadResult.getDripItem().getDripUrl();
                        // A null URL becomes an empty asset name. Opening that fails, and the
                        // failure is reported as an error resource below rather than thrown.
                        stream = this.assetManager.open(dripUrl == null ? "" : dripUrl);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        assetBitmapItem = new DripBitmapItem.AssetBitmapItem(dripLoadResult.getDripItem().getDripUrl(), bitmap);
                    } catch (Exception e) {
                        exception = e;
                    } finally {
                        if (stream != null) stream.close();
                    }
                    // The item is built only as the last step in the try block, so any exception
                    // caught there leaves it null in the error result.
                    if (exception != null) {
                        emitter.onNext(factory.createError(new DripBitmapResult(assetBitmapItem), exception));
                    } else {
                        emitter.onNext(factory.createSuccess(new DripBitmapResult(assetBitmapItem)));
                    }
                    // The stream ends after the loading item and one outcome item.
                    emitter.onComplete();
                });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026er.onComplete()\n        }");
        return observable;
    }

}
