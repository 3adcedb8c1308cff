/*
 * Holds one int, 17, assigned in the static block.
 */
package app.resources2;

public class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 17;
    }
}
