/*
 * Runs block only when the receiver is null. The receiver may be null, but a null block throws.
 */
package app.ext;

import kotlin.jvm.internal.Intrinsics;

public final class NullSafetyKt {
    public static final void ifNull(Object $this$ifNull, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        if ($this$ifNull == null) {
            block.invoke();
        }
    }
}
