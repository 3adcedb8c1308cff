/*
 * Error callback that turns a Throwable from a Completable into an error Resource, with Unit data
 * and the throwable, then completes the emitter, so failures arrive as values rather than through
 * onError.
 */
package app.purchase.acknowledge;

import app.billing.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler<T> implements Consumer<Throwable> {

    /** Emitter reference */
    public final ObservableEmitter emitter;

    public ErrorHandler(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Throwable it) {
        if (!emitter.isDisposed()) {
            ObservableEmitter currentEmitter = emitter;
            Resource.ResourceFactory resourceFactory = Resource.Companion;
            Unit data = Unit.INSTANCE;
            // A null throwable fails here with a null-pointer exception, before anything is
            // emitted.
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            Throwable error = it;
            currentEmitter.onNext(resourceFactory.error(data, error));
            emitter.onComplete();
        }
    }
}
