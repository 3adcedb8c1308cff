/*
 * Turns a bitmap and a MagicItem into a stream of MagicState values, with the FileCache path map
 * in front of the downloader as a per-style cache. Each subscription to observeMagicItem runs
 * CacheOrDownload again. If a cached file still exists, Ready is emitted at once. Otherwise
 * Started is emitted, the bitmap is uploaded, a Success result is written to disk through
 * FileCache, and Ready carries the saved path. Upload, Failure and cache-write errors are reported
 * as an Error state followed by completion rather than through onError.
 */
package magic.cache;

import android.graphics.Bitmap;

import com.elvalia.magiclib.downloader.client.MagicDownloaderClient;
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import magic.cache.file.FileCache;
import magic.cache.state.MagicResult;
import magic.cache.state.MagicState;

public final class MagicLoader {
    public final MagicDownloaderClient downloader;
    public final FileCache fileCache;

    public MagicLoader(MagicDownloaderClient downloader, FileCache fileCache) {
        this.downloader = downloader;
        this.fileCache = fileCache;
    }

    /**
     * Only cancels the downloader's in-flight call; it leaves the file cache and any subscriptions
     * from observeMagicItem untouched.
     */
    public final void clearAll() {
        downloader.cancelCurrentCall();
    }

    public final Observable<MagicState> observeMagicItem(Bitmap bitmap, MagicItem magicItem) {
        // Observable.create defers all work until subscription, so nothing is looked up or
        // uploaded before then and each subscriber repeats the whole check.
        return Observable.create(new CacheOrDownload(magicItem, bitmap));
    }

    private final class CacheOrDownload implements ObservableOnSubscribe<MagicState> {

        private final MagicItem magicItem;
        private final Bitmap bitmap;

        CacheOrDownload(MagicItem magicItem, Bitmap bitmap) {
            this.magicItem = magicItem;
            this.bitmap = bitmap;
        }

        @Override
        public final void subscribe(ObservableEmitter<MagicState> emitter) {
            // Serve the cached file if one is recorded and still on disk, otherwise upload the bitmap
            CharSequence cachedPath = fileCache.getCachedPath(magicItem.getStyleId());
            // A null entry (style never cached) or an empty one goes straight to the upload below.
            if (cachedPath != null && cachedPath.length() != 0) {
                String path = fileCache.getCachedPath(magicItem.getStyleId());
                // A recorded path whose file no longer exists also falls through to a fresh upload
                // instead of emitting a path to nothing.
                if (new File(path).exists()) {
                    emitter.onNext(new MagicState.Ready(magicItem, false, path));
                    emitter.onComplete();
                    return;
                }
            }
            // Emitted synchronously during subscription, before the upload starts; every state
            // built here passes false for the dialog flag.
            emitter.onNext(new MagicState.Started(magicItem, false));
            // The inner subscriptions are linked to the emitter. Disposing the returned
            // Observable stops the upload and the cache write.
            ProcessResult processResult = new ProcessResult(emitter);
            // Set before the upload is subscribed, so a disposal that arrives meanwhile still
            // reaches the upload once it is added to the composite.
            emitter.setDisposable(processResult.disposables);
            processResult.disposables.add(downloader
                    .uploadBitmap(bitmap, magicItem)
                    .subscribeOn(Schedulers.io())
                    .subscribe(processResult, new ErrorHandler(emitter)));
        }

        /**
         * Handles each upload result: Success chains a cache write, Failure ends the stream with
         * Error, and any other MagicResult subtype emits nothing and leaves the stream open.
         */
        private final class ProcessResult implements Consumer<MagicResult> {
            private final ObservableEmitter<MagicState> emitter;
            private final CompositeDisposable disposables = new CompositeDisposable();

            ProcessResult(ObservableEmitter<MagicState> emitter) {
                this.emitter = emitter;
            }

            @Override
            public final void accept(MagicResult result) {
                if (result instanceof MagicResult.Success) {
                    // The cache write joins the same CompositeDisposable, so disposing the outer
                    // stream cancels it too; it is keyed by the style id of the result's item, not
                    // of the item passed to observeMagicItem.
                    disposables.add(fileCache.cacheBitmap(result.getMagicItem().getStyleId(), ((MagicResult.Success) result).getBitmap())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new StyleSaved(), new ErrorHandler(emitter)));
                } else if (result instanceof MagicResult.Failure) {
                    emitter.onNext(new MagicState.Error(magicItem, false, ((MagicResult.Failure) result).getError()));
                    emitter.onComplete();
                }
            }

            /**
             * If the bitmap was null or recycled, cacheBitmap succeeds with "" and this emits
             * Ready with that empty path.
             */
            private final class StyleSaved implements Consumer<String> {
                @Override
                public final void accept(String path) {
                    emitter.onNext(new MagicState.Ready(magicItem, false, path));
                    emitter.onComplete();
                }
            }
        }

        /**
         * Shared by the upload and the cache write, so a thrown error from either becomes an Error
         * state for the requested item and then completion.
         */
        private final class ErrorHandler implements Consumer<Throwable> {
            private final ObservableEmitter<MagicState> emitter;

            ErrorHandler(ObservableEmitter<MagicState> emitter) {
                this.emitter = emitter;
            }

            @Override
            public final void accept(Throwable it) {
                emitter.onNext(new MagicState.Error(magicItem, false, it));
                emitter.onComplete();
            }
        }
    }
}
