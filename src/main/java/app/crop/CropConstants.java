/*
 * Two int values assigned in the static block, so not compile-time constants.
 */
package app.crop;

public class CropConstants {
    public static final int EDGE_INSET;
    public static final int HANDLE_SIZE;

    static {
        HANDLE_SIZE = 8;
        EDGE_INSET = 17;
    }
}
