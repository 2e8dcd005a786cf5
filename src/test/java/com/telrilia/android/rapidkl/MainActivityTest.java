/*
 * Checks that MainActivity starts with a five-page ViewPager bound to its bottom bar: each bar
 * item selects its page, the titles agree, each page's view holds its key widget, and moving the
 * pager checks the matching item.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithFivePagesTiedToTheBottomBar() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vpPager);
        BottomNavigationViewEx bar = a.findViewById(R.id.bnve);
        assertEquals(5, pager.getAdapter().getCount());
        int[] views = {R.id.fareList, R.id.route_fragment, R.id.uber_ride, R.id.navigation, R.id.moreList};
        // Going from item 4 down to 0 makes each tap leave the page chosen by the previous one.
        for (int i = 4; i >= 0; i--) {
            a.findViewById(bar.getMenu().getItem(i).getItemId()).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pager.getAdapter().getPageTitle(i), bar.getMenu().getItem(i).getTitle());
            assertNotNull(((SectionsPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(views[i]));
        }
        // The tie works in reverse as well: setting the pager in code checks bar item 3.
        pager.setCurrentItem(3);
        assertEquals(true, bar.getMenu().getItem(3).isChecked());
    }
}
