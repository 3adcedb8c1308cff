/*
 * Disposes an RxJava Disposable, doing nothing when it is null or already disposed.
 */
package app.ui.util2;

import io.reactivex.disposables.Disposable;

public final class DisposableExtensionsKt {
    public static final void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
