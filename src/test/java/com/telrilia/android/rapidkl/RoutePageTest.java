/*
 * Checks MainActivity's route list after the test chooses a route from KJ10 to AG1SP11 by
 * answering MainActivity as a search screen would. One row is expanded, and then each action in
 * its menu is followed. Street View starts StreetActivity with the station's title and street
 * coordinates. Waze, with no matching app, only toasts. Google Maps, once an app is registered,
 * gets a google.navigation Intent. The small map moves the main pager to the Map page. The helpers
 * are static so other tests reuse them; StreetActivityTest uses addApp.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoutePageTest {
    /** Sets From (0) or To (1) the way SearchActivity answers MainActivity. */
    static void pick(MainActivity a, int v_id, String v_code) {
        // performSelect records a started activity, and receiveResult answers that same Intent, so
        // MainActivity matches the result to its own request. The result extra carries the station
        // code; sorted and 2sub carry the filter state.
        a.performSelect(v_id);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", v_code).putExtra("sorted", true).putExtra("2sub", "ALL"));
        // Idling runs any work the result posted before the next pick or assertion.
        ShadowLooper.idleMainLooper();
    }

    static MainActivity startWithRoute() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        pick(a, 0, "KJ10");
        pick(a, 1, "AG1SP11");
        return a;
    }

    static void layout(View v) {
        // Measures with exact 720 by 4000 pixel specs and lays out at the same bounds, so child
        // layout does not depend on the window's size.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 4000);
    }

    static void addApp(Activity a, String v_package, String v_scheme) throws Exception {
        // Registers an app activity that accepts ACTION_VIEW in the default category for the given
        // scheme. After this the package manager resolves Intents with that scheme to it; before,
        // queries for that scheme find nothing.
        ComponentName c = new ComponentName(v_package, v_package + ".Main");
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme(v_scheme);
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(c, f);
    }

    @Test
    public void rowExpandsToInterchangesMapStreetViewAndNavigationApps() throws Exception {
        MainActivity a = startWithRoute();
        a.findViewById(R.id.nav_route).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = a.findViewById(R.id.route_fragment);
        // Nine rows for this route; the count comes from the stations in the route tables.
        assertEquals(9, list.getAdapter().getItemCount());
        // Scrolling and idling make the list bind position 3, so findViewHolderForAdapterPosition
        // does not return null.
        list.scrollToPosition(3);
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        // The station at position 3 supplies the values expected in the Intents below.
        StationObject st = a.getRouteLine().get(3);
        assertEquals("Masjid Jamek", ((TextView) row.findViewById(R.id.routelist_name)).getText());

        // The first click opens the row: the menu becomes visible and the detail area gains child
        // views.
        row.findViewById(R.id.routelist_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row.findViewById(R.id.routelist_menu).getVisibility());
        assertTrue(((ViewGroup) row.findViewById(R.id.routelist_detail)).getChildCount() > 0);

        row.findViewById(R.id.mirStreet).performClick();
        Intent street = shadowOf(a).getNextStartedActivity();
        assertEquals(StreetActivity.class.getName(), street.getComponent().getClassName());
        assertEquals(st.getNameFull(), street.getStringExtra("2streettitle"));
        assertEquals(st.getStreetCoordinate().latitude, street.getDoubleExtra("2streetlat", 0), 0);
        assertEquals(st.getStreetCoordinate().longitude, street.getDoubleExtra("2streetlng", 0), 0);

        row.findViewById(R.id.mirWaze).performClick();
        // Nothing resolves Waze's Intent, so no activity starts and a toast is shown instead.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("No default app installed", ShadowToast.getTextOfLatestToast());

        addApp(a, "com.google.android.apps.maps", "google.navigation");
        row.findViewById(R.id.mirGoogleMaps).performClick();
        Intent nav = shadowOf(a).getNextStartedActivity();
        // The navigation target uses the station's coordinate, not the street coordinate sent to
        // StreetActivity, in the form q=lat,lng.
        assertEquals("google.navigation:q=" + st.getCoordinate().latitude + "," + st.getCoordinate().longitude, nav.getDataString());
        assertEquals("com.google.android.apps.maps", nav.getPackage());

        // The small map leads to the Map page, at this station's marker.
        row.findViewById(R.id.routelist_map).performClick();
        ShadowLooper.idleMainLooper();
        // Index 3 of the main pager is the Map page, and its info panel names the row's station.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vpPager)).getCurrentItem());
        assertEquals("Masjid Jamek", ((TextView) a.findViewById(R.id.inStationName)).getText());

        // A second click closes the row: the menu is hidden and the detail views are removed.
        row.findViewById(R.id.routelist_layout).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.routelist_menu).getVisibility());
        assertEquals(0, ((ViewGroup) row.findViewById(R.id.routelist_detail)).getChildCount());
    }
}
