package e.i.u.x.util;

public final class DisposableKt {

    /**
     * Accepts null; i() is called only while g() returns false.
     */
    public static final void dispose(f.a.z.b disposable) {
        if (disposable != null && !disposable.g()) {
            disposable.i();
        }
    }
}
