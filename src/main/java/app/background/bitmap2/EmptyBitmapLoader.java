/*
 * Returns an Observable that emits a single success wrapping a null bitmap item and then
 * completes, for default results that have no image to load. Unlike the asset and file loaders, it
 * emits no loading state first.
 */
package app.background.bitmap2;

import androidx.annotation.NonNull;

import app.background.result.BackgroundResult;

import app.drip.DripResource;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bitmap loader for results that have no background bitmap
 */
public final class EmptyBitmapLoader {

  @NonNull
  public Observable<DripResource<BackgroundBitmapResult>> load(@NonNull BackgroundResult.DefaultResult backgroundLoadResult) {
    Intrinsics.checkParameterIsNotNull(backgroundLoadResult, "backgroundLoadResult");
    Observable observable =
        Observable.just(
            DripResource.FACTORY.createSuccess(new BackgroundBitmapResult(null))
        );
    Intrinsics.checkExpressionValueIsNotNull(observable,
        "Observable.just(Resource\u2026roundBitmapResult(null)))");
    return observable;
  }
}
