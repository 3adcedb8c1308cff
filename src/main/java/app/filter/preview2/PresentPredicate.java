/*
 * Stateless filter for loader results that lets through only Resources whose isSuccess() is true;
 * one shared INSTANCE serves every call.
 */
package app.filter.preview2;

import app.filter.state.Resource;

import io.reactivex.functions.Predicate;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.jvm.internal.Intrinsics;

public final class PresentPredicate<T> implements Predicate<Resource<GPUImageFilter>> {

    public static final PresentPredicate INSTANCE = new PresentPredicate();

    @Override
    public final boolean test(Resource<GPUImageFilter> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isSuccess();
    }

}
