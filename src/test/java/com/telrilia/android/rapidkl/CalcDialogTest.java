/*
 * Tests of the fare calculator dialog, which the Fare page's floating button opens. startWith and
 * pick answer the SearchActivity launched by the From and To buttons with a station code. tapNext
 * drives the adults NumberPicker with real touch events, since the per-leg fares follow the
 * picker's value. The first test checks the leg fares after one leg's payment type and the adult
 * count change. The second checks that the button stays hidden until the pair has a route.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CalcDialogTest {
    /** Starts the app and picks From and To on the Fare page through SearchActivity's result. */
    static MainActivity startWith(String v_from, String v_to) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        pick(a, R.id.bfrom, v_from);
        pick(a, R.id.bto, v_to);
        return a;
    }

    static void pick(MainActivity a, int v_button, String v_code) {
        a.findViewById(v_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent search = shadowOf(a).getNextStartedActivity();
        // Replies to the search with the station code under "result"; idling afterwards lets the
        // page update before the next pick.
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("result", v_code).putExtra("sorted", true).putExtra("2sub", "ALL"));
        ShadowLooper.idleMainLooper();
    }

    static String text(View v_parent, int v_id) {
        return ((TextView) v_parent.findViewById(v_id)).getText().toString();
    }

    /** A tap below the middle of the wheel moves it one up; the next frame's draw runs the scroll. */
    private static void tapNext(NumberPicker v_np) {
        long t = SystemClock.uptimeMillis();
        // y sits 5 pixels above the bottom edge, in the lower half of the wheel, which is what
        // makes the tap step upward.
        int x = v_np.getWidth() / 2, y = v_np.getHeight() - 5;
        v_np.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v_np.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Moves the clock on one second so the scroll started by the tap reaches its end before
        // computeScroll applies it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v_np.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void totalsEveryLegForItsPayTypeTimesTheAdults() {
        // KLCC to Port Klang: a Kelana Jaya leg to KL Sentral, then a KTM leg
        MainActivity a = startWith("KJ10", "KD19");
        View fab = a.findViewById(R.id.fare_fab);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        RecyclerView legs = d.findViewById(R.id.calc_recycle);
        // There is one leg for the Kelana Jaya part and one for the KTM part.
        assertEquals(2, legs.getChildCount());
        assertEquals("RM 6.50", text(root, R.id.calc_total_fare));

        ((Spinner) legs.getChildAt(0).findViewById(R.id.calc_paytype)).setSelection(1);
        ShadowLooper.idleMainLooper();
        NumberPicker adults = d.findViewById(R.id.calc_adult_count);
        tapNext(adults);
        tapNext(adults);

        assertEquals("Cashless", ((Spinner) legs.getChildAt(0).findViewById(R.id.calc_paytype)).getSelectedItem());
        assertEquals("RM 4.20", text(legs.getChildAt(0), R.id.calc_adult_fare));
        assertEquals("RM 15.00", text(legs.getChildAt(1), R.id.calc_adult_fare));
        // 19.20 is the two adult fares added together: 4.20 + 15.00.
        assertEquals("RM 19.20", text(root, R.id.calc_total_fare));
    }

    @Test
    public void calculatorButtonOnlyForAPairWithARoute() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View fab = a.findViewById(R.id.fare_fab);
        assertNotEquals(View.VISIBLE, fab.getVisibility());
        pick(a, R.id.bfrom, "KJ10");
        // With only From set there is no pair yet, so the button stays hidden.
        assertNotEquals(View.VISIBLE, fab.getVisibility());
        // the same station on both sides is a warning, not a route
        pick(a, R.id.bto, "KJ10");
        // Lets any delayed UI work run for a second, so the check below sees the final state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(View.VISIBLE, fab.getVisibility());
    }
}
