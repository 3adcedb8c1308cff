/*
 * Uploads a bitmap to a fixed HTTPS host and turns the server's reply into a MagicResult inside an
 * RxJava Single. uploadBitmap compresses the bitmap to JPEG, builds a URL from a random segment,
 * the item's style id, the package name and a SecurityLib token, adds a version header, then
 * enqueues a POST on a lazily built OkHttp client. The in-flight call is stored in currentCall so
 * cancelCurrentCall can stop it from outside, and both callbacks clear it when the call ends. The
 * failures handled here are emitted as MagicResult.Failure through onSuccess rather than as
 * errors.
 */
package com.elvalia.magiclib.downloader.client

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import com.elvalia.securitylib.SecurityLib
import io.reactivex.Single
import magic.cache.state.MagicResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit

internal class MagicDownloaderClient(private val context: Context) {

    /**
     * Most recently started call, or null once its callback has run; a new upload overwrites it,
     * so cancelCurrentCall reaches only the latest one.
     */
    private var currentCall: Call? = null

    /**
     * Built on first use and then reused for every upload; SecurityLib receives the builder before
     * build, so whatever it sets on the builder is part of the client.
     */
    private val httpClient = lazy {
        OkHttpClient
            .Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .apply { SecurityLib.setupClient(context, this) }
            .build()
    }

    /**
     * Does nothing when no call is tracked or the tracked call is already cancelled.
     */
    fun cancelCurrentCall() {
        currentCall?.run {
            if (!isCanceled()) currentCall?.cancel()
        }
    }

    private fun buildRequest(bitmap: Bitmap, item: MagicItem): Request {
        return Request.Builder()
            .url(buildUrl(item))
            .addHeader(BUNDLE_HEADER_X_APP_VERSION, getAppVersionName())
            .post(buildBitmapBody(bitmap))
            .build()
    }

    /**
     * Encodes at JPEG quality 90 and sends the whole buffer, from offset 0 to its size, as the
     * body.
     */
    private fun buildBitmapBody(bitmap: Bitmap): RequestBody {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        return RequestBody.create(
            MediaType.get("image/jpg"),
            byteArrayOutputStream.toByteArray(),
            0,
            byteArrayOutputStream.size()
        )
    }

    /**
     * The bitmap check, the JPEG compression and the URL building all run on the subscribing
     * thread inside create; only the network exchange runs on OkHttp's threads.
     */
    fun uploadBitmap(bitmap: Bitmap?, magicItem: MagicItem): Single<MagicResult> {
        return Single.create { emitter ->
            if (bitmap == null || bitmap.isRecycled) {
                emitter.onSuccess(
                    MagicResult.Failure(
                        magicItem,
                        Throwable("Given bitmap is null or recycled!")
                    )
                )
                return@create
            }
            currentCall = getHttpClient().newCall(buildRequest(bitmap, magicItem))
            // Disposing the subscription cancels its call.
            currentCall?.let { call -> emitter.setCancellable { call.cancel() } }
            // Enqueue returns at once; the emitter is completed later from whichever callback
            // OkHttp invokes.
            currentCall?.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    currentCall = null
                    emitter.onSuccess(
                        MagicResult.Failure(
                            magicItem,
                            e
                        )
                    )
                }

                @SuppressLint("CheckResult")
                override fun onResponse(call: Call, response: Response) {
                    currentCall = null
                    // Only a 2xx status is decoded; any other status becomes a Failure carrying
                    // the HTTP status message.
                    if (response.isSuccessful) {
                        // decodeStream returns null when the body is not a decodable image, which
                        // leads to the Failure below.
                        val responseBitmap = BitmapFactory.decodeStream(response.body()!!.byteStream())
                        responseBitmap?.let { emitter.onSuccess(MagicResult.Success(magicItem, it)) }
                            ?: emitter.onSuccess(
                                MagicResult.Failure(
                                    magicItem,
                                    Throwable("Server returned a null bitmap")
                                )
                            )
                    } else {
                        emitter.onSuccess(
                            MagicResult.Failure(
                                magicItem,
                                Throwable(response.message())
                            )
                        )
                    }
                    // Releases the connection once the body has been read.
                    response.close()
                }
            })
        }
    }

    private fun getHttpClient(): OkHttpClient {
        return httpClient.value
    }

    /**
     * Falls back to a fixed placeholder if the lookup throws; getAppVersionName and buildUrl both
     * use this value.
     */
    private fun getAppPackageName(): String {
        return try {
            context.applicationContext.packageName
        } catch (exception: Exception) {
            // Fall back to a default package name if the lookup fails.
            "com.example.unknown"
        }
    }

    private fun getToken(): String {
        return SecurityLib.generateToken(context)
    }

    private fun buildUrl(item: MagicItem): HttpUrl {
        return HttpUrl.Builder()
            .scheme("https")
            .host(SKETCH_HOST)
            .port(SKETCH_PORT)
            .addPathSegment(generateRandomString())
            .addPathSegment(item.styleId)
            .addPathSegment(getAppPackageName())
            .addPathSegment(getToken())
            .build()
    }

    /**
     * Uses "1.0" both when versionName is null and when getPackageInfo throws, so the header
     * always has a value.
     */
    private fun getAppVersionName(): String {
        return try {
            context.applicationContext.packageManager.getPackageInfo(getAppPackageName(), 0).versionName ?: "1.0"
        } catch (exception: Exception) {
            // Fall back to a default version name if the lookup fails.
            "1.0"
        }
    }

    // Random 20-character path segment of lowercase letters and digits.
    private fun generateRandomString(): String {
        // The pool has 36 characters, letters first, so nextInt(36) returning 0 gives 'a', 26
        // gives '0' and 27 gives '1'.
        val charPool: List<Char> = ('a'..'z') + ('0'..'9')
        val random = Random()
        val randomString =
            (1..20).map { random.nextInt(charPool.size).let { charPool[it] } }.joinToString("")
        return randomString
    }

    companion object {
        private const val BUNDLE_HEADER_X_APP_VERSION = "X-app-version"
        private const val SKETCH_HOST = "sketch.service.example"
        private const val SKETCH_PORT = 4443
    }

}
