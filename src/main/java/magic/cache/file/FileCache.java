/*
 * Stores PNG copies of bitmaps in a cache subdirectory and keeps an in-memory map from magic id to
 * the last path written. Construction starts clearTask, a cached io-scheduled wipe of the
 * directory's files. cacheBitmap waits for that wipe, ignoring its errors, before writing, so a
 * write always follows the wipe and is not deleted by it. Because pathMap starts empty, lookups on
 * a new FileCache miss until cacheBitmap has run for that id.
 */
package magic.cache.file;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.resources3.StringRes;

public final class FileCache {
    public final Context context;
    public final String cacheDir;
    /**
     * A later write for the same id replaces the entry, and the older file stays on disk.
     */
    public final HashMap<String, String> pathMap;
    private final Completable clearTask;

    public FileCache(Context context) {
        this.context = context;
        // Built by plain concatenation, so cacheDir ends with "magic_cache/" and file names are
        // appended to it directly.
        this.cacheDir = this.context.getCacheDir().toString() + this.context.getString(StringRes.directory) + "magic_cache/";
        this.pathMap = new HashMap<>();
        // cache() makes the wipe run only once; each later subscriber, such as every cacheBitmap
        // call, replays its completion instead of deleting again.
        this.clearTask = this.clearDirectory().subscribeOn(Schedulers.io()).cache();
        // Subscribing here starts the wipe at construction rather than at the first cacheBitmap;
        // the result is ignored.
        this.clearTask.observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public final Single<String> cacheBitmap(String magicId, Bitmap bitmap) {
        return this.clearTask.onErrorComplete().andThen(Single.create(new SingleOnSubscribe<String>() {
            @Override
            public final void subscribe(SingleEmitter<String> emitter) throws IOException {
                // A null or recycled bitmap writes nothing, leaves pathMap unchanged and succeeds
                // with "". An IOException from writePng is delivered by Single.create as an error.
                if (bitmap != null && !bitmap.isRecycled()) {
                    String savedPath = FileCache.this.writePng(bitmap);
                    FileCache.this.pathMap.put(magicId, savedPath);
                    emitter.onSuccess(savedPath);
                    return;
                }
                emitter.onSuccess("");
            }
        }));
    }

    public final Completable clearDirectory() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                File dir = new File(FileCache.this.cacheDir);
                // A missing directory completes with nothing done; only direct children are
                // deleted, and File.delete leaves any non-empty subdirectory in place.
                if (dir.isDirectory()) {
                    String[] children = dir.list();
                    int count = children.length;
                    for (int i = 0; i < count; i++) {
                        new File(dir, children[i]).delete();
                    }
                }
                emitter.onComplete();
            }
        });
    }

    public final String getCachedPath(String magicId) {
        return this.pathMap.get(magicId);
    }

    public final String writePng(Bitmap bitmap) throws IOException {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The file name starts with the current time in milliseconds plus a unique suffix, so
        // each call writes a new "<cacheDir><millis><suffix>.png".
        String path = this.cacheDir + timeStamp + ".png";
        File file = new File(path);
        // mkdirs on the parent of this provisional path creates cacheDir itself, which
        // createTempFile below needs; the provisional file is never created.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // The returned path replaces the provisional one, and createTempFile creates the empty
        // file; its prefix must be at least three characters, which a millisecond count meets.
        path = File.createTempFile(timeStamp, ".png", new File(this.cacheDir)).getPath();

        FileOutputStream fOut = new FileOutputStream(path);
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        fOut.flush();
        fOut.close();
        return path;
    }
}
