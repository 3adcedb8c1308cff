/*
 * Decodes the image at the stored path each time a Single subscribes, and emits it wrapped in
 * BitmapData. BitmapFactory returns null for a file it cannot read, and that null is still emitted
 * as a success rather than an error.
 */
package app.sticker.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class FileBitmapSource<T>  implements SingleOnSubscribe<BitmapData> {

    public final String filePath;

    public FileBitmapSource(String param1) {
        this.filePath = param1;
    }

    @Override
    public final void subscribe(SingleEmitter<BitmapData> paramSingleEmitter) {
        Intrinsics.checkParameterIsNotNull(paramSingleEmitter, "emitter");
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        paramSingleEmitter.onSuccess(new BitmapData(bitmap));
    }
}
