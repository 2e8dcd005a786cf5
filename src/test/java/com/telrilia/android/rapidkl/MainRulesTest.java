/*
 * Robolectric tests of the rules behind MainActivity's station choice, history and permissions.
 * The choose helper answers a performSelect launch with a station code plus sorted=false and
 * 2sub="MRT,ALL", the values the restore test expects to come back. history renders the From
 * history, and toggleHearts taps hearts in the From history dialog. Shared state outside the
 * activity matters: preferences written on stop carry over to the next activity in the same test,
 * and favourite flags live on Station objects shared across tests.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Start (save and restore), permissions, and the rules MainActivity's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly created,
     * started and resumed activity.
     */
    private ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity a = c.get();

    /** Asks for a station for v_side as the Fare page does and answers with v_code. */
    private void choose(int v_side, String v_code) {
        // Side 0 is From and side 1 is To.
        a.performSelect(v_side);
        ShadowActivity.IntentForResult it = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(it.intent, Activity.RESULT_OK, new Intent().putExtra("result", v_code)
                .putExtra("sorted", false).putExtra("2sub", "MRT,ALL"));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gives the pair as "from-to" codes, for example "KJ1-MR4".
     */
    private String pair(MainActivity v_a) {
        return v_a.getStationDetail(0).getCodeString() + "-" + v_a.getStationDetail(1).getCodeString();
    }

    /**
     * Lists the From history codes in order, marks favourites with "*", and trims the trailing
     * space, for example "KJ1* KJ3 KJ2".
     */
    private String history() {
        StringBuilder b = new StringBuilder();
        for (StationObject s : a.getHistory(0)) {
            b.append(s.getCodeString()).append(s.getIsFav() ? "* " : " ");
        }
        return b.toString().trim();
    }

    /** Opens the From history dialog, taps the hearts of the given rows and closes it. */
    private void toggleHearts(int... v_rows) {
        // The bfrom button opens the dialog tagged HistoryDialog.
        a.findViewById(R.id.bfrom).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("HistoryDialog");
        RecyclerView list = d.getDialog().findViewById(R.id.historyList);
        // Row indexes are RecyclerView child positions in the order the dialog opened with; in the
        // history test, rows 0 and 3 of "KJ1* KJ7 KJ6 KJ5 KJ4" are KJ1 and KJ5. The heart is the
        // first child of each row's search_interchange group.
        for (int row : v_rows) {
            ((ViewGroup) list.getChildAt(row).findViewById(R.id.search_interchange)).getChildAt(0).performClick();
        }
        d.getDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pairSettingsAndHistoryComeBackAfterStopAndFromSavedState() {
        choose(0, "KJ1");
        choose(1, "MR4");
        toggleHearts(0);
        Bundle state = new Bundle();
        // Stopping the activity lets it persist its choices; the bundle captures the same state
        // separately.
        c.saveInstanceState(state).pause().stop();

        // Built without a bundle, this activity can only read what the stopped one stored.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing preferences after the first restart leaves the bundle as the only source for
        // the recreated activity.
        restarted.getPreferences(Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        for (MainActivity n : new MainActivity[]{restarted, recreated}) {
            // KJ1 is shown as Gombak and MR4 as Hang Tuah, with 18 stations on the route.
            assertEquals("Gombak", ((TextView) n.findViewById(R.id.bfrom)).getText().toString());
            assertEquals("Hang Tuah", ((TextView) n.findViewById(R.id.bto)).getText().toString());
            assertEquals("Stations\n18", ((TextView) n.findViewById(R.id.route_count)).getText().toString());
            assertEquals("KJ1", n.getHistory(0).get(0).getCodeString());
            assertEquals("MR4", n.getHistory(1).get(0).getCodeString());
            // One favourite, the hearted KJ1, on the From side.
            assertEquals(1, n.getFavourite(0));
            n.performSelect(0);
            Intent search = shadowOf(n).getNextStartedActivity();
            assertEquals("MRT,ALL", search.getStringExtra("2sub"));
            // The default passed here is true, so false proves that the stored sort setting was
            // sent.
            assertEquals(false, search.getBooleanExtra("sorted", true));
        }
    }

    @Test
    public void kliaPicksKeepBothSidesOnOneLine() {
        // Two express stops stay exactly as chosen.
        choose(0, "KLE01");
        choose(1, "KLE02");
        assertEquals("KLE01-KLE02", pair(a));
        // Transit-only stop: the express side moves to its transit station.
        choose(1, "KLT03");
        assertEquals("KLT01-KLT03", pair(a));
        // An express pick against a transit-only stop becomes the transit station.
        choose(0, "KLE01");
        assertEquals("KLT01-KLT03", pair(a));
        // A transit stop against a transit stop keeps both sides: KLT01-KLT06.
        choose(1, "KLT06");
        assertEquals("KLT01-KLT06", pair(a));
        // An express pick moves the other side to its express station.
        choose(0, "KLE02");
        assertEquals("KLE02-KLE03", pair(a));
        // KJ1 is not a KLIA code, so the To side keeps KLE03.
        choose(0, "KJ1");
        assertEquals("KJ1-KLE03", pair(a));
    }

    @Test
    public void historyKeepsFavouritesFirstAndAtMostFive() {
        // The heart is kept on the shared Station objects, which outlive the other tests' activities.
        List<StationObject> all = new ArrayList<>();
        Station.newInstance().getNetworkList(all, Constants.NET.ALL);
        for (StationObject s : all) {
            s.setIsFav(false);
        }
        // Each new pick goes to the front, giving "KJ3 KJ2 KJ1".
        for (String s : new String[]{"KJ1", "KJ2", "KJ3"}) {
            choose(0, s);
        }
        assertEquals("KJ3 KJ2 KJ1", history());
        // Row 2 is KJ1; once hearted, it moves ahead of the other entries.
        toggleHearts(2);
        assertEquals("KJ1* KJ3 KJ2", history());
        // Five entries at most, favourite first. KJ4 to KJ7 push out KJ2 and then KJ3, and the
        // repeated KJ6 is not added again and keeps its place behind KJ7.
        for (String s : new String[]{"KJ4", "KJ5", "KJ6", "KJ7", "KJ6"}) {
            choose(0, s);
        }
        assertEquals("KJ1* KJ7 KJ6 KJ5 KJ4", history());
        assertEquals(1, a.getFavourite(0));
        // Every pick was on the From side, so the To history stays empty.
        assertEquals(0, a.getHistory(1).size());
        toggleHearts(0, 3);
        assertEquals("KJ5* KJ1 KJ7 KJ6 KJ4", history());
    }

    @Test
    public void emptyOrUnknownResultsChangeNothing() {
        choose(0, "KJ1");
        choose(1, "MR4");
        a.performSelect(0);
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        // A real SearchActivity is built from the sent intent; the KLIA tab is tapped and back is
        // pressed, and whatever it returns is delivered.
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, sent.intent).setup().get();
        s.findViewById(R.id.sc_klia).performClick();
        s.onBackPressed();
        Intent back = shadowOf(s).getResultIntent();
        shadowOf(a).receiveResult(sent.intent, shadowOf(s).getResultCode(), back);
        // A cancelled result on request 1 and an OK result on request 3 both carry KJ10, and
        // neither may change anything.
        a.onActivityResult(1, Activity.RESULT_CANCELED, new Intent().putExtra("result", "KJ10"));
        a.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("result", "KJ10"));
        ShadowLooper.idleMainLooper();
        assertEquals("KJ1-MR4", pair(a));
        // KJ10 never reached the history, which holds only KJ1.
        assertEquals(1, a.getHistory(0).size());
        a.performSelect(0);
        // The KLIA tab tap was not kept: the next search still sends MRT,ALL.
        assertEquals("MRT,ALL", shadowOf(a).getNextStartedActivity().getStringExtra("2sub"));
    }

    @Test
    public void permissionsAreExplainedThenRequested() {
        // Location, from More -> "you are here".
        a.findViewById(R.id.nav_more).performClick();
        RecyclerView more = a.findViewById(R.id.moreList);
        // Measuring and laying out at 1000 by 10000 binds row 5 without scrolling.
        more.measure(0, 0);
        more.layout(0, 0, 1000, 10000);
        View here = more.findViewHolderForAdapterPosition(5).itemView;
        here.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.req_permission_location), shadowOf(ask).getMessage());
        // The negative button closes the explanation without requesting anything.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(a).getLastRequestedPermission());
        here.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Location is requested with code 1.
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.no_permission_location),
                ((TextView) a.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());

        // Storage, from the drawer's "save image"; a grant carries on saving. A fresh activity,
        // as no system here answers the first request, which blocks the next one.
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) b.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.miSaveImage, 0);
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(b.getString(R.string.req_permission_external_storage), shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Storage is requested with code 2.
        assertEquals(2, shadowOf(b).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(b).getLastRequestedPermission().requestedPermissions[0]);
        // An interrupted request (no results) is a refusal.
        b.onRequestPermissionsResult(2, new String[0], new int[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(b.getString(R.string.no_permission_external_storage),
                ((TextView) b.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // Clears earlier launches so the next one read comes from the save.
        shadowOf(b).clearNextStartedActivities();
        // A temporary directory stands in as external storage so that the save has somewhere to
        // write.
        Path storage = RuntimeEnvironment.getTempDirectory().create("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        shadowOf(b.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        Intent view = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());

        // An unknown permission is not asked for.
        a.getPermission(3);
        // assertSame proves that the latest dialog is still the storage one, so code 3 showed
        // nothing.
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
    }
}
