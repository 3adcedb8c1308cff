// Stands in for the maker's absent FileBox download cache: fetches files by url into a cache folder (through
// localserver.LocalServer.resolve, so the code's `*.example` hosts reach the local server) and serves them from there
// until they expire.
package app.cache.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;

public class FileBox {

    private final File directory;
    private final CacheConfig config;

    public FileBox(File directory, CacheConfig config) {
        this.directory = directory;
        this.config = config;
    }

    /**
     * Emits Loading, then Downloading(progress) while bytes arrive, then SuccessResult (the request's filePath is set)
     * or CachedResult(error); then completes. A fresh cached copy is served without a download.
     */
    public Flowable<CurveFileResult> download(FileRequest request) {
        return Flowable.<CurveFileResult>create(emitter -> {
            emitter.onNext(new CurveFileResult.Loading(request));
            try {
                File file = fileFor(request.getUrl());
                if (!isFresh(file)) {
                    fetch(request, file, progress -> emitter.onNext(new CurveFileResult.Downloading(request, progress)));
                }
                request.setFilePath(file.getPath());
                emitter.onNext(new CurveFileResult.SuccessResult(request));
            } catch (IOException | RuntimeException e) {
                emitter.onNext(new CurveFileResult.CachedResult(request, e));
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    /** All files of the request at once, combined by FileDownloadCombiner. */
    public Flowable<FileBoxResponse> download(FileBoxMultiRequest request) {
        List<Flowable<CurveFileResult>> downloads = new ArrayList<>();
        for (FileRequest fileRequest : request.getFileRequestList()) {
            downloads.add(download(fileRequest));
        }
        return FileDownloadCombiner.Companion.combine(downloads);
    }

    /** Removes every cached file. */
    public void destroy() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private boolean isFresh(File file) {
        return file.isFile() && System.currentTimeMillis() - file.lastModified() < config.getTimeToLiveMillis();
    }

    private File fileFor(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        return new File(directory, md5(url) + extension);
    }

    private interface ProgressListener {
        void onProgress(float progress);
    }

    private static void fetch(FileRequest request, File file, ProgressListener listener) throws IOException {
        URLConnection connection = new URL(LocalServer.resolve(request.getUrl())).openConnection();
        if (connection instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + request.getUrl());
            }
        }
        long total = connection.getContentLengthLong();
        // Downloads run at once on several threads: mkdirs is false for all but the one that made the folder, and
        // each download writes its own partial file, so that two of one url never write into the same one.
        if (!file.getParentFile().mkdirs() && !file.getParentFile().isDirectory()) {
            throw new IOException("can not create " + file.getParent());
        }
        File partial = File.createTempFile(file.getName(), ".part", file.getParentFile());
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[16 * 1024];
            long read = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                read += count;
                if (total > 0) {
                    listener.onProgress(read / (float) total);
                }
            }
        }
        if (!partial.renameTo(file)) {
            throw new IOException("can not write " + file);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
