/*
 * Merges the latest asset result and the latest remote result for one JSON model into a single
 * result. For each pair it derives a combined status, lets the mapper build data from both
 * payloads and that status, and picks one error. It then wraps the data as a loading, error or
 * success result. The companion wires this into Observable.combineLatest, so the merge reruns
 * whenever either source emits.
 */
package com.app.json.repository.combine;

import com.elvalia.japperlib.data.Status;

import com.app.json.repository.mapper.CombineMapper;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import zalvevex.result.Result2;

import kotlin.NoWhenBranchMatchedException;

public final class ResourceCombiner
        < JsonModel, DataModel> implements BiFunction<Result2<JsonModel>,
            Result2<JsonModel>,
            Result2<DataModel>>
{
    public static final Companion Companion = new Companion(null);
    public final CombineMapper<JsonModel, DataModel> combineMapper;

    public ResourceCombiner(CombineMapper<JsonModel,
            DataModel> combineMapper) {
        Intrinsics.checkParameterIsNotNull(combineMapper, "combineMapper");
        this.combineMapper = combineMapper;
    }

    @Override
    public Result2<DataModel> apply(Result2<JsonModel> assetDataResource, Result2<JsonModel> remoteDataResource) {
        Intrinsics.checkParameterIsNotNull(assetDataResource, "assetDataResource");
        Intrinsics.checkParameterIsNotNull(remoteDataResource, "remoteDataResource");
        // Example: asset SUCCESS with remote ERROR gives ERROR, and asset LOADING with remote
        // ERROR gives LOADING.
        Status status = combineStatus(assetDataResource.getStatus(), remoteDataResource.getStatus());
        // The mapper runs for every status, so it receives whatever data each side holds even
        // while loading or after a failure.
        DataModel data = combineMapper.combine(assetDataResource.getData(), remoteDataResource.getData(), status);
        Throwable error = firstError(assetDataResource.getError(), remoteDataResource.getError());
        switch (status) {
            case LOADING:
                return Result2.Companion.createLoading(data);
            case ERROR:
                Result2.Companion companion = Result2.Companion;
                // An ERROR status with no error on either side throws a NullPointerException, so
                // any error result fed in must carry its throwable.
                if (error != null) {
                    return companion.createError(data, error);
                }
                Intrinsics.throwNpe();
                throw null;
            case SUCCESS:
                return Result2.Companion.createSuccess(data);
        }
        // Reached only for a Status value other than these three.
        throw new NoWhenBranchMatchedException();
    }

    public final Throwable firstError(Throwable assetError, Throwable remoteError) {
        // When both sides failed, the asset error wins and the remote error is dropped.
        return assetError != null ? assetError : remoteError;
    }

    public final Status combineStatus(Status assetResourceStatus, Status remoteResourceStatus) {
        // Precedence is LOADING, then ERROR, then SUCCESS, so a failure on one side stays hidden
        // while the other side is still loading.
        if (assetResourceStatus.isLoading() || remoteResourceStatus.isLoading()) {
            return Status.LOADING;
        }
        if (assetResourceStatus.isError() || remoteResourceStatus.isError()) {
            return Status.ERROR;
        }
        return Status.SUCCESS;
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call builds a fresh combiner. combineLatest waits until both streams have emitted
         * once, then emits again on every later emission from either stream.
         */
        public final <JsonModel, DataModel> Observable<Result2<DataModel>> combineLatest(
                Observable<Result2<JsonModel>> assetDataObservable,
                Observable<Result2<JsonModel>> remoteDataObservable,
                CombineMapper<JsonModel, DataModel> combineMapper) {
            Intrinsics.checkParameterIsNotNull(assetDataObservable, "assetDataObservable");
            Intrinsics.checkParameterIsNotNull(remoteDataObservable, "remoteDataObservable");
            Intrinsics.checkParameterIsNotNull(combineMapper, "combineMapper");
            Observable<Result2<DataModel>> combined = Observable.combineLatest(
                    assetDataObservable,
                    remoteDataObservable,
                    new ResourceCombiner<>(combineMapper));
            Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026bineMapper)\n            )");
            return combined;
        }

    }
}
