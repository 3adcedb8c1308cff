/*
 * Lets Picasso load http and https URIs through a FileBox. canHandleRequest matches the URI
 * scheme. load blocks on the FileBox download stream until ResultPredicate passes a success or
 * cached result. A success is decoded from its file path into a bitmap reported as loaded from
 * disk, while a cached result's error is rethrown unchanged to Picasso.
 */
package e.i.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.cache.file.CurveFileResult;
import app.cache.file.FileBox;
import app.cache.file.FileRequest;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * Picasso request handler that loads http and https images through a {@link FileBox}.
 */
public final class FileBoxRequestHandler extends RequestHandler {

    public final Set<String> schemes = SetsKt.setOf(new String[]{"http", "https"});
    public final FileBox fileBox;

    public FileBoxRequestHandler(FileBox fileBox) {
        Intrinsics.checkParameterIsNotNull(fileBox, "fileBox");
        this.fileBox = fileBox;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        // A null request or URI yields a null scheme, which is not in the set, so the request is
        // declined; the match is exact, so an uppercase scheme is declined too.
        return CollectionsKt.contains(this.schemes, data != null && data.uri != null ? data.uri.getScheme() : null);
    }

    @Override
    public Result load(Request request, int networkPolicy) {
        //Blocking fetch of the file until a success or error result arrives
        FileRequest fileRequest = new FileRequest(request != null && request.uri != null ? request.uri.toString() : "");
        // blockingFirst waits on the calling thread and throws if the stream ends before a success
        // or cached result appears.
        CurveFileResult fileBoxResult = (CurveFileResult) fileBox.download(fileRequest).filter(ResultPredicate.instance).blockingFirst();

        if (fileBoxResult instanceof CurveFileResult.SuccessResult) {
            return toResult((CurveFileResult.SuccessResult) fileBoxResult);
        } else if (fileBoxResult instanceof CurveFileResult.CachedResult) {
            throw FileBoxRequestHandler.<RuntimeException>sneakyThrow(((CurveFileResult.CachedResult) fileBoxResult).getError());
        }

        return null;
    }

    public final Bitmap decodeBitmap(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        // decodeFile returns null for a missing or undecodable file; this check turns that into an
        // exception instead of giving Picasso a null bitmap.
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "BitmapFactory.decodeFile(filePath)");
        return bitmap;
    }

    public final Result toResult(CurveFileResult.SuccessResult fileBoxResult) {
        Bitmap bitmap = decodeBitmap(fileBoxResult.getRequest().getFilePath());
        return new Result(bitmap, Picasso.LoadedFrom.DISK);
    }

    // Rethrows the result's error as it is, without declaring or wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so even a checked exception passes through without a
        // ClassCastException.
        throw (T) thrown;
    }

}
