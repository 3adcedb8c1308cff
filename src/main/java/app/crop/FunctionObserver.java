/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each change passes the new value
 * straight to the stored callback.
 */
package app.crop;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver<T> implements Observer<T> {
    public final Function1<? super T, Unit> callback;

    public FunctionObserver(Function1<? super T, Unit> callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        // Throws if the callback returns null instead of Unit, which a Java lambda is able to do.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }
}
