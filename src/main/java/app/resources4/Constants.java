/*
 * Holds one int set in a static block, so callers read it at runtime.
 */
package app.resources4;

public class Constants {

    public static final int constant_value;

    static {
        constant_value = 0x00000011;
    }

}
