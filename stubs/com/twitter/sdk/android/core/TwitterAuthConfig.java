// Stand-in for Twitter Kit's TwitterAuthConfig (not served here): the app's key and secret, which
// would sign requests to Twitter's server; none is made here.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String v_key, String v_secret) {
    }
}
