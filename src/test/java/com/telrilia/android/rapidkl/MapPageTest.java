/*
 * Robolectric tests of MainActivity's map page: one marker per route station, the map type switch,
 * the timed play through the markers, long-press nearest stations, the NearestDialog rows,
 * choosing a nearest station as To, and place-search results with their photo loading. The static
 * helpers mapPage, info and tapInfoWindow are also used by LocationUberTest. The second test
 * checks that a photo failure is reported only by a dialog that is still showing, including one
 * rebuilt by activity recreation.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapPageTest {
    /**
     * The map page is adapter item 3, the same index the pager reports when the map is shown.
     */
    static MapFragment mapPage(MainActivity a) {
        a.findViewById(R.id.nav_map).performClick();
        ShadowLooper.idleMainLooper();
        return (MapFragment) ((SectionsPagerAdapter) ((ViewPager) a.findViewById(R.id.vpPager)).getAdapter()).getItem(3);
    }

    static String info(MainActivity a, int v_id) {
        return ((TextView) a.findViewById(v_id)).getText().toString();
    }

    /**
     * Clicks the first child of map_container, then looks the dialog up by its tag; returns null
     * if none was added.
     */
    static NearestDialog tapInfoWindow(MainActivity a) {
        ((ViewGroup) a.findViewById(R.id.map_container)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        return (NearestDialog) a.getSupportFragmentManager().findFragmentByTag("NearestDialog");
    }

    @Test
    public void routeMarkersMapTypesPlayLongPressPlaceSearchAndNearestDialog() {
        MainActivity a = RoutePageTest.startWithRoute();
        MapFragment m = mapPage(a);
        GoogleMap map = m.getMap();
        List<StationObject> route = a.getRouteLine();
        Menu bar = ((BottomNavigationViewEx) a.findViewById(R.id.navigation)).getMenu();
        // One marker per station on the route.
        assertEquals(route.size(), m.getMarker_array().size());
        // The first bar item's title names the current map type: "Normal", then "Hybrid" after
        // miMap.
        assertEquals("Normal", bar.getItem(0).getTitle());

        a.findViewById(R.id.miMap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        assertEquals("Hybrid", bar.getItem(0).getTitle());

        // Play: the camera goes to each marker in turn (2 s) and shows its window (1 s pause).
        a.findViewById(R.id.miPlay).performClick();
        assertEquals(R.drawable.ic_pause_black_24dp, shadowOf(bar.getItem(1).getIcon()).getCreatedFromResId());
        // By the timings above, 5100 ms covers 2 s plus 1 s at the first marker and 2 s more to
        // reach the second, with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(route.get(1).getCoordinate().latitude, map.getCameraPosition().target.latitude, 0);
        assertEquals(route.get(1).getName(), info(a, R.id.inStationName));
        // Sixty seconds is enough to finish the route; at the end the icon returns to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        LatLng last = route.get(route.size() - 1).getCoordinate();
        assertEquals(last.latitude, map.getCameraPosition().target.latitude, 0);
        assertEquals(route.get(route.size() - 1).getName(), info(a, R.id.inStationName));
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shadowOf(bar.getItem(1).getIcon()).getCreatedFromResId());

        // Long press at the camera target: "you are here" and the three nearest stations.
        a.findViewById(R.id.map_container).performLongClick();
        assertEquals("You are here", info(a, R.id.inStationName));
        assertEquals(3, m.getNearestStation().size());
        // The text is a numbered list, from "1. " down to "\n3. ".
        assertTrue(info(a, R.id.inStationCode).startsWith("1. ") && info(a, R.id.inStationCode).contains("\n3. "));

        NearestDialog d = tapInfoWindow(a);
        View v = d.getView();
        v.findViewById(R.id.nearest_detail_lay).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The camera target was the last station, formatted "%f,%f" in the US locale, so six
        // decimals with dot separators.
        assertEquals(String.format(Locale.US, "%f,%f", last.latitude, last.longitude), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Coordinates copied to the clipboard", ShadowToast.getTextOfLatestToast());
        // The peg row launches an activity whose 2streettitle extra is the info window's title.
        v.findViewById(R.id.nearest_peg_lay).performClick();
        assertEquals("You are here", shadowOf(a).getNextStartedActivity().getStringExtra("2streettitle"));

        // A nearest station (the list is by name: Miharja last) chosen as To.
        RecyclerView near = v.findViewById(R.id.nearestList);
        // Lays out the list so that its child views exist to click.
        RoutePageTest.layout(near);
        near.getChildAt(2).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // List item 1 followed by OK sets the To side, which becomes AG2.
        shadowOf(choose.getListView()).performItemClick(1);
        choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("AG2", a.getStationDetail(1).getCodeString());
        // The markers are rebuilt to match the new route.
        assertEquals(a.getRouteLine().size(), m.getMarker_array().size());

        // Place search (request 7); its place shows on the map, its photos fail without a server.
        a.findViewById(R.id.miSearch).performClick();
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("place_id", "PID1")
                .putExtra("place_name", "KLCC Park").putExtra("place_latitude", 3.1553).putExtra("place_longitude", 101.7143));
        ShadowLooper.idleMainLooper();
        assertEquals("KLCC Park", info(a, R.id.inStationName));
        assertEquals(3.1553, map.getCameraPosition().target.latitude, 0);
        d = tapInfoWindow(a);
        // The photo view is shown, and the failed fetch is reported in a toast that names the
        // place id.
        assertEquals(View.VISIBLE, d.getView().findViewById(R.id.nearest_photo).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("PID1"));
    }

    @Test
    public void placePhotosAreNotReportedAfterClosingAndLoadAgainInARecreatedDialog() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        mapPage(a);
        a.findViewById(R.id.miSearch).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("place_id", "PID2")
                .putExtra("place_name", "KLCC Park").putExtra("place_latitude", 3.1553).putExtra("place_longitude", 101.7143));
        ShadowLooper.idleMainLooper();
        FragmentManager fm = a.getSupportFragmentManager();

        // Closed before its photos fail: nothing is reported.
        ((ViewGroup) a.findViewById(R.id.map_container)).getChildAt(0).performClick();
        // Running pending transactions attaches the dialog so it can be found and dismissed.
        fm.executePendingTransactions();
        ((NearestDialog) fm.findFragmentByTag("NearestDialog")).dismiss();
        fm.executePendingTransactions();
        // Resetting the toasts, then idling to let the fetch fail, means any toast counted comes
        // from the closed dialog.
        ShadowToast.reset();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());

        // Recreated while its photos load: the new dialog asks for them itself.
        ((ViewGroup) a.findViewById(R.id.map_container)).getChildAt(0).performClick();
        fm.executePendingTransactions();
        // The recreated activity restores the dialog, and the PID2 failure toast comes from that
        // new instance.
        c.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("PID2"));
    }
}
