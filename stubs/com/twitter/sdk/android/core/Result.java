// Stand-in for Twitter Kit's Result (not served here): what a successful request gives.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T v_data) {
        data = v_data;
    }
}
