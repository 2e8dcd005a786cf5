/*
 * Pairs a departure station, an arrival station and a time of day, and hands out copies of that
 * time.
 */
package com.telrilia.android.rapidkl;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TrainSchedule {
    private final StationObject c_from;

    private final StationObject c_to;

    private final Calendar c_time;

    protected TrainSchedule(StationObject v_from, StationObject v_to, int v_hour, int v_min) {
        // Builds a Calendar on a fixed date, so only the given hour and minute vary.
        this(v_from, v_to, new GregorianCalendar(0, 0, 1, v_hour, v_min));
    }

    protected TrainSchedule(StationObject v_from, StationObject v_to, Calendar v_cal) {
        c_from = v_from;
        c_to = v_to;
        // Stored without copying, while getTime returns a clone.
        c_time = v_cal;
    }

    protected StationObject getFrom() {
        return c_from;
    }

    protected StationObject getTo() {
        return c_to;
    }

    protected Calendar getTime() {
        return (Calendar) c_time.clone();
    }
}
