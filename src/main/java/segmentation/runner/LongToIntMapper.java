/*
 * Converts each Long from the progress ticker to an Integer by plain narrowing; the ticker only
 * produces 0 to 99.
 */
package segmentation.runner;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LongToIntMapper<T, R> implements Function<Long, Integer> {

    public static final LongToIntMapper INSTANCE = new LongToIntMapper<>();

    @Override
    public final Integer apply(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (int) it.longValue();
    }
}
