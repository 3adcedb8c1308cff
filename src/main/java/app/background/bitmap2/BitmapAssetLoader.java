/*
 * Opens a background image from the app's assets and decodes it into a bitmap inside a cold
 * Observable. Each subscription emits a loading resource, then either a success carrying the
 * decoded bitmap or an error carrying the caught exception, and then completes. The asset name is
 * the background URL of the segmented result's item.
 */
package app.background.bitmap2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import app.background.result.BackgroundResult;

import app.drip.DripResource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

/**
 * Asset bitmap loader
 */
public final class BitmapAssetLoader {

  public final Context appContext;

  public final AssetManager assets;

  public BitmapAssetLoader(@NonNull Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.appContext = context.getApplicationContext();
    Intrinsics.checkExpressionValueIsNotNull(this.appContext, "appContext");
    this.assets = this.appContext.getAssets();
  }

  @NonNull
  public Observable<DripResource<BackgroundBitmapResult>> loadAsset(@NonNull BackgroundResult.SegmentedResult backgroundLoadResult) {
    Intrinsics.checkParameterIsNotNull(backgroundLoadResult, "backgroundLoadResult");
    Observable observable = Observable
        .create(new ObservableOnSubscribe() {
          @Override
          public final void subscribe(@NonNull ObservableEmitter emitter) throws IOException {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            InputStream inputStream = null;
            BitmapResult.AssetBitmapResult bitmapResult = null;
            DripResource.Factory factory  = DripResource.FACTORY;
            // The loading emission wraps a null item, so subscribers can show progress before any
            // decoding starts.
            emitter.onNext(factory.createLoading(new BackgroundBitmapResult(null)));
            Exception error = null;

            try {
              String backgroundUrl = backgroundLoadResult.getBackgroundItem().getBackgroundUrl();
              // A null URL is passed as an empty asset name. Any exception from opening or
              // decoding is caught below and becomes an error emission.
              inputStream = BitmapAssetLoader.this.assets
                  .open(backgroundUrl == null ? "" : backgroundUrl);
              // decodeStream returns null rather than throwing when the data cannot be decoded, so
              // an undecodable asset still ends as a success with a null bitmap.
              Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
              String url = backgroundLoadResult.getBackgroundItem().getBackgroundUrl();

              bitmapResult = new BitmapResult.AssetBitmapResult(url, bitmap);
            } catch (Exception e) {
              error = e;
            } finally {
              // The stream is closed even after a failure. An IOException from close escapes
              // subscribe before anything further is emitted.
              if (inputStream !=null) {
                inputStream.close();
              }
            }

            // The result is assigned as the last step of the try block, so an error emission
            // always wraps a null item.
            if (error != null) {
              emitter.onNext(
                  factory.createError(new BackgroundBitmapResult(bitmapResult), error)
              );
            } else {
              emitter.onNext(factory.createSuccess(new BackgroundBitmapResult(bitmapResult)));
            }

            emitter.onComplete();
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(observable,
        "Observable.create { emit\u2026er.onComplete()\n        }");
    return observable;
  }

  public static final AssetManager getAssets(BitmapAssetLoader loader) {
    return loader.assets;
  }
}
