package e.i.picasso;

import app.cache.file.CurveFileResult;

import f.a.b0.g_2;

import h.o.c.h_2;

public final class ResultPredicate<T> implements g_2<CurveFileResult> {
    public static final ResultPredicate instance = new ResultPredicate();

    @Override
    public final boolean c(CurveFileResult it) {
        h_2.f(it, "it");
        // Accepts only success and cached results; every other result type is rejected.
        return it instanceof CurveFileResult.SuccessResult || it instanceof CurveFileResult.CachedResult;
    }
}
