/*
 * Loads a background bitmap from a file downloaded through the file box, inside a cold Observable.
 * It emits loading, then success or error, then completes, the same sequence as the asset loader.
 * It maps each download request URL to its local path and looks up the path for the item's URL. It
 * then skips a leading byte count returned by SecurityLib.decryptResource and decodes the rest.
 */
package app.background.bitmap2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.elvalia.securitylib.SecurityLib;

import app.background.result.BackgroundResult;

import app.cache.file.CurveFileResult;

import app.drip.DripResource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * File bitmap loader
 */
public final class FileBitmapLoader {

  public final Context context;

  public FileBitmapLoader(@NonNull Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }

  @NonNull
  public Observable<DripResource<BackgroundBitmapResult>> loadFile(@NonNull BackgroundResult.FileBoxResult backgroundLoadResult) {
    Intrinsics.checkParameterIsNotNull(backgroundLoadResult, "backgroundLoadResult");
    Observable observable =
                                                  Observable.create(new ObservableOnSubscribe() {
              @Override
              public final void subscribe(@NonNull ObservableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                Exception error = null;
                emitter.onNext(
                    DripResource.FACTORY.createLoading(new BackgroundBitmapResult(null))
                );
                // background url -> downloaded file path
                Map pathMap = new HashMap();
                // When two requests share a URL, the later path wins. A null path is stored as an
                // empty string, which makes the file open fail with an error emission.
                for (CurveFileResult fileResult : backgroundLoadResult.getFileBoxResponse().getResults()) {
                  String url = fileResult.getRequest().getUrl();
                  String filePath = fileResult.getRequest().getFilePath();
                  pathMap.put(url, filePath == null ? "" : filePath);
                }

                BitmapResult.FileBitmapResult bitmapResult = null;

                try {
                  // The returned int is used only as the count of bytes to skip before decoding.
                  // It is computed before the path lookup, and a failure here also ends in an
                  // error emission.
                  int offset = SecurityLib.decryptResource(FileBitmapLoader.getContext(FileBitmapLoader.this));
                  String path = (String) pathMap.get(backgroundLoadResult.getBackgroundItem().getBackgroundUrl());
                  // A URL with no matching request gives a null path. That throws a
                  // NullPointerException, which the catch below reports as an error.
                  if(path != null) {
                    FileInputStream stream = new FileInputStream(new File(path));
                    // The inner finally closes the stream whether or not decoding throws.
                    try {
                      stream.skip(offset);
                      Bitmap bitmap = BitmapFactory.decodeStream(stream);
                      String url = backgroundLoadResult.getBackgroundItem().getBackgroundUrl();

                      bitmapResult = new BitmapResult.FileBitmapResult(url, bitmap);
                    } finally {
                      stream.close();
                    }
                  } else {
                    Intrinsics.throwNpe();
                    throw null;
                  }
                } catch (Exception e) {
                  error = e;
                }


                // As in the asset loader, the result is set last, so an error always wraps a null
                // item. A null bitmap from decodeStream still counts as success.
                if (error != null) {
                  emitter.onNext(
                      DripResource.FACTORY.createError(new BackgroundBitmapResult(bitmapResult), error)
                  );
                } else {
                  emitter.onNext(
                      DripResource.FACTORY.createSuccess(new BackgroundBitmapResult(bitmapResult))
                  );
                }

                emitter.onComplete();
              }
            });
    Intrinsics.checkExpressionValueIsNotNull(observable,
        "Observable.create { emit\u2026er.onComplete()\n        }");
    return observable;
  }

  public static final Context getContext(FileBitmapLoader loader) {
    return loader.context;
  }
}
