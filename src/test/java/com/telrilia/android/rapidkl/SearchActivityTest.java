/*
 * Walks SearchActivity end to end. MainActivity's To button starts it for a result. The test then
 * filters by network and line, toggles the sort, types a query, feeds in a voice result, taps a
 * station and hands the result back to MainActivity. codes reads the station code shown in each
 * laid-out row, in order, so each step is checked by the codes that remain. The last part checks
 * that MainActivity keeps the returned filter for its next search while sending sorted as false.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private static String codes(RecyclerView v_list) {
        // measure(0, 0) passes UNSPECIFIED specs, and the explicit 1000 by 10000 layout then binds
        // the short filtered lists here as children.
        v_list.measure(0, 0);
        v_list.layout(0, 0, 1000, 10000);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < v_list.getChildCount(); i++) {
            b.append(((TextView) v_list.getChildAt(i).findViewById(R.id.search_listrow_code)).getText()).append(' ');
        }
        // trim drops the trailing space, so an empty list gives an empty string.
        return b.toString().trim();
    }

    @Test
    public void filtersSortsHearsAndReturnsStation() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.bto).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(m).getNextStartedActivityForResult();
        // The To button uses request code 2, and MainActivity matches the returned result by it.
        assertEquals(2, sent.requestCode);
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, sent.intent).setup().get();
        RecyclerView list = s.findViewById(R.id.search_list);

        // Network, then line; names first, codes after the sort button.
        s.findViewById(R.id.sc_klia).performClick();
        assertEquals("KLIA Transit", ((Button) s.findViewById(R.id.subline_2)).getText().toString());
        s.findViewById(R.id.subline_2).performClick();
        // Before sorting, rows follow name order; the sort button switches them to code order.
        assertEquals("KLT02 KLT01 KLT06 KLT05 KLT03 KLT04", codes(list));
        s.findViewById(R.id.sc_sort).performClick();
        assertEquals("KLT01 KLT02 KLT03 KLT04 KLT05 KLT06", codes(list));

        s.findViewById(R.id.sc_rapidkl).performClick();
        ((SearchView) s.findViewById(R.id.searchv)).setQuery("sentral", false);
        // The query filters by station name within the RapidKL network chosen just before.
        assertEquals("KJ15 MR1", codes(list));

        // Voice input: none on the device, then a recogniser whose words become the query.
        s.findViewById(R.id.id_voice).performClick();
        // No activity resolves the recognizer Intent yet, so the button toasts and starts nothing.
        assertEquals(s.getString(R.string.speech_not_support), ShadowToast.getTextOfLatestToast());
        Intent speak = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // A bare ResolveInfo is enough for the package manager to report a recognizer for the
        // Intent.
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(speak, new ResolveInfo());
        s.findViewById(R.id.id_voice).performClick();
        ShadowActivity.IntentForResult heard = shadowOf(s).getNextStartedActivityForResult();
        // Request code 100 marks the speech result, and the recognized word then becomes the
        // query.
        assertEquals(100, heard.requestCode);
        shadowOf(s).receiveResult(heard.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("masjid"))));
        assertEquals("KJ13 SP7", codes(list));

        // Child 1 is SP7. Tapping it finishes the screen with RESULT_OK, the code, and the network
        // and line filter joined by a comma.
        list.getChildAt(1).performClick();
        assertTrue(s.isFinishing());
        Intent result = shadowOf(s).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("SP7", result.getStringExtra("result"));
        assertEquals("RAPIDKL,ALL", result.getStringExtra("2sub"));

        // MainActivity takes the station as To and hands the filter to the next search.
        shadowOf(m).receiveResult(sent.intent, shadowOf(s).getResultCode(), result);
        assertEquals("Masjid Jamek", ((TextView) m.findViewById(R.id.bto)).getText().toString());
        m.findViewById(R.id.bfrom).performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals("RAPIDKL,ALL", next.getStringExtra("2sub"));
        // The default of true would come back if the extra were missing, so this shows sorted is
        // sent as false.
        assertEquals(false, next.getBooleanExtra("sorted", true));
    }
}
