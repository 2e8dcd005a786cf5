/*
 * Robolectric tests of the bus screen, which the drawer launches for a result with a route group.
 * Tapping a route and then two of its stops fills the zone and fare fields. The group chosen on
 * the screen goes back to MainActivity and is sent again on the next launch. The helpers scroll a
 * list and drain the main looper so the wanted row has a bound holder before it is tapped.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BusActivityTest {
    private static View row(RecyclerView v_list, int v_pos) {
        v_list.scrollToPosition(v_pos);
        ShadowLooper.idleMainLooper();
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so a
        // position past the end of the list makes this throw.
        return v_list.findViewHolderForAdapterPosition(v_pos).itemView;
    }

    private static String text(Activity a, int v_id) {
        return ((TextView) a.findViewById(v_id)).getText().toString();
    }

    private static ShadowActivity.IntentForResult drawerBus(MainActivity m) {
        ((NavigationView) m.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.miBus, 0);
        return shadowOf(m).getNextStartedActivityForResult();
    }

    @Test
    public void twoTappedStopsGiveTheFareAndTheChosenGroupComesBackNextTime() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult r = drawerBus(m);
        // Request code 4 and the AMPANG group are what the first launch carries, before any group
        // has been chosen.
        assertEquals(4, r.requestCode);
        assertEquals("AMPANG", r.intent.getStringExtra("2busroute"));
        BusActivity a = Robolectric.buildActivity(BusActivity.class, r.intent).setup().get();
        RecyclerView routes = a.findViewById(R.id.bus_route_list);
        assertEquals(15, routes.getAdapter().getItemCount());

        row(routes, 0).performClick();
        assertEquals("300", text(a, R.id.header_no));
        RecyclerView stops = a.findViewById(R.id.bus_route_detail_list);
        row(stops, 0).performClick();
        // Stops 0 and 16 of route 300 give the Zone 3 - Zone 2 pair with its adult and concession
        // fares.
        row(stops, 16).performClick();
        assertEquals("Zone 3 - Zone 2", text(a, R.id.busfare_zone));
        assertEquals("RM 1.90", text(a, R.id.busfare_adult));
        assertEquals("RM 0.90", text(a, R.id.busfare_concession));

        a.findViewById(R.id.broute_lpersekutuan).performClick();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // The two activities are built separately, so BusActivity's result is handed to
        // MainActivity by hand.
        shadowOf(m).receiveResult(r.intent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        // The group tapped above, broute_lpersekutuan, is sent as LEBUH_PSKTN on the next launch.
        assertEquals("LEBUH_PSKTN", drawerBus(m).intent.getStringExtra("2busroute"));
    }

    @Test
    public void aThirdTapStartsAgainAndBackLeavesTheStopsFirst() {
        Intent it = new Intent().putExtra("2busroute", "AMPANG");
        BusActivity a = Robolectric.buildActivity(BusActivity.class, it).setup().get();
        RecyclerView routes = a.findViewById(R.id.bus_route_list);
        RecyclerView stops = a.findViewById(R.id.bus_route_detail_list);
        row(routes, 0).performClick();
        row(stops, 0).performClick();
        // After a single stop only the first zone is set, and the fare shows a dash.
        assertEquals("Zone 3 - ", text(a, R.id.busfare_zone));
        assertEquals("RM -", text(a, R.id.busfare_adult));
        row(stops, 31).performClick();
        // Taps on 0 and 31 made a pair, so this third tap starts a new one with stop 16 alone,
        // which lies in Zone 2 as in the first test.
        row(stops, 16).performClick();
        assertEquals("Zone 2 - ", text(a, R.id.busfare_zone));
        assertEquals("RM -", text(a, R.id.busfare_adult));

        // The first back leaves the stop list for the route list and clears the zone pair without
        // finishing the screen.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(View.VISIBLE, routes.getVisibility());
        assertEquals(View.GONE, stops.getVisibility());
        assertEquals(" - ", text(a, R.id.busfare_zone));
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // No group was tapped, so the result returns the group the screen was started with.
        assertEquals("AMPANG", shadowOf(a).getResultIntent().getStringExtra("2busroute"));

        // The PJ02 row shows PJ02's stops.
        a = Robolectric.buildActivity(BusActivity.class, new Intent().putExtra("2busroute", "LEBUH_PSKTN")).setup().get();
        routes = a.findViewById(R.id.bus_route_list);
        int pj02 = 0;
        while (!"PJ02".equals(((TextView) row(routes, pj02).findViewById(R.id.busroute_no)).getText().toString())) pj02++;
        row(routes, pj02).performClick();
        assertEquals("PJ02", text(a, R.id.header_no));
        View stop = row((RecyclerView) a.findViewById(R.id.bus_route_detail_list), 1);
        // A PJ02 stop at position 1 shows that the detail list was refilled for the tapped route.
        assertEquals("LRT Asia Jaya", ((TextView) stop.findViewById(R.id.busroute_from)).getText().toString());
    }
}
