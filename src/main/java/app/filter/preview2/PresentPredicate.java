package app.filter.preview2;

import app.filter.state.Resource;

import f.a.b0.g_2;

import g.a.a.a.a.d.i_2;

import h.o.c.h_2;

/**
 * Accepts a Resource only when isSuccess() is true. INSTANCE is shared and holds no state.
 */
public final class PresentPredicate<T> implements g_2<Resource<i_2>> {

    public static final PresentPredicate INSTANCE = new PresentPredicate();

    @Override
    public final boolean c(Resource<i_2> it) {
        h_2.e(it, "it");
        return it.isSuccess();
    }

}
