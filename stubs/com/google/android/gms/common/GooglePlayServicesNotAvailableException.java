// Stand-in for Google Play services' GooglePlayServicesNotAvailableException (not the real
// library): thrown when Play services are missing on the device.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    /**
     * Takes no error code, unlike the real exception, which carries an errorCode.
     */
    public GooglePlayServicesNotAvailableException() {
        super("Google Play services are not available");
    }
}
