/*
 * Singleton RxJava predicate that the background load chain uses so only resources whose isSuccess
 * is true reach the subscriber; any other resource is dropped without notice, and a null resource
 * throws instead of returning false.
 */
package com.elvalia.imagedriplib;

import app.drip.DripResource;
import app.background.bitmap2.BackgroundBitmapResult;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only successful background bitmap results.
 */
final class BackgroundSuccessFilter<T> implements Predicate<DripResource<BackgroundBitmapResult>> {

    static final BackgroundSuccessFilter INSTANCE = new BackgroundSuccessFilter();

    @Override
    public final boolean test(DripResource<BackgroundBitmapResult> dripResource) {
        Intrinsics.checkParameterIsNotNull(dripResource, "it");

        return dripResource.isSuccess();
    }
}
