/*
 * Sets up a single background catalogue request and serves it through a ZalvevexCache. The
 * constructor gives the request builder a bundled asset JSON path, a remote JSON address and a
 * BackgroundCombineMapper, then builds the request once. Each loadBackgroundData call passes that
 * same request to the cache's load method.
 */
package com.elvalia.imagedriplib.view.background.zalvevex;

import android.content.Context;

import com.elvalia.imagedriplib.view.background.model.BackgroundDataWrapper;

import zalvevex.cache.ZalvevexCache;
import zalvevex.cache.ZalvevexRequest;

import zalvevex.result.Result2;

import io.reactivex.Observable;

/**
 * Loads background data using zalvevex
 */
public final class BackgroundDataLoader {
    private static final String ASSET_PATH = "asset_drip_backgrounds_v2.json";
    private static final String REMOTE_PATH = "https://cdn.example/drip_bin/drip_v2.json";
    public static final Companion Companion = new Companion();

    private final ZalvevexCache zalvevex;
    private final Context appContext;
    private final ZalvevexRequest<BackgroundResponse, BackgroundDataWrapper> zalvevexBackgroundRequest;

    public BackgroundDataLoader(ZalvevexCache zalvevex, Context appContext) {
        this.zalvevex = zalvevex;
        this.appContext = appContext;

        ZalvevexRequest.Builder<BackgroundResponse, BackgroundDataWrapper> zalvevexBackgroundBuilder =
                new ZalvevexRequest.Builder<>(BackgroundResponse.class);
        zalvevexBackgroundBuilder.setAssetJsonPath(ASSET_PATH);
        zalvevexBackgroundBuilder.setRemoteJsonPath(REMOTE_PATH);
        // The mapper is created here with the context, so its free-items setting is read once when
        // this loader is built.
        zalvevexBackgroundBuilder.setMapper(new BackgroundCombineMapper(appContext));

        zalvevexBackgroundRequest = zalvevexBackgroundBuilder.build();
    }

    /**
     * Loads background data
     */
    public final Observable<Result2<BackgroundDataWrapper>> loadBackgroundData() {
        // Each call uses the same request object. The emitted results come from the cache's load.
        return zalvevex.load(zalvevexBackgroundRequest);
    }

    public static final class Companion {
        private Companion() {}
    }
}
