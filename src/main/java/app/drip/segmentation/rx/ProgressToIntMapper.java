/*
 * Converts each Long progress tick to an Integer by a narrowing cast, with one shared stateless
 * instance serving every caller.
 */
package app.drip.segmentation.rx;

import f.a.b0.f_2;

public final class ProgressToIntMapper implements f_2<Long, Integer> {

    public static final ProgressToIntMapper INSTANCE = new ProgressToIntMapper();

    @Override
    public final Integer apply(Long it) {
        return (int) it.longValue();
    }
}
