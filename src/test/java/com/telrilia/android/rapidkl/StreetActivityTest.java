/*
 * Checks StreetActivity through its open-in-phone menu item. With no app for google.streetview it
 * toasts and starts nothing; once one is registered it opens that package at the given latitude.
 * Dragging the pegman on the map changes the location that opens. A recreated activity keeps the
 * dragged location, and one recreated before its map is ready falls back to the starting
 * coordinates.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StreetActivityTest {
    private static Intent openInPhone(StreetActivity s) {
        shadowOf(s).clickMenuItem(R.id.miOpenPhone);
        // Returns null when the click started nothing, as in the toast case.
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void pegmanDragMovesPanoramaWhichOpensInPhone() throws Exception {
        // The extras Common.performStreet sends.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), StreetActivity.class)
                .putExtra("2streettitle", "Dang Wangi").putExtra("2streetlat", 3.156181).putExtra("2streetlng", 101.703008);
        ActivityController<StreetActivity> c = Robolectric.buildActivity(StreetActivity.class, it).setup();
        StreetActivity s = c.get();
        ShadowLooper.idleMainLooper();
        assertEquals("Dang Wangi", s.getSupportActionBar().getTitle());
        assertNull(openInPhone(s));
        assertEquals("No streetview apps installed", ShadowToast.getTextOfLatestToast());

        RoutePageTest.addApp(s, "com.google.android.apps.maps", "google.streetview");
        Intent open = openInPhone(s);
        Uri at = open.getData();
        assertEquals("com.google.android.apps.maps", open.getPackage());
        // Splitting the scheme-specific part on = and comma leaves the latitude at index 1, as in
        // key=lat,lng.
        assertEquals(3.156181, Double.parseDouble(at.getSchemeSpecificPart().split("[=,]")[1]), 1e-9);

        // Long press on the pegman (at the map's centre), then drag it: the panorama follows.
        View map = s.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock one second with the finger still down makes the touch a long press
        // before the move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The move of 20 pixels each way drags the pegman, and the following UP ends the drag.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, x + 20, y + 20, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, x + 20, y + 20, 0));
        ShadowLooper.idleMainLooper();
        Uri dragged = openInPhone(s).getData();
        // Any change of location shows the drag reached the panorama.
        assertNotEquals(at, dragged);

        // Recreated, it opens where the pegman was left.
        c.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(dragged, openInPhone(c.get()).getData());

        // Recreated before its map is ready (no pegman yet), it still opens at the station.
        c = Robolectric.buildActivity(StreetActivity.class, it).create().start().resume();
        c.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals("Dang Wangi", c.get().getSupportActionBar().getTitle());
        assertEquals(at, openInPhone(c.get()).getData());
    }
}
