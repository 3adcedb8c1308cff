/*
 * Singleton RxJava predicate that the mask load chain uses so only resources whose isSuccess is
 * true reach handleBitmapResult; a null resource throws from the parameter check instead of
 * returning false.
 */
package com.elvalia.imagedriplib;

import app.drip.DripResource;
import drip.bitmap.DripBitmapResult;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only successful drip bitmap results.
 */
final class DripSuccessFilter<T> implements Predicate<DripResource<DripBitmapResult>> {

    static final DripSuccessFilter INSTANCE = new DripSuccessFilter();

    @Override
    public final boolean test(DripResource<DripBitmapResult> dripResource) {
        Intrinsics.checkParameterIsNotNull(dripResource, "it");

        return dripResource.isSuccess();
    }
}
