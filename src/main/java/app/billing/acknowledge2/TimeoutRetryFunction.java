/*
 * Schedule for repeatWhen: the input emits once per completion of the source, and delaying each
 * emission by ten seconds pushes back the matching resubscription by that much.
 */
package app.billing.acknowledge2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class TimeoutRetryFunction<T, R> implements Function<Observable<Object>, ObservableSource<?>> {
    public static final TimeoutRetryFunction INSTANCE = new TimeoutRetryFunction();

    @Override
    public final Observable<Object> apply(Observable<Object> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.delay(10L, TimeUnit.SECONDS);
    }

    TimeoutRetryFunction() {
    }
}
