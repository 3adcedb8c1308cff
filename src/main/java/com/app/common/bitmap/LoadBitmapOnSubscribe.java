/*
 * Runs one image load for an Observable subscriber. It emits Loading, decodes the file
 * synchronously through the shared decoder, then emits exactly one Success or Error and completes.
 */
package com.app.common.bitmap;

import android.graphics.Bitmap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class LoadBitmapOnSubscribe implements ObservableOnSubscribe<ImageLoadResult> {
    public final ImageLoadRequest request;

    public LoadBitmapOnSubscribe(ImageLoadRequest request) {
        this.request = request;
    }

    @Override
    public final void subscribe(ObservableEmitter<ImageLoadResult> emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        emitter.onNext(new ImageLoadResult.Loading(this.request.getFilePath()));
        BitmapDecoder decoder = BitmapDecoder.instance;
        Bitmap bitmap = decoder.decodeOriented(this.request.getFilePath(), this.request.getMaxSize());
        // A recycled bitmap is treated like a failed decode, because its pixels can no longer be
        // used. Both cases become an Error wrapping an IllegalArgumentException.
        if (bitmap == null || bitmap.isRecycled()) {
            String filePath = this.request.getFilePath();
            emitter.onNext(new ImageLoadResult.Error(filePath, new IllegalArgumentException("Bitmap is null or recycled.")));
        } else {
            emitter.onNext(new ImageLoadResult.Success(this.request.getFilePath(), bitmap));
        }
        emitter.onComplete();
    }
}
