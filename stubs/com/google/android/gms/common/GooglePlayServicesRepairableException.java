// Stand-in for Google Play services: thrown when the Play services app needs an update. The
// stand-ins need no such app, so nothing here throws it; callers catch it as they would on a device.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(int v_code, String v_message) {
        super(v_message + " (" + v_code + ")");
    }
}
