/*
 * Shows one operator account on the network chosen by SocialActivity: a Twitter SDK user timeline
 * in a ListView for Twitter, or the account's Facebook or Instagram page in a WebView. onCreate
 * creates the handle map, onViewCreated fills it from the adapter's arguments and calls refresh,
 * and refresh switches the visible view and loads content for the activity's current network. When
 * a WebView page reaches full progress, the fragment takes the next fragment off the activity's
 * shared refresh list and refreshes it, so queued pages load one after another.
 */
package com.telrilia.android.rapidkl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.twitter.sdk.android.tweetui.UserTimeline;

import java.util.HashMap;
import java.util.List;

public class SocialFragment extends Fragment
{

    private WebView c_webview;
    private HashMap<Constants.SOCIAL_TYPE, String> c_handle;
    private Callback<Tweet> c_callback;

    private ListView c_twitter;
    private SocialActivity c_activity;

    private ProgressBar c_progressbar;
    private LinearLayout c_social_layout;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // The host must be a SocialActivity, because refresh and the progress handler call back
        // into it for the network and the refresh queue.
        c_activity = (SocialActivity) context;

        Common.initTwitterApi(context);
    }

    private void initTwitter(String v_handle)
    {
        // Created once and reused across refreshes; only failures produce output, as a snackbar
        // with the exception text.
        if (c_callback == null)
        {
            c_callback = new Callback<Tweet>()
            {
                @Override
                public void success(Result<Tweet> result)
                {
                }

                @Override
                public void failure(TwitterException exception)
                {
                    snackbar(exception.toString());
                }
            };
        }

        // Each call builds a new timeline and adapter that replace the list's previous adapter, so
        // returning to Twitter reloads the feed for the handle.
        UserTimeline user_timeline = new UserTimeline.Builder().screenName(v_handle).build();
        final TweetTimelineListAdapter adapter = new
                TweetTimelineListAdapter.Builder(getContext())
                .setTimeline(user_timeline)
                .setOnActionCallback(c_callback)
                .build();

        c_twitter.setAdapter(adapter);
    }

    private void initSocial(String v_url)
    {
        // reset progress indicator
        c_progressbar.setProgress(0);

        // always clear Webview history
        c_webview.clearHistory();
        // load new URL
        c_webview.loadUrl(v_url);
    }

    /**
     * Returns early until onViewCreated has found the views, so calls made before the view exists
     * are dropped rather than failing.
     */
    protected void refresh()
    {
        if (c_twitter == null || c_webview == null)
        {
            return;
        }

        Constants.SOCIAL_TYPE pl_social = c_activity.getSocialType();

        // Exactly one of the timeline list and the WebView layout is visible: the list for
        // Twitter, the layout for the other networks.
        c_twitter.setVisibility((pl_social == Constants.SOCIAL_TYPE.TWITTER) ? View.VISIBLE : View.GONE);
        c_social_layout.setVisibility((pl_social == Constants.SOCIAL_TYPE.TWITTER) ? View.GONE : View.VISIBLE);

        // stop loading before switching
        c_webview.stopLoading();

        switch (pl_social)
        {
            case FACEBOOK:
                initSocial("https://www.facebook.com/" + c_handle.get(pl_social) + "/");
                break;

            case INSTAGRAM:
                initSocial("https://www.instagram.com/" + c_handle.get(pl_social) + "/");
                break;

            case TWITTER:
                // The WebView is hidden under Twitter but still gets an empty document, so an
                // earlier Facebook or Instagram page does not linger in it.
                initTwitter(c_handle.get(pl_social));
                initSocial("javascript:document.open();document.close();"); // to clear Web view
                break;
        }
    }

    protected WebView getWebView()
    {
        return c_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View v_view, Bundle v_savedInstance)
    {
        super.onViewCreated(v_view, v_savedInstance);

        c_twitter = v_view.findViewById(R.id.twitter);
        c_webview = v_view.findViewById(R.id.social);
        c_progressbar = v_view.findViewById(R.id.social_progress);

        c_social_layout = v_view.findViewById(R.id.social_layout);

        Bundle pl_bundle = getArguments();

        if (pl_bundle != null)
        {
            // Handles come only from the arguments; without them, the map stays empty and refresh
            // is not called here.
            c_handle.put(Constants.SOCIAL_TYPE.TWITTER, pl_bundle.getString(Constants.IN_TWITTER));
            c_handle.put(Constants.SOCIAL_TYPE.INSTAGRAM, pl_bundle.getString(Constants.IN_INSTAGRAM));
            c_handle.put(Constants.SOCIAL_TYPE.FACEBOOK, pl_bundle.getString(Constants.IN_FACEBOOK));

            refresh();
        }

        c_webview.getSettings().setJavaScriptEnabled(true);
        c_webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);

                c_progressbar.setProgress(newProgress);

                // At 100 the bar is reset and the activity's queue advances by one. The head entry
                // is removed before it is refreshed, so when that fragment's own load completes it
                // moves on to the next entry instead of refreshing itself again.
                if (newProgress == 100)
                {
                    List<SocialFragment> pl_list = c_activity.getFragmentRefresh();

                    c_progressbar.setProgress(0);

                    if (pl_list.size() > 0)
                    {
                        SocialFragment pl_frag = pl_list.get(0);

                        c_activity.getFragmentRefresh().remove(0);

                        pl_frag.refresh();
                    }
                }
            }
        });

        c_webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created here because onCreate runs before onViewCreated, which fills the map.
        c_handle = new HashMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_social, container, false);
    }

    protected void snackbar(String v_message)
    {
        // Anchored to the timeline list, which exists once onViewCreated has run.
        Snackbar pl_snackbar = Snackbar.make(c_twitter, v_message, Snackbar.LENGTH_LONG);

        pl_snackbar.setActionTextColor(Color.WHITE);
        pl_snackbar.show();
    }
}
