// Stand-in for Google Play services' exception of the same name, which is not served here.
package com.google.android.gms.common;

public final class GooglePlayServicesRepairableException extends Exception {
    public final int connectionStatusCode;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
    }
}
