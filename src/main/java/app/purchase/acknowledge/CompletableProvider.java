/*
 * Wraps an already built Completable as a Callable so that Completable.defer gets back this same
 * instance each time the deferred source is subscribed.
 */
package app.purchase.acknowledge;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

public final class CompletableProvider<V> implements Callable<CompletableSource> {

    /** Completable object */
    public final Completable completable;

    public CompletableProvider(Completable completable) {
        this.completable = completable;
    }

    @Override
    public final Completable call() {
        return completable;
    }
}
