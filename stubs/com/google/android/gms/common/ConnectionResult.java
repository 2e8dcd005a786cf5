// Stand-in for Google Play services' ConnectionResult: why a GoogleApiClient could not connect.
package com.google.android.gms.common;

public class ConnectionResult {
    private final String c_message;

    public ConnectionResult(String v_message) {
        c_message = v_message;
    }

    public String getErrorMessage() {
        return c_message;
    }
}
