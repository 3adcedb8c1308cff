/*
 * Completion callback that turns a finished Completable into a success Resource carrying Unit,
 * then completes the emitter.
 */
package app.purchase.acknowledge;

import app.billing.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

import kotlin.Unit;

public final class CompleteAction implements Action {

    /** Emitter reference */
    public final ObservableEmitter emitter;

    public CompleteAction(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        // Skips both signals once the downstream has disposed, so nothing is pushed into a dead
        // emitter.
        if (!emitter.isDisposed()) {
            emitter.onNext(Resource.Companion.success(Unit.INSTANCE));
            emitter.onComplete();
        }
    }
}
