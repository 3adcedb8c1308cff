/*
 * Two request codes: 12, and 17, which is five above it.
 */
package app.resources5;

public class ShareRequestCodes {
    public static final int REQUEST_CODE_PRIMARY = 11 + 1;
    public static final int REQUEST_CODE_SECONDARY = REQUEST_CODE_PRIMARY + 5;
}
