/*
 * Downloads a remote file into the app's cache directory and hands it back through an RxJava
 * Single. The URL is passed through LocalServer.resolve for the request, while the cache file name
 * comes from the unresolved URL. The blocking OkHttp call runs only when the Single is subscribed,
 * on whatever scheduler the caller chooses. Any failure, including a non-success HTTP status, is
 * delivered to onError.
 */
package app.download.sticker

import android.content.Context
import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import localserver.LocalServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

class StickerDownloader(context: Context) {

    /**
     * Only the application context is kept, so a downloader does not hold an activity alive.
     */
    private val appContext = context.applicationContext

    private val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    private val httpClient: OkHttpClient = OkHttpClient.Builder().build()


    /**
     * Builds "STCKR_<millis>_<last path segment>", e.g. "x/cat.png" at 1000 ms gives
     * "STCKR_1000_cat.png". The timestamp keeps repeated downloads of one URL from sharing a name.
     * With no slash, lastIndexOf is -1 and the whole URL is used.
     */
    private fun buildCacheFileName(url: String): String {
        val lastIndexOf = url.lastIndexOf("/")
        return "STCKR_${System.currentTimeMillis()}_${url.substring(lastIndexOf + 1)}"
    }

    fun downloadFile(fileUrl: String): Single<File> {
        return Single.create {
            try {
                val cacheFileName = buildCacheFileName(fileUrl)
                val downloadedFile = File(appContext.cacheDir, cacheFileName)

                val httpBuilder = Request.Builder().url(LocalServer.resolve(fileUrl))
                val dagRequest = httpBuilder.build()

                val response = httpClient.newCall(dagRequest).execute()
                try {
                    if (!response.isSuccessful) {
                        throw IOException("Unexpected HTTP status ${response.code()}")
                    }
                    val bufferedInputStream = BufferedInputStream(response.body()?.byteStream())

                    val fileOutputStream = FileOutputStream(downloadedFile)
                    try {
                        val buf = ByteArray(1024)
                        var len = 0
                        // read returns -1 at end of stream, which ends the loop; each pass copies
                        // up to 1024 bytes.
                        while (bufferedInputStream.read(buf).also { len = it } >= 0) {
                            fileOutputStream.write(buf, 0, len)
                        }
                        fileOutputStream.apply {
                            flush()
                            close()
                        }
                    } finally {
                        // Runs even when a write throws, so the file handle is released on
                        // failure; a second close on an already closed FileOutputStream has no
                        // effect.
                        fileOutputStream.close()
                    }
                    bufferedInputStream.close()
                } finally {
                    // The response is closed on every path, including the status check throwing,
                    // so its connection is released.
                    response.close()
                }
                it.onSuccess(downloadedFile)
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }
}
