/*
 * Loads background data through ZalvevexCache, using one request that names an asset JSON file, a
 * remote JSON address and BackgroundCombineMapper as its mapper. The request is built once in the
 * constructor, and loadBackgroundData only hands it to ZalvevexCache.load.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex;

import android.content.Context;

import zalvevex.cache.ZalvevexCache;
import zalvevex.cache.ZalvevexRequest;
import zalvevex.result.Result2;
import app.background.model.BackgroundDataWrapper2;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackgroundDataLoader {

    /**
     * Companion has no members and only serves as a static holder.
     */
    public static final Companion Companion = new Companion(null);
    private final ZalvevexRequest<BackgroundResponse, BackgroundDataWrapper2> zalvevexBackgroundRequest;
    private final ZalvevexCache zalvevex;
    private final Context appContext;

    public BackgroundDataLoader(ZalvevexCache zalvevex, Context appContext) {
        this.zalvevex = zalvevex;
        this.appContext = appContext;

        ZalvevexRequest.Builder jsonRequestBuilder = new ZalvevexRequest.Builder<>(BackgroundResponse.class);
        jsonRequestBuilder.setAssetJsonPath(ASSET_PATH);
        jsonRequestBuilder.setRemoteJsonPath(REMOTE_PATH);
        // Each loader gets its own mapper, so the set_items_free preference is read once, when the
        // loader is built.
        jsonRequestBuilder.setMapper(new BackgroundCombineMapper(appContext));

        this.zalvevexBackgroundRequest = jsonRequestBuilder.build();
    }

    public final Observable<Result2<BackgroundDataWrapper2>> loadBackgroundData() {
        return zalvevex.load(zalvevexBackgroundRequest);
    }

    private static final String ASSET_PATH = "asset_background_v2.json";
    private static final String REMOTE_PATH = "https://backgrounds.example/segmentation_background/backgrounds_v2.json";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
