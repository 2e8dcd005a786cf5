// Stand-in for Twitter Kit's TwitterException (not served here): a failed Twitter request.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String v_message) {
        super(v_message);
    }
}
