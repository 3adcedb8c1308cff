/*
 * Builds one cache request for drip data from a bundled asset JSON file and a remote JSON file,
 * with DripCombineMapper merging the two sources. It exposes loading through the supplied cache as
 * an Observable of results.
 */
package com.elvalia.imagedriplib.view.drip.zalvevex;

import android.content.Context;

import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper;

import zalvevex.cache.ZalvevexCache;
import zalvevex.cache.ZalvevexRequest;
import zalvevex.result.Result2;

import io.reactivex.Observable;

public final class DripDataLoader {

    public static final Companion Companion = new Companion();

    private static final String ASSET_PATH = "asset_drip_v2.json";

    private static final String REMOTE_PATH = "https://assets.example/drip_mask/drip_mask_v2.json";

    private final Context appContext;

    private final ZalvevexRequest<DripResponse, DripDataWrapper> zalvevexDripRequest;

    private final ZalvevexCache zalvevex;

    public DripDataLoader(ZalvevexCache zalvevex, Context appContext) {
        this.zalvevex = zalvevex;
        this.appContext = appContext;
        ZalvevexRequest.Builder<DripResponse, DripDataWrapper> builder = new ZalvevexRequest.Builder<>(DripResponse.class);
        builder.setAssetJsonPath(ASSET_PATH);
        builder.setRemoteJsonPath(REMOTE_PATH);
        // The mapper reads the free-items preference in its constructor, so that setting is fixed
        // when this loader is built.
        builder.setMapper(new DripCombineMapper(appContext));
        zalvevexDripRequest = builder.build();
    }

    public final Observable<Result2<DripDataWrapper>> loadDripData() {
        // Each call hands the same prebuilt request to the cache, so repeated loads share one
        // mapper and its stored id state.
        return this.zalvevex.load(this.zalvevexDripRequest);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
