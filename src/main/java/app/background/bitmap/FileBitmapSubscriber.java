/*
 * Decodes a background bitmap from a file that has already been downloaded, acting as the
 * subscribe body of an observable. It builds a lookup from each download result's request url to
 * its local file path. It then takes the path for the background item's url, decodes it, and emits
 * loading, then success or error, then completes.
 */
package app.background.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.background.segmentation.BackgroundResultState;

import app.cache.file.CurveFileResult;

import app.res2.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * File bitmap subscriber.
 */
public final class FileBitmapSubscriber implements ObservableOnSubscribe<Resource<BackgroundBitmapResult>> {

    public final BackgroundResultState.CombinedState backgroundLoadResult;

    /**
     * @param backgroundLoadResult BackgroundResultState.
     */
    public FileBitmapSubscriber(BackgroundResultState.CombinedState backgroundLoadResult) {
        this.backgroundLoadResult = backgroundLoadResult;
    }

    @Override
    public final void subscribe(ObservableEmitter<Resource<BackgroundBitmapResult>> emitter) {

        Exception exception = null;

        // Loading is emitted first, with a null item, in the same way as the asset loader.
        emitter.onNext(Resource.FACTORY.loading(new BackgroundBitmapResult(null)));

        // Maps each requested url to its downloaded file path.
        Map<String, String> fileMap = new HashMap<>();

        // If two results share a url, the later one's path overwrites the earlier one.
        for (CurveFileResult file : backgroundLoadResult.getFileBoxResponse().getResults()) {
            String url = file.getRequest().getUrl();
            String filePath = file.getRequest().getFilePath();
            // A null path is stored as an empty string.
            if (filePath == null) {
                filePath = "";
            }
            fileMap.put(url, filePath);
        }

        BackgroundBitmapItem.FileBitmapItem bitmapItem = null;

        try {
            // Example: results hold url "a" with path "/d/a" and the item's url is "a", so "/d/a"
            // is decoded. An unmatched url gives a null path, and BitmapFactory returns null for a
            // null or undecodable file, so success then carries a null bitmap.
            Bitmap bitmap = BitmapFactory.decodeFile(fileMap.get(backgroundLoadResult.getBackgroundItem().getBackgroundUrl()));

            bitmapItem = new BackgroundBitmapItem.FileBitmapItem(
                    backgroundLoadResult.getBackgroundItem().getBackgroundUrl(),
                    bitmap
            );
        } catch (Exception e) {
            // The item stays null when the failure happened before it was built.
            exception = e;
        }

        if (exception != null) {
            emitter.onNext(
                    Resource.FACTORY.error(
                            new BackgroundBitmapResult(
                                    bitmapItem
                            ),
                            exception
                    )
            );
        } else {
            emitter.onNext(
                    Resource.FACTORY.success(
                            new BackgroundBitmapResult(
                                    bitmapItem
                            )
                    )
            );
        }

        emitter.onComplete();
    }
}
