// Stand-in for Google Play services: thrown when the Play services app is missing. The stand-ins
// need no such app, so nothing here throws it; callers catch it as they would on a device.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(int v_code) {
        super("Google Play services not available: " + v_code);
    }
}
