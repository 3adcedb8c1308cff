/*
 * Implements Future by forwarding cancel, both get forms, isCancelled and isDone to the future a
 * subclass returns from i(), while extending lq1.
 */
package e.f.b.b.h.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class cs1<V> extends lq1 implements Future<V> {
    // The future that every call below is forwarded to.
    public abstract Future<? extends V> i();

    /**
     * i() is called anew in each method, so a subclass that returns a different future later sends
     * later calls to that one.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return i().cancel(mayInterruptIfRunning);
    }

    public V get() throws InterruptedException, ExecutionException {
        return i().get();
    }

    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return i().get(timeout, unit);
    }

    public boolean isCancelled() {
        return i().isCancelled();
    }

    public boolean isDone() {
        return i().isDone();
    }
}
