// Stand-in for Twitter Kit's Tweet (not served here): one tweet of a timeline.
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final long id;
    public final String text;

    public Tweet(long v_id, String v_text) {
        id = v_id;
        text = v_text;
    }
}
