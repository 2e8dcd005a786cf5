/*
 * Contract for types carrying a time and a weekend flag, read and set in pairs.
 */
package com.telrilia.android.rapidkl;

import java.util.Calendar;

interface ScheduleInterface {
    Calendar getTime();
    boolean getIsWeekend();
    void setTime(Calendar v_time);
    void setIsWeekend(boolean v_is_weekend);
}
