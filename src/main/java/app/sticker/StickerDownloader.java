/*
 * Downloads a sticker image into a stickers folder under the app's files directory and reports
 * either the local path or a failure through a callback. downloadSticker derives the file name
 * from the URL, resolves the target file through getStickerFile and getStickerDirectory, and
 * starts the HTTP request only when the parent folder exists. Otherwise the failure callback runs
 * at once, on the calling thread.
 */
package app.sticker;

import android.content.Context;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import cz.msebera.android.httpclient.Header;

public class StickerDownloader {


    public static void downloadSticker(final Context context, final String stickerUrl,
                                       final DownloadCallback callback) {
        // With an empty directory and appendPath "/stickers/", the target is the stickers folder
        // under the files directory, and the file keeps the URL's last path segment.
        final File file = getStickerFile(getFileName(stickerUrl), context, "", "/stickers/");

        // getStickerDirectory ignores the result of mkdir, so this isDirectory check is what
        // confirms the folder exists before any request is made.
        if (file != null && file.getParentFile().isDirectory()) {

            HttpHelper.get(stickerUrl, null, new FileAsyncHttpResponseHandler(file) {

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                    callback.onFailure2();
                }

                @Override
                public void onSuccess(int i, Header[] headers, File file) {
                    callback.onSuccess2(file.getAbsolutePath());
                }
            });

        } else {
            callback.onFailure2();
        }
    }


    public static String getFilesDirPath(Context context) {
        try {
            // Used only when getFilesDir returns null: builds the path from the package's data
            // directory plus /files, and any exception, such as a missing package entry, yields
            // null.
            String path = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir;
            return path + "/files";
        } catch (Exception e) {
            return null;
        }
    }

    public static File getStickerDirectory(Context context, String directory, String appendPath) {
        if (context == null) {
            return null;
        }

        File filesDir = context.getFilesDir();
        File stickerDir = null;
        if (filesDir == null) {
            String filesDirPath = getFilesDirPath(context);
            if (filesDirPath == null) {
                return null;
            }

            stickerDir = new File(filesDirPath + appendPath + directory);
            // mkdir creates only the last folder and its result is not checked here; callers check
            // the directory afterwards.
            stickerDir.mkdir();
        } else {
            stickerDir = new File(filesDir.getAbsolutePath() + appendPath + directory);
            stickerDir.mkdir();
        }

        return stickerDir;
    }

    public static String getFileName(String stickerUrl) {
        // Takes everything after the last slash; a string with no slash is returned whole, since
        // lastIndexOf gives -1 and the substring then starts at 0.
        return stickerUrl.substring(stickerUrl.lastIndexOf('/') + 1, stickerUrl.length());
    }

    public static File getStickerFile(String filepart, Context context,
                                      String directory, String appendPath) {

        if (context == null) {
            return null;
        }

        File stickerDir = getStickerDirectory(context, directory, appendPath);
        if (stickerDir == null) {
            return null;
        }

        // Only builds the File object; nothing is created on disk for the file itself.
        return new File(stickerDir, filepart);
    }

    public interface DownloadCallback {
        void onSuccess2(String absolutePath);

        void onFailure2();
    }
}
