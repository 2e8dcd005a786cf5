/*
 * Starts SocialActivity from rows of MainActivity's More list and checks its pager tabs. Row 1
 * opens Facebook, where four pages load the operators' Facebook URLs. There, selecting a tab
 * retitles the action bar and points open-in-phone at that tab's URL, and Home finishes with the
 * chosen site and network as result extras. Row 0 opens Twitter, where tab 3 shows a timeline
 * ListView backed by the Twitter kit's adapter, the web layout is hidden and the menu has no
 * open-in-phone item.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SocialActivityTest {
    /** Opens the More page row as a user would and starts SocialActivity with the Intent it sent. */
    private static SocialActivity open(int v_row) {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) m.findViewById(R.id.moreList)).findViewHolderForAdapterPosition(v_row).itemView.performClick();
        SocialActivity a = Robolectric.buildActivity(SocialActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        // Idling lets work the activity posted during start finish before the pages are read.
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static SocialFragment page(SocialActivity a, int v_index) {
        ViewPager pager = a.findViewById(R.id.tw_vp_pager);
        // Same lookup as for the promotion pages; the cast fails if the pager holds another
        // fragment type.
        return (SocialFragment) Common.getFragment(a.getSupportFragmentManager(), (FragmentPagerAdapter) pager.getAdapter(), pager, v_index);
    }

    @Test
    public void facebookTabsShowTheOperatorsPagesAndOpenInPhone() {
        SocialActivity a = open(1);
        String[] pages = {"myrapid", "MRTMalaysia", "ktmberhad", "KLIAekspres"};
        // All four tabs have loaded their pages already, not only the current one.
        for (int i = 0; i < 4; i++) {
            assertEquals("https://www.facebook.com/" + pages[i] + "/", shadowOf(page(a, i).getWebView()).getLastLoadedUrl());
        }
        ((TabLayout) a.findViewById(R.id.tw_tabs)).getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        // The title's handle differs from the page name in the URL; the URL uses ktmberhad.
        assertEquals("Facebook @ktm_berhad", a.getSupportActionBar().getTitle());
        shadowOf(a).clickMenuItem(R.id.miOpenPhone);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.facebook.com/ktmberhad/", web.getDataString());
        // Home finishes the activity with RESULT_OK and the site and network extras checked below.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("FACEBOOK", shadowOf(a).getResultIntent().getStringExtra("2social"));
        assertEquals("RAPIDKL", shadowOf(a).getResultIntent().getStringExtra("2net"));
    }

    @Test
    public void twitterShowsTheTimelineListWithoutOpenInPhone() {
        SocialActivity a = open(0);
        assertEquals("Twitter @MyRapidKL", a.getSupportActionBar().getTitle());
        // getView returns the fragment's root view, which already exists because open idled the
        // looper after setup.
        View v = page(a, 3).getView();
        ListView timeline = v.findViewById(R.id.twitter);
        assertEquals(View.VISIBLE, timeline.getVisibility());
        assertTrue(timeline.getAdapter() instanceof TweetTimelineListAdapter);
        assertEquals(View.GONE, v.findViewById(R.id.social_layout).getVisibility());
        Toolbar bar = a.findViewById(android.support.v7.appcompat.R.id.action_bar);
        // The item is absent from the action bar menu rather than hidden, since findItem returns
        // null only when no such item exists.
        assertNull(bar.getMenu().findItem(R.id.miOpenPhone));
    }
}
