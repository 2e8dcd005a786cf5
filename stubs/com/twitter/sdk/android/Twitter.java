// Stand-in for Twitter Kit's Twitter kit (not served here), made with the app's Twitter key.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Kit;

public class Twitter extends Kit {
    public Twitter(TwitterAuthConfig v_config) {
    }
}
