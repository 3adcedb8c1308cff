/*
 * Turns an image load request into a cold Observable of load states. The decode runs again for
 * each subscriber, on the subscribing thread unless a scheduler is applied.
 */
package com.app.common.bitmap;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {

    public final Observable<ImageLoadResult> load(ImageLoadRequest bitmapLoadRequest) {
        Intrinsics.checkParameterIsNotNull(bitmapLoadRequest, "bitmapLoadRequest");
        Observable<ImageLoadResult> observable = Observable.create(
                new LoadBitmapOnSubscribe(bitmapLoadRequest));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026er.onComplete()\n        }");
        return observable;
    }

}
