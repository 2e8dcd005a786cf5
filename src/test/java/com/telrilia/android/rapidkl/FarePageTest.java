/*
 * Drives MainActivity's Fare page through its buttons. search answers a SearchActivity launch with
 * a station code. history opens the recent-stations dialog, which From shows once there is
 * history. texts flattens a view tree into its TextView texts for compact comparisons. The first
 * test covers history order, favourites and the dialog's search button. The second covers the
 * route summary, the via choice, swap, and clear with undo, taking the expected concession figures
 * from the routing.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** Fare page: choosing stations (history dialog) and what the page shows for a pair. */
@RunWith(RobolectricTestRunner.class)
public class FarePageTest {
    /**
     * Each test gets a fresh MainActivity, since JUnit builds a new instance for each test method.
     */
    private MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps v_view and answers the SearchActivity it starts with v_code; returns its request code. */
    private int search(View v_view, String v_code) {
        v_view.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult it = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), it.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(it.intent, Activity.RESULT_OK, new Intent().putExtra("result", v_code).putExtra("sorted", true).putExtra("2sub", "ALL"));
        ShadowLooper.idleMainLooper();
        // The request code is 1 for From and 2 for To, as the tests assert.
        return it.requestCode;
    }

    private String text(int v_id) {
        return ((TextView) a.findViewById(v_id)).getText().toString();
    }

    private static String texts(View v) {
        // Walks depth first: a TextView, a Button included, adds its text and a "|", and any other
        // leaf adds nothing, so a row reads like "Gombak|KJ1|".
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private HistoryDialog history() {
        a.findViewById(R.id.bfrom).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is found by its fragment tag; this is null if From went straight to the
        // search.
        return (HistoryDialog) a.getSupportFragmentManager().findFragmentByTag("HistoryDialog");
    }

    @Test
    public void choosesFromHistoryWithFavourite() {
        // With no history yet, From goes straight to SearchActivity, which search() asserts.
        assertEquals(1, search(a.findViewById(R.id.bfrom), "KJ1"));
        // With history, From opens the dialog; its button goes on to the search.
        DialogFragment d = history();
        assertEquals("Gombak|KJ1|", texts(d.getDialog().findViewById(R.id.historyList)));
        // The dialog's search button starts the same From search (code 1) and closes the dialog.
        assertEquals(1, search(d.getDialog().findViewById(R.id.history_search), "KJ10"));
        assertFalse(d.isAdded());
        assertEquals("KLCC", text(R.id.bfrom));

        d = history();
        RecyclerView list = d.getDialog().findViewById(R.id.historyList);
        // Newest first: KLCC, picked last, comes before Gombak.
        assertEquals("KLCC|KJ10|Gombak|KJ1|", texts(list));
        View gombak = list.getChildAt(1);
        ((ViewGroup) gombak.findViewById(R.id.search_interchange)).getChildAt(0).performClick();
        gombak.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Gombak", text(R.id.bfrom));
        assertFalse(d.isAdded());

        // The favourite comes first next time, with its heart set.
        list = history().getDialog().findViewById(R.id.historyList);
        assertEquals("Gombak|KJ1|KLCC|KJ10|", texts(list));
        // The favourite sits at index 0 of getHistory(0) with its flag set, and the other entry's
        // flag stays clear.
        assertTrue(a.getHistory(0).get(0).getIsFav());
        assertFalse(a.getHistory(0).get(1).getIsFav());
    }

    @Test
    public void showsRouteViaSwapClearAndFares() {
        assertEquals(1, search(a.findViewById(R.id.bfrom), "KJ1"));
        assertEquals(2, search(a.findViewById(R.id.bto), "MR4"));
        assertEquals("Gombak", text(R.id.bfrom));
        assertEquals("Hang Tuah", text(R.id.bto));
        // Gombak to Hang Tuah by the first via takes 18 stations and 41 minutes.
        assertEquals("Stations\n18", text(R.id.route_count));
        assertEquals("Duration\n41 min", text(R.id.route_time));
        assertEquals(View.VISIBLE, a.findViewById(R.id.via_layout).getVisibility());
        RecyclerView fares = a.findViewById(R.id.fareList);
        String card = texts(fares.getChildAt(0));
        assertTrue(card, card.contains("Gombak|KL Sentral (KJ15)|Kelana Jaya Line towards Putra Heights|"));
        assertTrue(card, card.contains("Payment type|Fare|Discount period|Token|"));
        StationRouting r = a.getRouting().get(0);
        // The expected concession row takes the first routing's costs at index 4, normal then
        // discount, in the default-locale format, so the check follows the fare data.
        assertTrue(card, card.contains(String.format(Locale.getDefault(), "Concession|RM %1.2f|RM %1.2f|",
                r.getCost(Constants.COST_TYPE.NORMAL).get(4), r.getCost(Constants.COST_TYPE.DISCOUNT).get(4))));

        // Choosing the second via routes through Masjid Jamek, giving 16 stations.
        a.findViewById(R.id.via_2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Stations\n16", text(R.id.route_count));
        assertTrue(texts(fares.getChildAt(0)).contains("Gombak|Masjid Jamek (KJ13)|"));

        // Swap turns the pair round and goes back to the first via.
        a.findViewById(R.id.miSwap).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Hang Tuah", text(R.id.bfrom));
        assertEquals("Gombak", text(R.id.bto));
        assertTrue(((RadioButton) a.findViewById(R.id.via_1)).isChecked());
        assertEquals("Stations\n18", text(R.id.route_count));

        // Drawer "clear" asks first, then offers undo.
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.miClear, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.from), text(R.id.bfrom));
        assertEquals(a.getString(R.string.to), text(R.id.bto));
        assertEquals(0, fares.getAdapter().getItemCount());
        // The snackbar's undo restores both stations and recomputes the route, back to 18
        // stations.
        a.findViewById(android.support.design.R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Hang Tuah", text(R.id.bfrom));
        assertEquals("Gombak", text(R.id.bto));
        assertEquals("Stations\n18", text(R.id.route_count));
    }
}
