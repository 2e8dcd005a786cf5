// Stand-in for Twitter Kit's TweetTimelineListAdapter (not served here): a list adapter over a
// timeline's tweets, one text row each. The timeline lives on Twitter's server, which can't be
// reached here, so no tweet arrives, the list stays empty and no row action reaches the callback.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.List;

public class TweetTimelineListAdapter extends BaseAdapter {
    public static class Builder {
        private final Context c_context;

        public Builder(Context v_context) {
            c_context = v_context;
        }

        public Builder setTimeline(UserTimeline v_timeline) {
            return this;
        }

        public Builder setOnActionCallback(Callback<Tweet> v_callback) {
            return this;
        }

        public TweetTimelineListAdapter build() {
            return new TweetTimelineListAdapter(c_context);
        }
    }

    private final Context c_context;
    private final List<Tweet> c_tweets = new ArrayList<>();

    private TweetTimelineListAdapter(Context v_context) {
        c_context = v_context;
    }

    @Override
    public int getCount() {
        return c_tweets.size();
    }

    @Override
    public Tweet getItem(int v_position) {
        return c_tweets.get(v_position);
    }

    @Override
    public long getItemId(int v_position) {
        return getItem(v_position).id;
    }

    @Override
    public View getView(int v_position, View v_convert, ViewGroup v_parent) {
        TextView text = v_convert instanceof TextView ? (TextView) v_convert : new TextView(c_context);
        text.setText(getItem(v_position).text);
        return text;
    }
}
