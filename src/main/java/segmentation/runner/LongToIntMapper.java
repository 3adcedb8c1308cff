package segmentation.runner;

import f.a.b0.f_2;

import h.o.c.h_2;

public final class LongToIntMapper<T, R> implements f_2<Long, Integer> {

    public static final LongToIntMapper INSTANCE = new LongToIntMapper<>();

    @Override
    public final Integer apply(Long it) {
        h_2.e(it, "it");
        // The cast wraps above Integer.MAX_VALUE, for example 2147483648 becomes -2147483648.
        return (int) it.longValue();
    }
}
