package app.ext;

import h.o.c.h_2;

public final class RxExtensionsKt {
    /**
     * Does nothing when the argument is null or when g() returns true.
     */
    public static final void disposeIfActive(f.a.z.b $this$disposeIfActive) {
        if ($this$disposeIfActive != null && !$this$disposeIfActive.g()) {
            $this$disposeIfActive.i();
        }
    }

    /**
     * Passes disposable on to the receiver's b().
     */
    public static final void addDisposable(f.a.z.a $this$plusAssign, f.a.z.b disposable) {
        h_2.f($this$plusAssign, "$this$plusAssign");
        h_2.f(disposable, "disposable");
        $this$plusAssign.b(disposable);
    }
}
