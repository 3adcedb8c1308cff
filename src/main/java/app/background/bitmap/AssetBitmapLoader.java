/*
 * Turns a completed background state into a bitmap decoded from the app's packaged assets,
 * delivered as an observable stream of resources. The work runs again on each subscription: it
 * emits a loading resource with no item, opens the asset named by the background url and decodes
 * it. It then emits either success with the decoded item or error with the caught exception, and
 * completes.
 */
package app.background.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.background.segmentation.BackgroundResultState;

import app.res2.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.io.InputStream;

public final class AssetBitmapLoader {

    public final Context appContext;

    public final AssetManager assets;

    public AssetBitmapLoader(Context context) {
        // Keeps the application context, which lives as long as the process, rather than the
        // context passed in; the asset manager is taken from it once and reused for every load.
        appContext = context.getApplicationContext();
        assets = appContext.getAssets();
    }

    /**
     * Load background using background load result.
     *
     * @param backgroundLoadResult Background load result.
     * @return Observable for BackgroundLoadResult.
     */
    public Observable<Resource<BackgroundBitmapResult>> loadBackground(BackgroundResultState.CompletedState backgroundLoadResult) {
        Observable<Resource<BackgroundBitmapResult>> observable = Observable.create(new ObservableOnSubscribe<Resource<BackgroundBitmapResult>>() {
            @Override
            public final void subscribe(ObservableEmitter<Resource<BackgroundBitmapResult>> emitter) throws IOException {
                InputStream inputStream = null;

                // Subscribers always see a loading state first, carrying a result whose item is
                // null.
                emitter.onNext(Resource.FACTORY.loading(new BackgroundBitmapResult(null)));

                Exception exception = null;
                BackgroundBitmapItem.AssetBitmapItem bitmapItem = null;

                try {
                    String backgroundUrl = backgroundLoadResult.getBackgroundItem().getBackgroundUrl();
                    // A null url is replaced by an empty string, so the failure, if any, comes
                    // from opening the asset.
                    inputStream = assets.open(backgroundUrl == null ? "" : backgroundUrl);
                    // BitmapFactory returns null for data it cannot decode, so success may carry
                    // an item with a null bitmap.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                    bitmapItem = new BackgroundBitmapItem.AssetBitmapItem(backgroundLoadResult.getBackgroundItem().getBackgroundUrl(), bitmap);
                } catch (Exception e) {
                    bitmapItem = null;
                    exception = e;
                } finally {
                    // If close throws, the IOException leaves subscribe, and Observable.create
                    // routes it to onError.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }

                if (exception != null) {
                    // The item is still null here, because the exception was caught before it was
                    // built.
                    emitter.onNext(Resource.FACTORY.error(new BackgroundBitmapResult(bitmapItem), exception));
                } else {
                    emitter.onNext(Resource.FACTORY.success(new BackgroundBitmapResult(bitmapItem)));
                }

                emitter.onComplete();
            }
        });

        return observable;
    }
}
