/*
 * Robolectric tests for MainActivity's location and ride-request features: the "you are here" row
 * of the More list, the map camera and info window that follow GPS fixes, and the ride widget
 * whose pickup and drop-off come from the chosen stations, a searched place or the latest fix. The
 * static helpers build fixes, read TextViews, press the ride button and answer a place search.
 * MapPageTest and RoutePageTest helpers supply the started activity and the map page. Each test
 * follows one order: explanation dialog, permission request code 1, grant or refusal, then fixes
 * or results fed in through Robolectric shadows. The main looper is idled after each step so that
 * posted work has run before the asserts.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.uber.sdk.android.core.auth.AuthenticationError;
import com.uber.sdk.android.rides.RideRequestViewError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationUberTest {
    /**
     * One array serves both as the answer passed to onRequestPermissionsResult and as the expected
     * request; assertArrayEquals also checks its length and order.
     */
    private static final String[] FINE = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Builds a GPS-provider fix; the tests give a later fix a larger time (1000, then 2000).
     */
    static Location fix(double v_lat, double v_lng, long v_time) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(v_lat);
        l.setLongitude(v_lng);
        l.setTime(v_time);
        return l;
    }

    /**
     * The cast is unchecked: an id that is not a TextView throws ClassCastException, and an id not
     * in the layout throws NullPointerException.
     */
    static String text(Activity a, int v_id) {
        return ((TextView) a.findViewById(v_id)).getText().toString();
    }

    /**
     * getNextStartedActivityForResult removes the oldest unread launch from the shadow's queue, so
     * each call reads a fresh launch. Code 8 marks the ride request, and the returned data URI
     * carries the pickup and drop-off as query parameters.
     */
    static Uri requestRide(MainActivity a) {
        a.findViewById(R.id.uber_ride).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(8, r.requestCode);
        return r.intent.getData();
    }

    /**
     * Answers the search launch with the given code and data; v_data may be null, as in the
     * cancelled case.
     */
    static void sendPlace(MainActivity a, int v_result, Intent v_data) {
        a.findViewById(R.id.miSearch).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, v_result, v_data);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void youAreHereAsksPermissionThenShowsFixesOnMapAndUberPage() {
        MainActivity a = RoutePageTest.startWithRoute();
        GoogleMap map = MapPageTest.mapPage(a).getMap();
        a.findViewById(R.id.nav_more).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView more = a.findViewById(R.id.moreList);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so row 5 is
        // scrolled into view and laid out first.
        more.scrollToPosition(5);
        ShadowLooper.idleMainLooper();
        View here = more.findViewHolderForAdapterPosition(5).itemView;
        here.performClick();
        ShadowLooper.idleMainLooper();
        // The tap moves the pager to page 3, the map, before the permission is explained.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vpPager)).getCurrentItem());
        AlertDialog why = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.req_permission_location), shadowOf(why).getMessage());
        why.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        assertArrayEquals(FINE, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // The grant is recorded on the shadow application before the callback, so later permission
        // checks pass.
        shadowOf(a.getApplication()).grantPermissions(FINE);
        a.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_GRANTED});

        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(3.1390, 101.6869, 1000));
        here.performClick();
        ShadowLooper.idleMainLooper();
        // A delta of 0 means the camera target must equal the fix exactly.
        assertEquals(3.1390, map.getCameraPosition().target.latitude, 0);
        assertEquals("You are here", text(a, R.id.inStationName));
        assertTrue(text(a, R.id.inStationCode).startsWith("1. Muzium Negara"));
        assertEquals("You are here", text(a, R.id.uber_pickup));

        // simulateLocation reaches only listeners the activity has registered; the camera and the
        // nearest list follow the new fix to Bukit Bintang, which shows that updates are being
        // received.
        shadowOf(lm).simulateLocation(fix(3.1466, 101.7113, 2000));
        ShadowLooper.idleMainLooper();
        assertEquals(3.1466, map.getCameraPosition().target.latitude, 0);
        assertTrue(text(a, R.id.inStationCode).startsWith("1. Bukit Bintang"));
        // The ride URI carries the latitude in its Java string form, "3.1466".
        assertEquals("3.1466", requestRide(a).getQueryParameter("pickup[latitude]"));
    }

    @Test
    public void uberPickupIsFromStationOrPlaceDropOffIsToAndRideErrorsAreReported() {
        MainActivity a = RoutePageTest.startWithRoute();
        // Detail 0 is the From station and detail 1 the To station; their names fill the pickup
        // and drop-off views.
        StationObject from = a.getStationDetail(0), to = a.getStationDetail(1);
        assertEquals("KLCC", text(a, R.id.uber_pickup));
        assertEquals("Chan Sow Lin", text(a, R.id.uber_dropoff));
        Uri ride = requestRide(a);
        assertEquals("setPickup", ride.getQueryParameter("action"));
        // The expected value is String.valueOf of the stored double, so the URI must carry the
        // same string form.
        assertEquals(String.valueOf(from.getCoordinate().latitude), ride.getQueryParameter("pickup[latitude]"));
        assertEquals("KLCC", ride.getQueryParameter("pickup[nickname]"));
        assertEquals(String.valueOf(to.getCoordinate().latitude), ride.getQueryParameter("dropoff[latitude]"));
        assertEquals("Chan Sow Lin", ride.getQueryParameter("dropoff[nickname]"));

        // sendPlace presses the search button reached from the map page, so that page is opened
        // first.
        MapPageTest.mapPage(a);
        sendPlace(a, Activity.RESULT_OK, new Intent().putExtra("place_id", "PID1").putExtra("place_name", "KLCC Park")
                .putExtra("place_latitude", 3.1553).putExtra("place_longitude", 101.7143));
        // A found place replaces the station as the pickup, and the next ride URI uses its name
        // and latitude.
        assertEquals("KLCC Park", text(a, R.id.uber_pickup));
        ride = requestRide(a);
        assertEquals("KLCC Park", ride.getQueryParameter("pickup[nickname]"));
        assertEquals("3.1553", ride.getQueryParameter("pickup[latitude]"));

        // A cancelled ride whose result carries ride_request_error produces a toast naming the
        // error twice.
        a.findViewById(R.id.uber_ride).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("ride_request_error", RideRequestViewError.NO_ACCESS_TOKEN));
        assertEquals("Riderequest error NO_ACCESS_TOKEN NO_ACCESS_TOKEN", ShadowToast.getTextOfLatestToast());
        // An authentication_error extra is reported the same way, under a different prefix.
        a.findViewById(R.id.uber_ride).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("authentication_error", AuthenticationError.INVALID_CLIENT_ID));
        assertEquals("Auth error INVALID_CLIENT_ID INVALID_CLIENT_ID", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionMissingFixAndEmptyResultsChangeNothing() {
        MainActivity a = RoutePageTest.startWithRoute();
        MapFragment m = MapPageTest.mapPage(a);
        // Calls the same location path as the More row, without the list.
        a.performGetLocation();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        a.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // The refusal appears as a snackbar, read through the design library's snackbar_text id.
        assertEquals(a.getString(R.string.no_permission_location), text(a, android.support.design.R.id.snackbar_text));

        // Granted, but no fix known yet.
        shadowOf(a.getApplication()).grantPermissions(FINE);
        // No last known location has been set, so the snackbar reports last_location and no
        // nearest stations are computed.
        a.performGetLocation();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.last_location), text(a, android.support.design.R.id.snackbar_text));
        assertTrue(m.getNearestStation().isEmpty());

        // A cancelled place search and a ride request that ends without an error extra.
        sendPlace(a, Activity.RESULT_CANCELED, null);
        assertTrue(m.getNearestStation().isEmpty());
        assertEquals("KLCC", text(a, R.id.uber_pickup));
        a.findViewById(R.id.uber_ride).performClick();
        // A cancelled ride with no error extra shows nothing; the toast check holds because
        // snackbars are not toasts and no toast was shown earlier in this test.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        assertNull(ShadowToast.getLatestToast());
    }
}
