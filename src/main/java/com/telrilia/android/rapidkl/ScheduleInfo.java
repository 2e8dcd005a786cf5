/*
 * Holds a start time, given at construction, and an end time, set later. Both are cloned on the
 * way in and on the way out, so changes to the caller's Calendars never alter the stored ones. The
 * times are formatted through Common.getCalendarString.
 */
package com.telrilia.android.rapidkl;

import java.util.Calendar;

public class ScheduleInfo {
    private Calendar c_time_start;
    private Calendar c_time_end;

    protected ScheduleInfo(Calendar v_time_start) {
        c_time_start = (Calendar) v_time_start.clone();
    }

    protected void setTimeEnd(Calendar v_time_end) {
        c_time_end = (Calendar) v_time_end.clone();
    }

    protected Calendar getTimeStart(){
        return (Calendar) c_time_start.clone();
    }

    protected Calendar getTimeEnd(){
        return (Calendar) c_time_end.clone();
    }

    protected String getTimeStartString() {
        return Common.getCalendarString(c_time_start);
    }

    protected String getTimeEndString() {
        return Common.getCalendarString(c_time_end);
    }

}
