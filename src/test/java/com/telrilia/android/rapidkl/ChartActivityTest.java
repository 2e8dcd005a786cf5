/*
 * Tests of the chart screen, which lists stations for an origin and turns a confirmed row into a
 * From,To pair. drawerChart sets From on MainActivity through a search reply and launches the
 * chart from the drawer; choose taps a row and returns the dialog it opens. A result travels as a
 * "result" extra of two comma-joined codes, origin first, and MainActivity applies it to both
 * buttons. A cancelled dialog or a plain back leaves that extra unset. The select menu replaces
 * the origin through SearchActivity, even when the chart started without one.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {
    private static View row(RecyclerView v_list, int v_pos) {
        v_list.scrollToPosition(v_pos);
        // Idling after the scroll lets layout bind the holder that the next line looks up.
        ShadowLooper.idleMainLooper();
        return v_list.findViewHolderForAdapterPosition(v_pos).itemView;
    }

    private static String text(View v, int v_id) {
        return ((TextView) v.findViewById(v_id)).getText().toString();
    }

    /** MainActivity with From = v_from (picked through the search result), and the chart started from the drawer. */
    private static ShadowActivity.IntentForResult drawerChart(MainActivity m, String v_from) {
        // With null the From button is left unset, which gives a chart with no origin.
        if (v_from != null) {
            m.findViewById(R.id.bfrom).performClick();
            shadowOf(m).receiveResult(shadowOf(m).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("result", v_from).putExtra("sorted", true).putExtra("2sub", "ALL"));
        }
        ((NavigationView) m.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.miChart, 0);
        return shadowOf(m).getNextStartedActivityForResult();
    }

    private static AlertDialog choose(RecyclerView v_list, int v_pos) {
        row(v_list, v_pos).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void choosingAStationSetsBothStations() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult r = drawerChart(m, "KJ10");
        // MainActivity starts the chart with request code 0.
        assertEquals(0, r.requestCode);
        ChartActivity a = Robolectric.buildActivity(ChartActivity.class, r.intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("KLCC", a.getSupportActionBar().getTitle());
        RecyclerView list = a.findViewById(R.id.chartList);
        assertEquals("KJ1", text(row(list, 0), R.id.id_code));
        // After miSort, row 0 is Abdullah Hukum instead of KJ1, so sorting changes the row order.
        shadowOf(a).clickMenuItem(R.id.miSort);
        AlertDialog d = choose(list, 0);
        assertEquals("Abdullah Hukum", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The result joins the origin and the chosen code: KJ10, then KJ17.
        assertEquals("KJ10,KJ17", shadowOf(a).getResultIntent().getStringExtra("result"));

        shadowOf(m).receiveResult(r.intent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        // One result sets both buttons: KJ10 shows as KLCC and KJ17 as Abdullah Hukum.
        assertEquals("KLCC", text(m.getWindow().getDecorView(), R.id.bfrom));
        assertEquals("Abdullah Hukum", text(m.getWindow().getDecorView(), R.id.bto));
    }

    @Test
    public void selectPicksAnotherOriginThroughSearch() {
        // Started directly, with the origin in "2from" instead of a launch from MainActivity.
        Intent it = new Intent().putExtra("2from", "KJ10").putExtra("sorted", true);
        ChartActivity a = Robolectric.buildActivity(ChartActivity.class, it).setup().get();
        shadowOf(a).clickMenuItem(R.id.miSelect);
        ShadowActivity.IntentForResult s = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), s.intent.getComponent().getClassName());
        // AG1SP11 becomes the new origin, so the title and the dialog's From both read Chan Sow
        // Lin.
        shadowOf(a).receiveResult(s.intent, Activity.RESULT_OK, new Intent().putExtra("result", "AG1SP11").putExtra("sorted", true));
        assertEquals("Chan Sow Lin", a.getSupportActionBar().getTitle());
        AlertDialog d = choose((RecyclerView) a.findViewById(R.id.chartList), 0);
        // This dialog names both ends, while the sorted case above shows only the destination.
        assertEquals("From: Chan Sow Lin\nTo: Gombak", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // In the default order row 0 is KJ1, so the pair becomes AG1SP11,KJ1.
        assertEquals("AG1SP11,KJ1", shadowOf(a).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void noChoiceChangesNothing() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult r = drawerChart(m, "KJ10");
        ChartActivity a = Robolectric.buildActivity(ChartActivity.class, r.intent).setup().get();
        RecyclerView list = a.findViewById(R.id.chartList);
        row(list, 9).performClick();
        // Tapping row 9 opens no dialog, so the latest alert is still null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Cancel closes the dialog but leaves the screen open.
        choose(list, 0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // Back returns a result intent with no "result", so MainActivity keeps its stations.
        assertNull(shadowOf(a).getResultIntent().getStringExtra("result"));
        shadowOf(m).receiveResult(r.intent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("KLCC", text(m.getWindow().getDecorView(), R.id.bfrom));
        // To keeps the button's default label.
        assertEquals("To", text(m.getWindow().getDecorView(), R.id.bto));

        // Without a From station the chart is empty.
        a = Robolectric.buildActivity(ChartActivity.class, drawerChart(Robolectric.buildActivity(MainActivity.class).setup().get(), null).intent).setup().get();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.chartList)).getAdapter().getItemCount());
        // ... until an origin is chosen through select.
        shadowOf(a).clickMenuItem(R.id.miSelect);
        ShadowActivity.IntentForResult s = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(s.intent, Activity.RESULT_OK, new Intent().putExtra("result", "KJ10").putExtra("sorted", true));
        // After the select reply the title and the first row match the KJ10 case above.
        assertEquals("KLCC", a.getSupportActionBar().getTitle());
        assertEquals("KJ1", text(row((RecyclerView) a.findViewById(R.id.chartList), 0), R.id.id_code));
    }
}
