/*
 * Filter FileBoxRequestHandler applies to the download stream: it passes success and cached
 * results and drops every other CurveFileResult.
 */
package e.i.picasso;

import app.cache.file.CurveFileResult;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPredicate<T> implements Predicate<CurveFileResult> {
    public static final ResultPredicate instance = new ResultPredicate();

    @Override
    public final boolean test(CurveFileResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it instanceof CurveFileResult.SuccessResult || it instanceof CurveFileResult.CachedResult;
    }
}
