/*
 * Builds one cached request that reads shape JSON from a bundled asset and from a remote path,
 * parses both as ShapeResponse, and merges them with ShapeCombineMapper. loadShapesData passes
 * this request to the cache and returns its observable of results. The request is built once in
 * the constructor and reused on every call.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex;

import android.content.Context;

import app.shape.model.ShapeDataWrapper;

import zalvevex.cache.ZalvevexCache;
import zalvevex.cache.ZalvevexRequest;
import zalvevex.result.Result2;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Loads asset and remote json and combines them into one shape data wrapper
 */
public final class ShapesDataLoader {

    private static final String REMOTE_PATH = "https://cdn.example/spiral_bin/spiral_v3.json";

    private static final String ASSET_PATH = "asset_spiral_v3.json";

    private final ZalvevexCache zalvevex;
    private final ZalvevexRequest<ShapeResponse, ShapeDataWrapper> zalvevexSpiralRequest;
    private final Context appContext;

    public ShapesDataLoader(ZalvevexCache zalvevex, Context appContext) {
        this.zalvevex = zalvevex;
        this.appContext = appContext;

        ZalvevexRequest.Builder builder = new ZalvevexRequest.Builder<>(ShapeResponse.class);
        builder.setAssetJsonPath(ASSET_PATH);
        builder.setRemoteJsonPath(REMOTE_PATH);
        // The mapper reads the free-items preference right here, so that value stays fixed for
        // every load made through this instance.
        builder.setMapper(new ShapeCombineMapper(appContext));

        zalvevexSpiralRequest = builder.build();
    }

    public Observable<Result2<ShapeDataWrapper>> loadShapesData() {
        // Each call passes the same request object and mapper, so its stored-id bookkeeping
        // carries over between loads.
        return zalvevex.load(zalvevexSpiralRequest);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
