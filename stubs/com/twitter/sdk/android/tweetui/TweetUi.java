// Stand-in for Twitter Kit's TweetUi kit (not served here): the timeline views (see
// TweetTimelineListAdapter).
package com.twitter.sdk.android.tweetui;

import io.fabric.sdk.android.Kit;

public class TweetUi extends Kit {
}
