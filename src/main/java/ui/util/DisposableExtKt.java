/*
 * Disposes an RxJava Disposable only when it is non-null and not already disposed, so a field that
 * was never assigned can be passed as is.
 */
package ui.util;

import org.jetbrains.annotations.Nullable;

import io.reactivex.disposables.Disposable;

public final class DisposableExtKt {

    public static final void dispose(@Nullable Disposable $this$dispose) {
        if ($this$dispose != null && !$this$dispose.isDisposed()) {
            $this$dispose.dispose();
        }
    }
}
