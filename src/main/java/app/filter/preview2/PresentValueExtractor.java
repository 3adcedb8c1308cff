/*
 * Stateless mapper that unwraps a Resource into its GPUImageFilter through getData().
 * GpuPreviewSource applies it after PresentPredicate, so it only sees successful Resources, and
 * one shared INSTANCE is reused.
 */
package app.filter.preview2;

import app.filter.state.Resource;

import io.reactivex.functions.Function;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.jvm.internal.Intrinsics;

public final class PresentValueExtractor<T, R> implements Function<Resource<GPUImageFilter>, GPUImageFilter> {

    public static final PresentValueExtractor INSTANCE = new PresentValueExtractor();

    @Override
    public final GPUImageFilter apply(final Resource<GPUImageFilter> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return it.getData();
    }

}
