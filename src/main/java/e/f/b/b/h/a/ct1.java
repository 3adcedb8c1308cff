/*
 * Declares an empty final class with no fields or methods.
 */
package e.f.b.b.h.a;

public final class ct1 {}
