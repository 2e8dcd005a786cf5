// Stand-in for Google Play services' PendingResult: a result that is handed to its callback
// through the main looper, as the Play services app would answer.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {
    private final R c_result;

    public PendingResult(R v_result) {
        c_result = v_result;
    }

    public void setResultCallback(final ResultCallback<? super R> v_callback) {
        new Handler(Looper.getMainLooper()).post(() -> v_callback.onResult(c_result));
    }
}
