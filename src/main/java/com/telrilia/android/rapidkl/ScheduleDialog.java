/*
 * Shows a schedule for a routing list in one of two forms: a time picker with an arrival time, or
 * a list of schedule entries, chosen by the schedule type worked out for the current time. Callers
 * must call setRoutingList before show, because show computes the type from c_routinglist and
 * displayInterval reads c_laststation. Each show resets c_time to now, refreshes, switches the
 * views to suit the type, and opens the dialog only when the type is not NONE. Later picker
 * changes update c_time and refresh again.
 */
package com.telrilia.android.rapidkl;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class ScheduleDialog extends Dialog {
    private RecyclerView c_timescheduleList;
    private TimePicker c_timepicker;
    private ScheduleAdapter c_mAdapter;
    private TextView c_arrive_time;
    private TextView c_routetype_item;
    private TextView c_routetype_arrive;
    private TextView c_routetype_arrive_header;
    private StationRoutingList c_routinglist;
    private StationObject c_laststation;
    private Calendar c_time;

    /**
     * Binds the views and attaches an empty ScheduleAdapter once; no data is loaded until show
     * runs.
     */
    protected ScheduleDialog(Context v_context) {
        super(v_context, R.style.Dialog);
        setContentView(R.layout.dialog_schedule);
        setTitle(R.string.schedule);

        c_timescheduleList = findViewById(R.id.timescheduleList);
        c_timepicker = findViewById(R.id.timePicker);
        c_arrive_time = findViewById(R.id.sch_arrive);
        c_routetype_item = findViewById(R.id.routetype_item);
        c_routetype_arrive = findViewById(R.id.routetype_arrive);
        c_routetype_arrive_header = findViewById(R.id.routetype_arrive_header);

        c_mAdapter = new ScheduleAdapter();
        c_timescheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
        c_timescheduleList.setItemAnimator(new DefaultItemAnimator());
        c_timescheduleList.setAdapter(c_mAdapter);

        c_timepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                // Acts only when the picked time differs from c_time, so the picker updates that
                // displayInterval makes from c_time do not start another refresh.
                if (hourOfDay != c_time.get(Calendar.HOUR_OF_DAY) || minute != c_time.get(Calendar.MINUTE)) {
                    Common.setCalendar(c_time, hourOfDay, minute);
                    refresh();
                }
            }
        });
    }


    @Override
    public void show() {
        // Every opening starts from the current time, dropping any time picked during an earlier
        // showing.
        c_time = Calendar.getInstance();
        Constants.SCHEDULE_TYPE type = refresh();

        // NONE means no schedule applies, so the dialog is not opened at all.
        if (type != Constants.SCHEDULE_TYPE.NONE) {
            if (type == Constants.SCHEDULE_TYPE.INTERVAL) {
                c_timepicker.setVisibility(View.VISIBLE);
                c_routetype_arrive_header.setVisibility(View.VISIBLE);
                c_timescheduleList.setVisibility(View.GONE);
                c_routetype_item.setVisibility(View.GONE);
                c_routetype_arrive.setVisibility(View.GONE);
            } else {
                c_timepicker.setVisibility(View.GONE);
                c_routetype_arrive_header.setVisibility(View.GONE);
                c_timescheduleList.setVisibility(View.VISIBLE);
                c_routetype_item.setVisibility(View.VISIBLE);
                c_routetype_arrive.setVisibility(View.VISIBLE);
                // Other types list whatever the shared ScheduleInfoList singleton holds after
                // refresh.
                c_mAdapter.setArray(ScheduleInfoList.getInstance(), null);
                c_mAdapter.notifyDataSetChanged();
            }

            super.show();
        }
    }

    protected void setRoutingList(StationRoutingList v_routinglist, StationObject v_station) {
        c_routinglist = v_routinglist;
        c_laststation = v_station;
    }

    /**
     * Asks StationSchedule for the schedule type at c_time for the current routing list. Only
     * INTERVAL needs extra view updates here, since show fills the list case. Returns the type so
     * show can pick the layout.
     */
    private Constants.SCHEDULE_TYPE refresh() {
        Constants.SCHEDULE_TYPE schedule_type = StationSchedule.getInstance().getScheduleInit(c_routinglist, c_time);

        if (schedule_type == Constants.SCHEDULE_TYPE.INTERVAL) {
            displayInterval();
        }
        return schedule_type;
    }

    /**
     * Copies c_time's hour and minute into the picker, then shows the last station's schedule time
     * as the arrival text.
     */
    private void displayInterval() {
        int c_time_hour = c_time.get(Calendar.HOUR_OF_DAY);
        int c_time_min = c_time.get(Calendar.MINUTE);

        //only Android 23 or above has this function
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            c_timepicker.setHour(c_time_hour);
            c_timepicker.setMinute(c_time_min);
        } else {
            c_timepicker.setCurrentHour(c_time_hour);
            c_timepicker.setCurrentMinute(c_time_min);
        }

        // c_laststation must already be set through setRoutingList when this runs.
        c_arrive_time.setText(c_laststation.getScheduleTime());
    }
}
