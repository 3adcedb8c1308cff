// Stand-in for androidx.room:room-rxjava2 (not served): the two RxRoom members the DAOs call.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class RxRoom {

    private RxRoom() {
    }

    /** A Single that runs the query when subscribed; a null result is an EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(result);
                }
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }

    /** Runs the query now and again each time one of the tables changes. */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        // inTransaction is ignored here. The query runs on the subscribing thread, and then on the
        // thread that reports the invalidation, unlike room-rxjava2, which runs it on the
        // database's query or transaction executor.
        return Flowable.<T>create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitQuery(emitter, callable);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitQuery(emitter, callable);
        }, BackpressureStrategy.LATEST);
    }

    private static <T> void emitQuery(io.reactivex.FlowableEmitter<T> emitter, Callable<T> callable) {
        try {
            T result = callable.call();
            if (result != null) {
                emitter.onNext(result);
            }
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
