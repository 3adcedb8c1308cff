/*
 * Provides the bitmap result for a ready item, which needs no loading: it immediately yields a
 * single success that holds no bitmap item.
 */
package drip.bitmap;

import app.drip.DripResource;

import app.drip.segment.DripResult.ReadyItem;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ColorBackgroundLoader {

    /**
     * Unlike the asset and file loaders, no loading item is emitted here. The item itself is only
     * null-checked.
     */
    public Observable<DripResource<DripBitmapResult>> loadColorBackground(ReadyItem itemReady) {
        Intrinsics.checkParameterIsNotNull(itemReady, "dripLoadResult");
        Observable<DripResource<DripBitmapResult>> just = Observable.just(DripResource.FACTORY.createSuccess(new DripBitmapResult(null)));
        Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(Resource…(DripBitmapResult(null)))");
        return just;
    }

}
