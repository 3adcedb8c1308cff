/*
 * Adds one saved file to the device media index. The constructor stores the file's absolute path
 * and opens a scanner connection. Once connected, that path is scanned, and the connection is
 * closed when the scan completes, so each instance scans its file once and the work finishes after
 * the constructor returns.
 */
package media.scan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Media Scanner.
 * Simple media scanner for just adding files to gallery after saving them.
 */
public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public final String filePath;
    public final MediaScannerConnection scannerConnection;

    public MediaScanner(Context context, File file) {
        String absolutePath = file.getAbsolutePath();
        filePath = absolutePath;

        scannerConnection = new MediaScannerConnection(context, this);
        if (scannerConnection != null) {
            scannerConnection.connect();
        }
    }

    @Override
    public void onMediaScannerConnected() {
        if (scannerConnection != null) {
            // A null MIME type makes the scanner infer the type from the file extension.
            scannerConnection.scanFile(filePath, null);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (scannerConnection != null) {
            scannerConnection.disconnect();
        }
    }
}
