/*
 * Pairs a from station and a to station with a time for each. The constructor clones both
 * Calendars, so later changes to the caller's objects do not reach the pair. The getters, however,
 * return the stored Calendar instances, so changing a returned Calendar changes the pair.
 */
package com.telrilia.android.rapidkl;

import java.util.Calendar;

public class SchedulePair {
    private final StationObject c_from;
    private final StationObject c_to;
    private final Calendar c_cal_from;
    private final Calendar c_cal_to;

    protected SchedulePair (StationObject v_from, StationObject v_to, Calendar v_time_from, Calendar v_time_to){
        c_from = v_from;
        c_to = v_to;
        c_cal_from = (Calendar) v_time_from.clone();
        c_cal_to = (Calendar) v_time_to.clone();
    }

    protected Calendar getCalendarFrom() {
        return c_cal_from;
    }

    protected Calendar getCalendarTo() {
        return c_cal_to;
    }

    protected StationObject getFrom() {
        return c_from;
    }

    protected StationObject getTo() {
        return c_to;
    }
}
