package app.filter.preview2;

import app.filter.state.Resource;

import f.a.b0.f_2;

import g.a.a.a.a.d.i_2;

import h.o.c.h_2;

/**
 * Returns the Resource's data unchanged. In GpuPreviewSource it follows PresentPredicate in the
 * same chain.
 */
public final class PresentValueExtractor<T, R> implements f_2<Resource<i_2>, i_2> {

    public static final PresentValueExtractor INSTANCE = new PresentValueExtractor();

    @Override
    public final i_2 apply(final Resource<i_2> it) {
        h_2.e(it, "it");

        return it.getData();
    }

}
