/*
 * Shows one promo page in a WebView with a progress bar and drives the step-by-step loading of the
 * activity's pages. When this page's progress reaches 100, it takes the head of the activity's
 * queue, removes it and calls refresh on it. refresh loads the URL from that fragment's arguments,
 * and that fragment continues the chain when it finishes. Only a fragment whose arguments set
 * IN_LOADNOW starts itself in onViewCreated. The host must be a PromoActivity, because onAttach
 * casts the context to it.
 */
package com.telrilia.android.rapidkl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.List;

public class PromoFragment extends Fragment
{
    private ProgressBar c_progressbar;
    private WebView c_webview;
    private PromoActivity c_activity;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // A host of any other type throws ClassCastException here.
        c_activity = (PromoActivity)context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstance)
    {
        super.onViewCreated(view, savedInstance);

        c_webview = view.findViewById(R.id.promo);
        c_progressbar = view.findViewById(R.id.progressbar);

        WebSettings webSettings = c_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        c_webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                // Returning false lets this WebView follow links itself rather than passing them
                // to another app.
                return false;
            }
        });

        c_webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                super.onProgressChanged(view, progress);

                c_progressbar.setProgress(progress);

                // Once this page has loaded, start loading the next pending page
                if ( progress == 100)
                {
                    List<PromoFragment> list = c_activity.getFragmentRefresh();

                    // Resets the bar after a finished load so the next load starts from empty.
                    c_progressbar.setProgress(0);

                    // An empty queue means every page has been started, so later 100 events on
                    // this page do nothing. While entries remain, each 100 event removes exactly
                    // one.
                    if ( list.size() > 0)
                    {
                        PromoFragment f = list.get(0);

                        c_activity.getFragmentRefresh().remove(0);

                        f.refresh();
                    }
                }
            }
        });

        if ( getArguments().getBoolean(Constants.IN_LOADNOW))
        {
            refresh();
        }
    }

    /**
     * Needs onViewCreated to have run, since c_webview is only set there.
     */
    protected void refresh()
    {
        String s_url = getArguments().getString(Constants.IN_PROMO);

        c_webview.loadUrl(s_url);
    }

    /**
     * Null until this fragment's view has been created.
     */
    protected WebView getWebView()
    {
        return c_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_promo, container, false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle b)
    {
        super.onActivityCreated(b);
    }
}
