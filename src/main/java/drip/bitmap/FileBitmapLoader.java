/*
 * Decodes a downloaded image file for a combined drip item and reports progress as a stream of
 * resources. On subscription it emits a loading resource and indexes the download results by
 * request URL to find the local path for the drip's URL. It then skips a leading byte count
 * obtained from SecurityLib, decodes the rest, and emits an error or a success before completing.
 * Failures inside the try block, including a missing path, are caught and turned into an error
 * resource.
 */
package drip.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elvalia.securitylib.SecurityLib;

import app.cache.file.CurveFileResult;
import app.drip.DripResource;

import app.drip.segment.DripResult.CombinedItem;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public final class FileBitmapLoader {
    public final Context context;


    public FileBitmapLoader(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public Observable<DripResource<DripBitmapResult>> loadFileBitmap(final CombinedItem dripLoadResult) {
        Intrinsics.checkParameterIsNotNull(dripLoadResult, "dripLoadResult");
        Observable<DripResource<DripBitmapResult>> observable = Observable.create((ObservableOnSubscribe<DripResource<DripBitmapResult>>)
                (ObservableOnSubscribe<DripResource<DripBitmapResult>>) emitter -> {
                    Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                    DripResource.Factory factory = DripResource.FACTORY;
                    emitter.onNext(factory.createLoading(new DripBitmapResult(null)));
                    // Maps request URL to local file path. When two results share a URL, the later
                    // one wins.
                    Map hashMap = new HashMap();
                    for (CurveFileResult fileResult: dripLoadResult.getDownloadResponse().getResults()) {
                            String url = fileResult.getRequest().getUrl();
                            String path = fileResult.getRequest().getFilePath();
                            // A null path is stored as an empty string, which later fails to open
                            // and ends as an error resource.
                            if (path == null) {
                                path = "";
                            }
                            hashMap.put(url, path);
                    }
                    DripBitmapItem.FileBitmapItem fileBitmapItem = null;
                    Exception exception = null;
                    try {
                        // A URL with no matching download gives a null path here.
                        String filePath = (String) hashMap.get(dripLoadResult.getDripItem().getDripUrl());
                        // Number of leading bytes to skip before the image data starts
                        int bytesToSkip = SecurityLib.decryptResource(this.context);
                        // The skip count is fetched before the path check, so it is requested even
                        // when no file is found.
                        if (filePath != null) {
                            FileInputStream fileInputStream = new FileInputStream(new File(filePath));
                            try {
                                // Decoding starts after the skipped prefix. The finally block
                                // closes the stream whether or not decoding succeeds.
                                fileInputStream.skip((long) bytesToSkip);
                                Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                                fileBitmapItem = new DripBitmapItem.FileBitmapItem(dripLoadResult.getDripItem().getDripUrl(), bitmap);
                            } finally {
                                fileInputStream.close();
                            }
                        } else {
                            // The thrown exception is caught below, so a missing path ends as an
                            // error resource with a null item.
                            Intrinsics.throwNpe();
                        }
                    } catch (Exception e) {
                        exception = e;
                    }
                    // The error result keeps the item when only closing the file failed after
                    // decoding; otherwise the item is null.
                    if (exception != null) {
                        emitter.onNext(factory.createError(new DripBitmapResult(fileBitmapItem), exception));
                    } else {
                        emitter.onNext(factory.createSuccess(new DripBitmapResult(fileBitmapItem)));
                    }
                    emitter.onComplete();
                });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026er.onComplete()\n        }");
        return observable;
    }

}
