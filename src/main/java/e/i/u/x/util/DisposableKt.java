/*
 * Disposes an Rx disposable only when it is non-null and not yet disposed.
 */
package e.i.u.x.util;

public final class DisposableKt {

    public static final void dispose(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
