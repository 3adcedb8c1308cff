/*
 * RxJava disposal helpers. disposeIfActive accepts null and skips a Disposable that is already
 * disposed. addDisposable registers a non-null Disposable with a CompositeDisposable, which
 * disposes it together with the composite.
 */
package app.ext;

import kotlin.jvm.internal.Intrinsics;

public final class RxExtensionsKt {
    public static final void disposeIfActive(io.reactivex.disposables.Disposable $this$disposeIfActive) {
        if ($this$disposeIfActive != null && !$this$disposeIfActive.isDisposed()) {
            $this$disposeIfActive.dispose();
        }
    }

    public static final void addDisposable(io.reactivex.disposables.CompositeDisposable $this$plusAssign, io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter($this$plusAssign, "$this$plusAssign");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        $this$plusAssign.add(disposable);
    }
}
