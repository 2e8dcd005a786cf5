// Stand-in for Google Play services' Status: a status code (0 or less is success) and a message.
package com.google.android.gms.common.api;

public final class Status implements Result {
    private final int c_code;
    private final String c_message;

    public Status(int v_code, String v_message) {
        c_code = v_code;
        c_message = v_message;
    }

    public boolean isSuccess() {
        return c_code <= 0;
    }

    public int getStatusCode() {
        return c_code;
    }

    public String getStatusMessage() {
        return c_message;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
