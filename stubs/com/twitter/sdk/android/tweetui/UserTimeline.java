// Stand-in for Twitter Kit's UserTimeline (not served here): the tweets of one account, which
// live on Twitter's server and can't be fetched here.
package com.twitter.sdk.android.tweetui;

public class UserTimeline {
    public static class Builder {
        public Builder screenName(String v_screenname) {
            return this;
        }

        public UserTimeline build() {
            return new UserTimeline();
        }
    }

    private UserTimeline() {
    }
}
