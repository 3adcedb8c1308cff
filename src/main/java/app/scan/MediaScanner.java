/*
 * Asks the platform media scanner to index one file. The constructor connects at once, the scan
 * request goes out when the service reports the connection, and the connection is dropped when
 * that file's scan completes. The object serves as its own callback client, so no further calls
 * are needed after construction.
 */
package app.scan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection connection;
    public final String filePath;

    public void onMediaScannerConnected() {
        MediaScannerConnection mediaScannerConnection = this.connection;
        if (mediaScannerConnection != null) {
            // A null MIME type lets the scanner infer the type from the file extension.
            mediaScannerConnection.scanFile(this.filePath, (String) null);
        }
    }

    public void onScanCompleted(@NotNull String path, Uri uri) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        MediaScannerConnection mediaScannerConnection = this.connection;
        if (mediaScannerConnection != null) {
            // Disconnecting after the single scan ends this object's work. No scan is started
            // again.
            mediaScannerConnection.disconnect();
        }
    }

    public MediaScanner(@NotNull Context context, @NotNull File file) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(file, "file");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
        // filePath and the connection are both assigned before connect is called, so the
        // connection callbacks find them already set.
        this.filePath = absolutePath;
        this.connection = new MediaScannerConnection(context, this);
        MediaScannerConnection mediaScannerConnection = this.connection;
        if (mediaScannerConnection != null) {
            mediaScannerConnection.connect();
        }
    }
}
