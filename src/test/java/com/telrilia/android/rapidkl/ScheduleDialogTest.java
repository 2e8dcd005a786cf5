package com.telrilia.android.rapidkl;

import static com.telrilia.android.rapidkl.CalcDialogTest.startWith;
import static com.telrilia.android.rapidkl.CalcDialogTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScheduleDialogTest {
    private static Dialog openSchedule(MainActivity a) {
        a.findViewById(R.id.routelist_schedule_layout).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsKliaDeparturesWithTheirArrival() {
        // KL Sentral to KLIA2 on the KLIA Ekspres: every day's first train leaves at 5:00
        Dialog d = openSchedule(startWith("KLE01", "KLE03"));
        assertEquals(View.GONE, d.findViewById(R.id.timePicker).getVisibility());
        RecyclerView list = d.findViewById(R.id.timescheduleList);
        View first = list.getChildAt(0);
        assertEquals("1.", text(first, R.id.sch_item));
        assertEquals(" 5:00 am", text(first, R.id.sch_from));
        assertEquals(" 5:33 am", text(first, R.id.sch_to));
        // rows fill the list, so the times stand under their headers
        assertEquals(list.getWidth(), first.getWidth());
    }

    @Test
    public void arrivalForAChosenDepartureTime() {
        // KLCC to Chan Sow Lin runs at intervals: the user picks the departure time
        Dialog d = openSchedule(startWith("KJ10", "AG1SP11"));
        TimePicker time = d.findViewById(R.id.timePicker);
        assertEquals(View.VISIBLE, time.getVisibility());
        time.setHour(8);
        time.setMinute(0);
        assertEquals(" 8:19 am", text(d.getWindow().getDecorView(), R.id.sch_arrive));
        // before the first train (6:00) the trip starts with it
        time.setHour(2);
        assertEquals(" 6:19 am", text(d.getWindow().getDecorView(), R.id.sch_arrive));
    }

    @Test
    public void noScheduleWithoutARouteOrOnTheLineWithoutTimes() {
        assertNull(openSchedule(Robolectric.buildActivity(MainActivity.class).setup().get()));
        // the Sungai Buloh-Putrajaya line has no timetable
        assertNull(openSchedule(startWith("SSP1", "SSP5")));
    }
}
