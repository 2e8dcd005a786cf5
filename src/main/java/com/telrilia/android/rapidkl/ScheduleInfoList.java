/*
 * Process-wide singleton list of ScheduleInfo entries, created lazily by getInstance. Callers
 * clear it with init, add entries, and may sort before reading by position.
 */
package com.telrilia.android.rapidkl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ScheduleInfoList {
    private static ScheduleInfoList c_instance;
    private ArrayList<ScheduleInfo> c_schedule = new ArrayList<>();

    protected static ScheduleInfoList getInstance() {
        if (c_instance == null) {
            c_instance = new ScheduleInfoList();
        }
        return c_instance;
    }

    /**
     * Ascending by start time; each comparison clones both start Calendars through getTimeStart.
     */
    protected void sort(){
        Collections.sort(c_schedule, new Comparator<ScheduleInfo>() {
            @Override
            public int compare(ScheduleInfo t0, ScheduleInfo t1) {
                return t0.getTimeStart().compareTo(t1.getTimeStart());
            }
        });
    }

    protected int getCount(){
        return c_schedule.size();
    }

    protected ScheduleInfo get(int v_position){
        // An index at or past the end gives null instead of throwing; a negative index goes
        // straight to ArrayList.get.
        return v_position < c_schedule.size() ? c_schedule.get(v_position) : null;
    }

    protected void add(ScheduleInfo v_info) {
        c_schedule.add(v_info);
    }

    private ScheduleInfoList (){}

    protected void init(){
        c_schedule.clear();
    }
}
