/*
 * Wraps bitmap decoding of files and drawable resources in lazy RxJava Singles. Nothing is decoded
 * until subscription, so callers pick the thread with subscribeOn. The application context is kept
 * for resource decoding, so the loader holds no reference to the context passed in. Each result is
 * wrapped in BitmapData, which may hold null when decoding fails.
 */
package app.sticker.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class StickerBitmapLoader {
    public final Context appContext;

    public StickerBitmapLoader(Context paramContext) {
        Intrinsics.checkParameterIsNotNull(paramContext, "context");
        appContext = paramContext.getApplicationContext();
    }

    /**
     * Static accessor through which the anonymous subscriber in loadResourceBitmap reaches the
     * stored context.
     */
    public static final Context getAppContext(StickerBitmapLoader loader) {
        return loader.appContext;
    }

    public final Single<BitmapData> loadFileBitmap(String paramString) {
        Intrinsics.checkParameterIsNotNull(paramString, "filePath");
        Single<BitmapData> bitmapData = Single.create(new FileBitmapSource<>(paramString));
        Intrinsics.checkExpressionValueIsNotNull(bitmapData, "Single.create { emitter …apData(bitmap))\n        }");
        return bitmapData;
    }

    /**
     * The resource id is captured by the subscriber, and the resource is decoded again on every
     * subscription.
     */
    public final Single<BitmapData> loadResourceBitmap(int paramInt) {
        Single<BitmapData> bitmapData = Single.create(new SingleOnSubscribe<BitmapData>() {
            @Override
            public final void subscribe(SingleEmitter<BitmapData> emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                Context context = StickerBitmapLoader.getAppContext(StickerBitmapLoader.this);
                Intrinsics.checkExpressionValueIsNotNull(context, "appContext");
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), paramInt);
                emitter.onSuccess(new BitmapData(bitmap));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(bitmapData, "Single.create { emitter …apData(bitmap))\n        }");
        return bitmapData;
    }
}
