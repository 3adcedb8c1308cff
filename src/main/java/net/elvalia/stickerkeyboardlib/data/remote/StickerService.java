/*
 * Fetches the sticker service's JSON over HTTP with OkHttp and parses it with Gson into the remote
 * model classes. Both public methods wrap the blocking get in Single.fromCallable, so the request
 * runs on the subscribing thread. Failures, including the IOException from get, reach the
 * subscriber as errors. Paths are appended straight to the base URL, so the base must end with a
 * slash.
 */
package net.elvalia.stickerkeyboardlib.data.remote;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import io.reactivex.Single;
import localserver.LocalServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCategory;
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCollection;

/**
 * The sticker service: {@code categories.json} lists the categories, {@code collections/<id>.json} describes one
 * collection (its stickers are file URLs). Each call runs its request when subscribed.
 */
public final class StickerService {

    public static final String BASE_URL = "https://stickers-cdn.example/stickerkeyboard/";

    private final String baseUrl;
    /**
     * One client is reused by every call of this service.
     */
    private final OkHttpClient httpClient = new OkHttpClient.Builder().build();
    private final Gson gson = new Gson();

    public StickerService(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final Single<List<RemoteStickerCategory>> fetchCategories() {
        // If the body is the JSON literal null, Gson returns null, and RxJava's fromCallable turns
        // a null result into an error.
        return Single.fromCallable(() -> gson.<List<RemoteStickerCategory>>fromJson(get("categories.json"),
                new TypeToken<List<RemoteStickerCategory>>() {
                }.getType()));
    }

    public final Single<RemoteStickerCollection> fetchCollection(int collectionId) {
        // Collection 7 is read from "collections/7.json" under the base URL.
        return Single.fromCallable(() -> gson.fromJson(get("collections/" + collectionId + ".json"),
                RemoteStickerCollection.class));
    }

    private String get(String path) throws IOException {
        // The full URL is built by concatenation and passed through LocalServer.resolve before the
        // request is made.
        Request request = new Request.Builder().url(LocalServer.resolve(baseUrl + path)).build();
        // The response is closed when this block ends, so the body must be read to a string inside
        // it.
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            // Any non-2xx code or a missing body fails the call; a 404 for the categories gives
            // "Sticker service answered 404 for categories.json".
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Sticker service answered " + response.code() + " for " + path);
            }
            return body.string();
        }
    }
}
