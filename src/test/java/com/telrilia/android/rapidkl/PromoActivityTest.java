/*
 * Drives the promotion screen under Robolectric, starting it from a row of MainActivity's More
 * list with the Intent that click sends. The three promotion pages load one after another: each
 * page starts only once the page before it reports full progress. The open-in-phone menu item
 * either starts an ACTION_VIEW Intent for the current tab's URL or, while that tab's page has
 * loaded nothing, shows a toast. The second test recreates the activity before any page finishes,
 * to check that the chain and the menu still work on the new instance.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {
    /**
     * Returns the controller, not the activity, so a test can recreate the screen.
     * getNextStartedActivity takes the Intent the row click recorded.
     */
    private static ActivityController<PromoActivity> open() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) m.findViewById(R.id.moreList)).findViewHolderForAdapterPosition(4).itemView.performClick();
        return Robolectric.buildActivity(PromoActivity.class, shadowOf(m).getNextStartedActivity()).setup();
    }

    private static WebView page(PromoActivity a, int v_index) {
        ViewPager pager = a.findViewById(R.id.pm_vp_pager);
        // The casts assume the pager's adapter is a FragmentPagerAdapter whose pages are
        // PromoFragment; any other type fails with ClassCastException.
        return ((PromoFragment) Common.getFragment(a.getSupportFragmentManager(), (FragmentPagerAdapter) pager.getAdapter(), pager, v_index)).getWebView();
    }

    /** The WebView host reports that a page has finished loading. */
    private static void loaded(WebView w) {
        // Robolectric's WebView loads nothing itself, so the chrome client the activity registered
        // is called directly.
        shadowOf(w).getWebChromeClient().onProgressChanged(w, 100);
    }

    @Test
    public void threePromotionPagesLoadInTurnAndOpenInPhone() {
        PromoActivity a = open().get();
        assertEquals(a.getString(R.string.url_promo_rapidkl), shadowOf(page(a, 0)).getLastLoadedUrl());
        // Page 1 has no URL until page 0 reports done, which shows the pages load in turn rather
        // than together.
        assertNull(shadowOf(page(a, 1)).getLastLoadedUrl());
        ((TabLayout) a.findViewById(R.id.pm_tabs)).getTabAt(1).select();
        // Idling lets the tab selection reach the pager before the menu item is clicked.
        ShadowLooper.idleMainLooper();
        shadowOf(a).clickMenuItem(R.id.miOpenPhone);
        // Tab 1 is current but its page has loaded nothing yet, so the item only toasts and starts
        // nothing.
        assertEquals("Web not ready", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        loaded(page(a, 0));
        assertEquals(a.getString(R.string.url_promo_ktm), shadowOf(page(a, 1)).getLastLoadedUrl());
        assertNull(shadowOf(page(a, 2)).getLastLoadedUrl());
        loaded(page(a, 1));
        assertEquals(a.getString(R.string.url_promo_klia), shadowOf(page(a, 2)).getLastLoadedUrl());
        shadowOf(a).clickMenuItem(R.id.miOpenPhone);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Tab 1 is still current, so its URL opens, not that of page 2, which loaded last.
        assertEquals(a.getString(R.string.url_promo_ktm), web.getDataString());
    }

    @Test
    public void aRecreatedScreenGoesOnLoadingAndOpening() {
        ActivityController<PromoActivity> c = open();
        // Recreating before page 0 finishes checks that the new instance still starts page 1 once
        // page 0 reports done.
        c.recreate();
        PromoActivity a = c.get();
        loaded(page(a, 0));
        assertEquals(a.getString(R.string.url_promo_ktm), shadowOf(page(a, 1)).getLastLoadedUrl());
        shadowOf(a).clickMenuItem(R.id.miOpenPhone);
        // No tab was chosen, so the first tab's URL opens, and its page has loaded, so no toast
        // blocks it.
        assertEquals(a.getString(R.string.url_promo_rapidkl), shadowOf(a).getNextStartedActivity().getDataString());
    }
}
