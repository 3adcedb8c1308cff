package app.ext;

import h.i_2;
import h.o.c.h_2;

public final class NullSafetyKt {
    /**
     * Runs block only when the receiver is null. Otherwise it does nothing.
     */
    public static final void ifNull(Object $this$ifNull, h.o.b.a<i_2> block) {
        h_2.f(block, "block");
        if ($this$ifNull == null) {
            block.invoke();
        }
    }
}
