/*
 * Holds one dt0 created at class load and returns that same instance from each a() call.
 */
package e.f.b.b.h.a;

public final class ct0 {

    public static final dt0 a = new dt0();

    public static dt0 a() {
        return a;
    }

}
