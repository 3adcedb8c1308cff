/*
 * Pairs a JSON model read from a bundled asset with the same model fetched remotely, and merges
 * each pair into one data result. loadCombined asks both sources for the given paths and class.
 * ResourceCombiner then folds their latest results together using the supplied mapper and a
 * combined status. clear shuts both sources down.
 */
package com.app.json.repository;

import com.app.json.repository.combine.ResourceCombiner;

import com.app.json.repository.mapper.CombineMapper;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import zalvevex.download.RemoteJsonRepository;

import zalvevex.json.asset.JsonAssetReader;

import zalvevex.result.Result2;

public final class CombinedRepository {

    public final JsonAssetReader assetSource;
    public final RemoteJsonRepository remoteSource;

    public CombinedRepository(JsonAssetReader assetDataSource, RemoteJsonRepository remoteDataSource) {
        Intrinsics.checkParameterIsNotNull(assetDataSource, "assetDataSource");
        Intrinsics.checkParameterIsNotNull(remoteDataSource, "remoteDataSource");
        this.assetSource = assetDataSource;
        this.remoteSource = remoteDataSource;
    }

    public final void clear() {
        this.remoteSource.destroy();
        this.assetSource.release();
    }

    /**
     * JsonModel is the parsed type that both sources share; DataModel is the type the mapper
     * produces.
     */
    public final <JsonModel, DataModel> Observable<Result2<DataModel>> loadCombined(String assetJsonPath,
                                                                               String remoteJsonPath,
                                                                               CombineMapper<JsonModel, DataModel> combineMapper,
                                                                               Class<JsonModel> jsonClassType) {
        Intrinsics.checkParameterIsNotNull(assetJsonPath, "assetJsonPath");
        Intrinsics.checkParameterIsNotNull(remoteJsonPath, "remoteJsonPath");
        Intrinsics.checkParameterIsNotNull(combineMapper, "combineMapper");
        Intrinsics.checkParameterIsNotNull(jsonClassType, "jsonClassType");
        // Both source calls are made here, while the stream is built. Nothing combined is emitted
        // until each source stream has emitted at least once.
        return ResourceCombiner.Companion.combineLatest(
                this.assetSource.load(assetJsonPath, jsonClassType),
                this.remoteSource.fetchJson(remoteJsonPath, jsonClassType),
                combineMapper);
    }
}
