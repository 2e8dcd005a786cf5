/*
 * Builds an in-memory timetable for the timetabled rail lines and uses it to time a journey
 * station by station. A lazily created singleton fills a map from SCHEDULE key to train lists
 * once, in its constructor. getScheduleInit picks a timetable from the first section's shared
 * subline, direction and weekday or weekend. It fills the shared ScheduleInfoList with candidate
 * departures, then walks every routing for each candidate, advancing a running Calendar and
 * summing minutes. getScheduleNextInfo takes an already filled candidate list and re-times the
 * routings from its nearest entry.
 */
package com.telrilia.android.rapidkl;

import android.util.Log;

import com.telrilia.android.rapidkl.Constants.INTERCHANGE_TYPE;
import com.telrilia.android.rapidkl.Constants.NET;
import com.telrilia.android.rapidkl.Constants.SCHEDULE;
import com.telrilia.android.rapidkl.Constants.SCHEDULE_TYPE;
import com.telrilia.android.rapidkl.Constants.ST;
import com.telrilia.android.rapidkl.Constants.SUB;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds the timetable and the interval-network operating window; the route walkers below write
 * computed times and cumulative minutes onto the StationObject and ScheduleInfo instances passed
 * to them.
 */
public class StationSchedule
{
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static StationSchedule c_instance;
	/**
	 * Operating window bounds in the units of Common.getCalendarMinutesDate, set once in the
	 * constructor and compared only in getCheckScheduleFix.
	 */
	private int c_station_open_time;
	private int c_station_close_time;
	/**
	 * Timetable per SCHEDULE key; the KTM lists are sorted by departure after loading, while the
	 * KLIA lists keep the order in which initAddHour generated them.
	 */
	private HashMap<SCHEDULE, ArrayList < TrainSchedule >> c_schedule;
	
	/**
	 * The first call builds the whole timetable, so it is the costly one; later calls return the
	 * same object.
	 */
	protected static StationSchedule getInstance()
	{
		if (c_instance == null)
			c_instance = new StationSchedule(Station.newInstance());
		
		return c_instance;
	}
	
	/**
	 * v_station resolves each ST code to the StationObject stored in every TrainSchedule built
	 * here.
	 */
	private StationSchedule(final Station v_station)
	{
		// One Calendar serves both bounds; each is converted to an int before the next set, so the
		// reuse cannot disturb the first value.
		Calendar calendar = Calendar.getInstance();
		//First run time. 6:00 am.
		Common.setCalendar(calendar, 1, 6, 0);
		c_station_open_time = Common.getCalendarMinutesDate(calendar);
		//Last run time. 11:40 pm.
		Common.setCalendar(calendar, 1, 23, 40);
		c_station_close_time = Common.getCalendarMinutesDate(calendar);
		c_schedule = new HashMap<SCHEDULE, ArrayList<TrainSchedule>>();
		// Each block makes a fresh list, puts it in the map first and then fills it, so the map
		// entry sees the filled list through the same reference.
		SCHEDULE e_sch = SCHEDULE.KTM_SR_FORWARD_WEEKDAY;
		ArrayList<TrainSchedule> lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		// Values after the two stations are hour and minute pairs, so this adds one KB13 to KB17
		// train at 5:50.
		initAdd(v_station, lst, ST.KB13, ST.KB17, 5, 50);
		initAdd(v_station, lst, ST.KC05, ST.KB13, 5, 40, 5, 55, 6, 10, 6, 25, 6, 40, 6, 55, 7, 45, 8, 0, 8, 30, 8, 45, 21, 55, 22, 30);
		initAdd(v_station, lst, ST.KC05, ST.KB15, 15, 0, 16, 15, 17, 0, 17, 15, 17, 45, 18, 0, 18, 30, 18, 47, 19, 17, 19, 30, 20, 35, 21, 15);
		initAdd(v_station, lst, ST.KC05, ST.KB17, 5, 25, 7, 10, 7, 30, 8, 15, 9, 0, 9, 45, 10, 30, 11, 15, 12, 0, 12, 45, 13, 30, 14, 15, 15, 45, 16, 30, 17, 30, 18, 17, 19, 0, 19, 45);
		e_sch = SCHEDULE.KTM_SR_REVERSE_WEEKDAY;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAdd(v_station, lst, ST.KB05, ST.KA01, 5, 27);
		initAdd(v_station, lst, ST.KB15, ST.KC05, 5, 35, 6, 5, 6, 35, 16, 7, 16, 37, 17, 22, 18, 12, 18, 37, 19, 7, 19, 22, 19, 52, 20, 7, 22, 42);
		initAdd(v_station, lst, ST.KB08, ST.KA01, 7, 0);
		initAdd(v_station, lst, ST.KB17, ST.KC05, 4, 53, 5, 23, 5, 53, 6, 23, 6, 38, 8, 23, 9, 53, 10, 38, 11, 23, 12, 8, 12, 53, 13, 38, 14, 23, 15, 5, 15, 53, 16, 38, 17, 8, 18, 23, 19, 8, 20, 8, 20, 53, 21, 38);
		initAdd(v_station, lst, ST.KB13, ST.KC05, 7, 48, 8, 3, 8, 18, 8, 33, 8, 48, 9, 48, 17, 3);
		initAdd(v_station, lst, ST.KB17, ST.KB13, 22, 23);
		e_sch = SCHEDULE.KTM_SR_FORWARD_WEEKEND;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAdd(v_station, lst, ST.KC05, ST.KB17, 6, 10, 6, 55, 7, 45, 8, 30, 9, 0, 9, 45, 10, 30, 11, 15, 12, 0, 12, 45, 13, 30, 14, 15, 15, 0, 15, 45, 16, 30, 17, 15, 18, 0, 18, 50, 19, 30, 20, 15, 21, 0, 21, 45, 22, 30);
		e_sch = SCHEDULE.KTM_SR_REVERSE_WEEKEND;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAdd(v_station, lst, ST.KB17, ST.KC05, 5, 23, 6, 8, 6, 53, 7, 38, 8, 23, 9, 8, 9, 53, 10, 38, 11, 23, 12, 8, 12, 53, 13, 38, 14, 23, 15, 8, 15, 53, 16, 38, 17, 23, 18, 8, 18, 53, 19, 38, 20, 23, 21, 8, 21, 53);
		e_sch = SCHEDULE.KTM_PK_FORWARD_WEEKDAY;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAdd(v_station, lst, ST.KA10, ST.KD19, 5, 25, 5, 55);
		initAdd(v_station, lst, ST.KA10, ST.KD14, 5, 40, 6, 10);
		initAdd(v_station, lst, ST.KA15, ST.KD19, 5, 45, 6, 15, 7, 45, 8, 45, 9, 40, 10, 45, 11, 50, 12, 55, 13, 55, 14, 30, 15, 3, 16, 22, 17, 44, 18, 30, 19, 20, 21, 15);
		initAdd(v_station, lst, ST.KA08, ST.KD19, 7, 30, 8, 0, 8, 30, 9, 0, 9, 12, 9, 30, 10, 15, 14, 30, 16, 45, 17, 46, 18, 22, 19, 10, 19, 47, 20, 2);
		initAdd(v_station, lst, ST.KA08, ST.KD14, 11, 5, 12, 10, 16, 15, 16, 30, 17, 0, 17, 30, 18, 8);
		initAdd(v_station, lst, ST.KA15, ST.KD14, 6, 45);
		e_sch = SCHEDULE.KTM_PK_REVERSE_WEEKDAY;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAdd(v_station, lst, ST.KA01, ST.KA15, 6, 15);
		initAdd(v_station, lst, ST.KD19, ST.KA08, 5, 35, 6, 5, 6, 35, 7, 20, 8, 00, 9, 50, 14, 8, 14, 35, 14, 51, 15, 6, 15, 22, 15, 37, 16, 15, 16, 30, 17, 18, 18, 0);
		initAdd(v_station, lst, ST.KD19, ST.KA15, 5, 50, 6, 20, 6, 50, 8, 35, 10, 30, 11, 20, 12, 5, 13, 47, 14, 20, 15, 53, 17, 3, 20, 30, 21, 45);
		initAdd(v_station, lst, ST.KD14, ST.KA08, 7, 25, 7, 55, 9, 22, 12, 53, 18, 2);
		initAdd(v_station, lst, ST.KD14, ST.KA10, 19, 3);
		initAdd(v_station, lst, ST.KD19, ST.KA10, 19, 5, 21, 5, 22, 20);
		initAdd(v_station, lst, ST.KD14, ST.KA15, 13, 45, 18, 33, 19, 53);
		e_sch = SCHEDULE.KTM_PK_FORWARD_WEEKEND;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAdd(v_station, lst, ST.KA10, ST.KD19, 6, 0, 6, 30, 7, 40);
		initAdd(v_station, lst, ST.KA15, ST.KD19, 6, 25, 7, 45, 8, 45, 9, 40, 10, 45, 11, 50, 12, 55, 13, 55, 15, 3, 16, 22, 17, 44, 19, 20, 21, 15);
		initAdd(v_station, lst, ST.KA08, ST.KD19, 8, 30, 9, 12, 10, 15, 12, 10, 13, 20, 14, 30, 17, 46, 18, 8, 19, 10, 19, 47, 21, 20);
		initAdd(v_station, lst, ST.KA08, ST.KD14, 11, 5, 16, 30, 17, 0, 18, 25);
		e_sch = SCHEDULE.KTM_PK_REVERSE_WEEKEND;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAdd(v_station, lst, ST.KD19, ST.KA15, 5, 50, 6, 50, 10, 30, 11, 20, 12, 5, 13, 26, 14, 20, 15, 53, 17, 3, 20, 30);
		initAdd(v_station, lst, ST.KD19, ST.KA08, 6, 20, 8, 0, 9, 3, 9, 50, 14, 35, 15, 6, 15, 37, 16, 15, 16, 30, 17, 18, 19, 5);
		initAdd(v_station, lst, ST.KD14, ST.KA08, 12, 53, 18, 2);
		initAdd(v_station, lst, ST.KD19, ST.KA10, 18, 44, 19, 5, 22, 20);
		initAdd(v_station, lst, ST.KD14, ST.KA15, 18, 33, 19, 53);
		// Sorts only the lists present at this point, which are the eight KTM ones; the KLIA lists
		// are added after this loop and stay in generation order.
		for (ArrayList<TrainSchedule> a_sch : c_schedule.values())
		{
			initSort(a_sch);
		}
		e_sch = SCHEDULE.KLIA_E_FORWARD_WEEKDAY;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		// Arguments are interval, count, first hour, first minute: 20, 3, 5, 0 gives trains at
		// 5:00, 5:20 and 5:40, and the next row starts where this one stops.
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 20, 3, 5, 0);
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 15, 13, 6, 0);
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 20, 20, 9, 20);
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 15, 25, 16, 0);
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 20, 5, 22, 20);
		// A count of 1 adds a single train, here at 0:05, so the interval value is never applied.
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 0, 1, 0, 5);
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 0, 1, 0, 40);
		e_sch = SCHEDULE.KLIA_E_FORWARD_WEEKEND;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 20, 57, 5, 0);
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 0, 1, 0, 5);
		initAddHour(v_station, lst, ST.KLE01, ST.KLE03, 0, 1, 0, 40);
		e_sch = SCHEDULE.KLIA_E_REVERSE_WEEKDAY;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 20, 4, 4, 55);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 15, 14, 6, 20);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 20, 19, 9, 55);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 15, 26, 16, 20);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 20, 4, 22, 55);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 0, 1, 0, 25);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 0, 1, 0, 55);
		e_sch = SCHEDULE.KLIA_E_REVERSE_WEEKEND;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 20, 58, 4, 55);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 0, 1, 0, 25);
		initAddHour(v_station, lst, ST.KLE03, ST.KLE01, 0, 1, 0, 55);
		e_sch = SCHEDULE.KLIA_T_FORWARD_WEEKDAY;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAddHour(v_station, lst, ST.KLT01, ST.KLT06, 30, 3, 4, 33);
		initAddHour(v_station, lst, ST.KLT01, ST.KLT06, 20, 8, 6, 3);
		initAddHour(v_station, lst, ST.KLT01, ST.KLT06, 30, 14, 9, 3);
		initAddHour(v_station, lst, ST.KLT01, ST.KLT06, 20, 8, 16, 3);
		initAddHour(v_station, lst, ST.KLT01, ST.KLT06, 30, 10, 19, 3);
		initAddHour(v_station, lst, ST.KLT01, ST.KLT06, 0, 1, 0, 3);
		e_sch = SCHEDULE.KLIA_T_FORWARD_WEEKEND;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		// One run of 39 trains every 30 minutes from 4:33 covers the whole weekend day, the last
		// leaving at 23:33.
		initAddHour(v_station, lst, ST.KLT01, ST.KLT06, 30, 39, 4, 33);
		e_sch = SCHEDULE.KLIA_T_REVERSE_WEEKDAY;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAddHour(v_station, lst, ST.KLT06, ST.KLT01, 30, 2, 5, 48);
		initAddHour(v_station, lst, ST.KLT06, ST.KLT01, 20, 8, 6, 48);
		initAddHour(v_station, lst, ST.KLT06, ST.KLT01, 30, 14, 9, 48);
		initAddHour(v_station, lst, ST.KLT06, ST.KLT01, 20, 8, 16, 48);
		initAddHour(v_station, lst, ST.KLT06, ST.KLT01, 30, 10, 19, 48);
		initAddHour(v_station, lst, ST.KLT06, ST.KLT01, 0, 1, 0, 59);
		e_sch = SCHEDULE.KLIA_T_REVERSE_WEEKEND;
		lst = new ArrayList<TrainSchedule>();
		c_schedule.put(e_sch, lst);
		initAddHour(v_station, lst, ST.KLT06, ST.KLT01, 30, 38, 5, 48);
		initAddHour(v_station, lst, ST.KLT06, ST.KLT01, 0, 1, 0, 59);
	}

	/**
	 * Generates v_arg[1] evenly spaced trains; v_arg needs at least four values, and a count of
	 * zero or less adds nothing.
	 */
	private void initAddHour(final Station v_station, final List<TrainSchedule> v_list, final ST v_from, final ST v_to, int ... v_arg)
	{
		//v_arg: interval in minutes, number of trains, first hour, first minute.
		int train_count = v_arg[1];
		Calendar calendar = Calendar.getInstance();
		Common.setCalendar(calendar, v_arg[2], v_arg[3]);
		for (int idx = 0; idx < train_count; idx++)
		{
			v_list.add(new TrainSchedule(v_station.getStation(v_from), v_station.getStation(v_to), calendar));
			// Cloning before the add keeps the Calendar just passed to TrainSchedule from being
			// advanced by the next step.
			calendar = (Calendar) calendar.clone();
			calendar.add(Calendar.MINUTE, v_arg[0]);
		}
	}
	
	@SuppressWarnings("unused")
	private void print(final Calendar v_c, final String v_title)
	{
		Log.d("cks", String.format(Locale.getDefault(), "%1$d %2$02d:%3$02d %4$s", v_c.get(Calendar.DAY_OF_MONTH), v_c.get(Calendar.HOUR_OF_DAY), v_c.get(Calendar.MINUTE), v_title));
	}
	
	/**
	 * Orders trains by Calendar.compareTo on getTime(), which compares full instants rather than
	 * hour and minute alone.
	 */
	private void initSort(final List<TrainSchedule> v_list)
	{
		Collections.sort(v_list, new Comparator<TrainSchedule>()
		{
			@Override
			public int compare(TrainSchedule t1, TrainSchedule t2)
			{
			    return t1.getTime().compareTo(t2.getTime());
			}
		});
	}
	
	/**
	 * Reads v_arg as hour, minute pairs: a train is added at each odd index using the value before
	 * it, so 5, 40, 5, 55 yields 5:40 and 5:55, and a trailing unpaired value is ignored.
	 */
	private void initAdd(final Station v_station, final List<TrainSchedule> v_list, final ST v_from, final ST v_to, int ... v_arg)
	{
		for (int idx = 0; idx < v_arg.length; idx++)
		{
			if (idx % 2 == 1)
				v_list.add(new TrainSchedule(v_station.getStation(v_from), v_station.getStation(v_to), v_arg[idx - 1], v_arg[idx]));
		}
	}

	/**
	 * Picks the candidate start closest at or after v_now by Common.getCalendarMinutes; on equal
	 * distances the earlier list entry wins because the comparison is strict.
	 */
	private Calendar getScheduleNearest(final ScheduleInfoList v_schinfolist, Calendar v_now, final boolean v_retry)
	{
		Calendar cal_result = null;
		int now_minutes = Common.getCalendarMinutes(v_now);
		
		for (int idx = 0; idx < v_schinfolist.getCount(); idx++)
		{
			Calendar calendar = v_schinfolist.get(idx).getTimeStart();
			int temp_minutes = Common.getCalendarMinutes(calendar);
			
			if (temp_minutes >= now_minutes)
			{
				if (cal_result == null)
					cal_result = calendar;
				else
				{
					if (temp_minutes - now_minutes < Common.getCalendarMinutes(cal_result) - now_minutes)
						cal_result = calendar;
				}
			}
		}
		// Nothing left today: with v_retry set, v_now is moved to 0:00 and the search runs once
		// more without retry, wrapping to the first train. For example, at 23:50 with starts at
		// 5:00 and 23:40, neither is at or after now, so the retry returns 5:00. The caller's
		// v_now stays changed.
		if (cal_result == null && v_retry)
		{
			Common.setCalendar(v_now, 0, 0);
			cal_result = getScheduleNearest(v_schinfolist, v_now, false);
		}
		
		return cal_result;
	}

	/**
	 * Works on a candidate list already filled, as getScheduleInit does; v_now is only the
	 * reference point for choosing the nearest candidate.
	 */
	protected void getScheduleNextInfo(final StationRoutingList v_routinglist, final ScheduleInfoList v_schinfolist, final boolean v_is_weekend, Calendar v_now)
	{
		//Get nearest schedule.
		Calendar next_cal = getScheduleNearest(v_schinfolist, v_now, true);
		
		int total_dura = 0;
		// The nearest start Calendar itself is the running clock: each routing advances it and
		// adds to total_dura, with set true so every station receives its time and cumulative
		// minutes.
		for (StationRouting stationRouting : v_routinglist.getRouting())
		{
			total_dura = getScheduleRoute(stationRouting, next_cal, total_dura, v_is_weekend, true);
		}
		v_routinglist.setTime(total_dura);
	}

	/**
	 * Finds where the first section ends: the first station after index 0 whose interchange type
	 * is not NONE. With no such station the loop runs out and returns the last one, and an empty
	 * line returns null. For a line A, B, C(WALK), D(END) the result is C.
	 */
	private StationObject getSection(final StationRouting v_routing)
	{
		List<StationObject> lst_route_line = v_routing.getRouteLine();
		StationObject next_station = null;
		int idx = 0;
		while (idx < lst_route_line.size())
		{
			next_station = lst_route_line.get(idx);
			if (next_station.getInterchange() != INTERCHANGE_TYPE.NONE && idx != 0)
				break;
			idx += 1;
		}
		return next_station;
	}
	
	/**
	 * Returns NONE when there is nothing to time; otherwise it returns INTERVAL or FIXED from the
	 * first station's network, after filling the shared ScheduleInfoList and writing times onto
	 * the stations.
	 */
	protected SCHEDULE_TYPE getScheduleInit(final StationRoutingList v_routinglist, final Calendar v_cal)
	{
		SCHEDULE_TYPE e_sch_type = SCHEDULE_TYPE.NONE;
		if (v_routinglist == null)
		{
			return e_sch_type;
		}
		// init runs before the remaining early returns, so callers see the list reset even when
		// NONE comes back.
		ScheduleInfoList schinfolist = ScheduleInfoList.getInstance();
		schinfolist.init();
		
		if (v_routinglist.getRoutingCount() == 0)
			return e_sch_type;
		//Check if begin and end station same.
		if (v_routinglist.getRoutingCount() == 1)
		{
			StationRouting srouting = v_routinglist.get(0);
			List<StationObject> lst_route_line = srouting.getRouteLine();
			if (lst_route_line.size() == 1)
				return e_sch_type;
		}
		//Skip subline SGBULOH_PUTRAJAYA.
		Station v_station = Station.newInstance();
		// Any routing that starts or ends on a station whose only subline is SGBULOH_PUTRAJAYA
		// leaves the whole route untimed.
		for (StationRouting srouting : v_routinglist.getRouting())
		{
			if (srouting.getFirst().getSubline().size() == 1 && v_station.isSubLine(srouting.getFirst(), SUB.SGBULOH_PUTRAJAYA) == true)
				return e_sch_type;
			if (srouting.getLast().getSubline().size() == 1 && v_station.isSubLine(srouting.getLast(), SUB.SGBULOH_PUTRAJAYA) == true)
				return e_sch_type;
		}
		
		// Only the first routing's first section chooses the timetable and schedule type; later
		// sections are timed inside getScheduleRoute.
		StationRouting srouting = v_routinglist.getRouting().get(0);
		StationObject from = srouting.getFirst();
		StationObject next = getSection(srouting);
		boolean is_weekend = Common.isWeekend(v_cal);
		//Get SCHEDULE type.
		SCHEDULE e_sch = getScheduleType(from, next, is_weekend);
		//Get SCHEDULE_TYPE.
		e_sch_type = getScheduleType(from.getNetwork());
		//Get SCHEDULE.
		Calendar next_cal = null;
		// An interval network has a single candidate, the requested time; next_cal stays null,
		// which makes the loop below write station times for it.
		if (e_sch_type == SCHEDULE_TYPE.INTERVAL)
		{
			schinfolist.add(new ScheduleInfo(v_cal));
		}
		else
		{
			List<TrainSchedule> lst_schedule = c_schedule.get(e_sch);
			for (TrainSchedule schedule : lst_schedule)
			{
				//Get train schedule in the same line.
				if (getIsScheduleSameLine(schedule, from, next) == true)
				{
					// Shifts the train's origin departure by its travel minutes to the boarding
					// station, so a train leaving at 7:10 with 12 minutes of travel becomes a 7:22
					// candidate.
					Calendar calendar = schedule.getTime();
					calendar.add(Calendar.MINUTE, schedule.getFrom().getTime(from));
					schinfolist.add(new ScheduleInfo(calendar));
				}
			}
			//Get nearest schedule.
			next_cal = getScheduleNearest(schinfolist, v_cal, true);
		}
		int total_dura = 0;
		// Every candidate is walked through all routings from its own start to get an end time.
		// Only the one matching next_cal by hour and minute, or every one when next_cal is null,
		// writes per-station times, so the stations show the nearest train.
		for (int idx = 0; idx < schinfolist.getCount(); idx++)
		{
			ScheduleInfo schinfo = schinfolist.get(idx);
			// Reset per candidate, because each walk starts from zero minutes.
			total_dura = 0;
			Calendar now = schinfo.getTimeStart();
			boolean set = false;
			if (next_cal == null)
				set = true;
			else if (now.get(Calendar.HOUR_OF_DAY) == next_cal.get(Calendar.HOUR_OF_DAY) && now.get(Calendar.MINUTE) == next_cal.get(Calendar.MINUTE))
				set = true;
			for (StationRouting stationRouting : v_routinglist.getRouting())
			{
				total_dura = getScheduleRoute(stationRouting, now, total_dura, is_weekend, set);
			}
			//Total duration for the 1st train schedule returned.
			if (idx == 0)
				v_routinglist.setTime(total_dura);
			// The walk has advanced now through every routing, so it holds this candidate's
			// arrival time.
			schinfo.setTimeEnd(now);
		}
		// KLIA candidates skip sorting and keep timetable order; other networks are ordered by
		// ScheduleInfoList.sort.
		if (from.getNetwork() != NET.KLIA)
			schinfolist.sort();
		return e_sch_type;
	}
	
	@SuppressWarnings("unused")
	private List<Calendar> getScheduleTime(final StationObject v_from, final Calendar v_cal)
	{
		List<Calendar> lst_cal = new ArrayList<Calendar>();
		getCheckScheduleFix(v_from.getNetwork(), v_cal);
		lst_cal.add(v_cal);
		return lst_cal;
	}
	
	/**
	 * When v_set, records time and cumulative minutes on an END or WALK station; other interchange
	 * types return v_total_dura unchanged. A WALK at the routing's last station adds WALK_MINUTES
	 * to both the total and the clock, so the next routing starts after the walk; a WALK elsewhere
	 * adds nothing.
	 */
	private int getScheduleStation(final StationObject v_station, final StationObject v_last_station, Calendar v_now, int v_total_dura, final boolean v_set)
	{
		switch (v_station.getInterchange())
		{
			case END:
				if (v_set)
				{
					v_station.setDuration(v_total_dura);
					v_station.setScheduleTime(v_now);
				}
				break;
			case WALK:
				if (v_set)
				{
					v_station.setDuration(v_total_dura);
					v_station.setScheduleTime(v_now);
				}
				//Walk duration of WALK_MINUTES only at the last station of the route.
				if (v_last_station.getCode() == v_station.getCode())
				{
					v_total_dura += Constants.WALK_MINUTES;
					v_now.add(Calendar.MINUTE, Constants.WALK_MINUTES);
				}
				break;
			default:
		}
		return v_total_dura;
	}
	
	/**
	 * Splits one routing at every station after the first whose interchange type is not NONE. For
	 * each section it waits for a departure via getScheduleNext, then advances v_now and the total
	 * by each hop's getTime minutes before handing the section end to getScheduleStation. v_now is
	 * advanced in place and the new total is returned.
	 */
	private int getScheduleRoute(final StationRouting v_routing, Calendar v_now, int v_total_dura, final boolean v_is_weekend, final boolean v_set)
	{
		List<StationObject> lst_route_line = v_routing.getRouteLine();
		StationObject prev_station = lst_route_line.get(0);
		StationObject last_station = lst_route_line.get(lst_route_line.size() - 1);
		// Each routing restarts on day 1, so a midnight rollover carried in from an earlier
		// routing is undone.
		v_now.set(Calendar.DAY_OF_MONTH, 1);
		// A one-station routing has no hops; only its END or WALK handling can add minutes.
		if (lst_route_line.size() <= 1)
			v_total_dura = getScheduleStation(prev_station, last_station, v_now, v_total_dura, v_set);
		else
		{
			// idx_start stays 0 only for the first section, which tells getScheduleNext to clamp
			// interval networks to operating hours once per routing.
			int idx_start = 0;
			for (int idx = 0; idx < lst_route_line.size(); idx++)
			{
				StationObject next_station = lst_route_line.get(idx);
				// idx != 0 keeps the routing's own first station, which may itself be an
				// interchange, from closing an empty section.
				if (next_station.getInterchange() != INTERCHANGE_TYPE.NONE && idx != 0)
				{
					//Section is interchange.
					getScheduleNext(prev_station, next_station, v_now, v_is_weekend, idx_start == 0, true);
					//Static minutes in stations.
					for (int i = idx_start; i < idx; i++)
					{
						StationObject st = lst_route_line.get(i);
						StationObject st_next = lst_route_line.get(i + 1);
						// Minutes for the hop from this station to the next one.
						int dura = st.getTime(st_next);
						if (v_set)
						{
							// Time and duration are written before the hop is added, so each
							// station records when the train is there, not its arrival at the next
							// one.
							st.setScheduleTime(v_now);
							st.setDuration(v_total_dura);
						}
						v_total_dura += dura;
						v_now.add(Calendar.MINUTE, dura);
					}
					v_total_dura = getScheduleStation(next_station, last_station, v_now, v_total_dura, v_set);
					// The section end becomes the start of the next section and the boarding point
					// for the following wait.
					idx_start = idx;
					//Next station.
					prev_station = next_station;
				}
			}
		}
		return v_total_dura;
	}
	
	/**
	 * RAPIDKL and MRT get INTERVAL; every other network is FIXED and is looked up in c_schedule.
	 */
	private SCHEDULE_TYPE getScheduleType(final NET v_network)
	{
		SCHEDULE_TYPE e_sch_type = SCHEDULE_TYPE.FIXED;
		if (v_network == NET.RAPIDKL || v_network == NET.MRT)
			e_sch_type = SCHEDULE_TYPE.INTERVAL;
		return e_sch_type;
	}
	
	/**
	 * With the bounds built in the constructor, 23:55 falls past the close and 5:30 before the
	 * open, and both become 6:00, while 12:00 is left alone. Fixed networks are never touched
	 * here.
	 */
	private void getCheckScheduleFix(final NET v_network, Calendar v_now)
	{
		//Interval networks outside operating hours start at the first train, 6:00 am.
		SCHEDULE_TYPE e_sch_type = getScheduleType(v_network);
		if (e_sch_type == SCHEDULE_TYPE.INTERVAL)
		{
			int minutes = Common.getCalendarMinutesDate(v_now);
			if (minutes < c_station_open_time || minutes > c_station_close_time)
				Common.setCalendar(v_now, 6, 0);
		}
	}

	/**
	 * Moves v_now to when the section can be boarded. Interval networks change it only on the
	 * first section. Fixed networks look up the next covering train, and if none remains today
	 * they retry once from 0:00, wrapping to the first train. If the retry also finds nothing,
	 * v_now is left at 0:00.
	 */
	private void getScheduleNext(final StationObject v_from, final StationObject v_to, Calendar v_now, final boolean v_is_weekend, final boolean v_firstsection, final boolean v_retry)
	{
		SCHEDULE_TYPE e_sch_type = getScheduleType(v_from.getNetwork());
		if (e_sch_type == SCHEDULE_TYPE.INTERVAL)
		{
			if (v_firstsection)
				getCheckScheduleFix(v_from.getNetwork(), v_now);
		}
		else
		{
			//Fixed schedule network: find the next train.
			boolean is_found = false;
			// Without a subline shared by both stations there is no timetable to search, so
			// is_found stays false.
			SUB e_sub = getSubLine(v_from, v_to); 
			if (e_sub != null)
			{
				//Network KTM ETS, KLIA
				SCHEDULE e_sch = getScheduleType(v_from, v_to, v_is_weekend);
				if (e_sch != null)
				{
					is_found = getScheduleDetail(e_sch, v_from, v_to, v_now);
				}
			}
			if (is_found == false && v_retry == true)
			{
				Common.setCalendar(v_now, 0, 0);
				getScheduleNext(v_from, v_to, v_now, v_is_weekend, v_firstsection, false);
			}
		}
	}

	/**
	 * Sets v_now to the hour and minute of the earliest covering train at or after it, using the
	 * departure adjusted to v_from. Returns false and leaves v_now unchanged when no train
	 * qualifies.
	 */
	private boolean getScheduleDetail(final SCHEDULE v_sch, final StationObject v_from, final StationObject v_to, Calendar v_now)
	{
		int now_minutes = Common.getCalendarMinutes(v_now);
		Calendar cal_start = null;
		List<TrainSchedule> lst_schedule = c_schedule.get(v_sch);
		for (TrainSchedule schedule : lst_schedule)
		{
			//Get schedule in the same line.
			if (getIsScheduleSameLine(schedule, v_from, v_to) == true)
			{
				Calendar calendar = schedule.getTime();
				calendar.add(Calendar.MINUTE, schedule.getFrom().getTime(v_from));
				//Keep the nearest train at or after now.
				if (Common.getCalendarMinutes(calendar) >= now_minutes)
				{
					if (cal_start == null)
						cal_start = calendar;
					else if (Common.getCalendarMinutes(calendar) - now_minutes < Common.getCalendarMinutes(cal_start) - now_minutes)
						cal_start = calendar;
				}
			}
		}
		if (cal_start == null)
				return false;
		else
		{
			Common.setCalendar(v_now, cal_start.get(Calendar.HOUR_OF_DAY), cal_start.get(Calendar.MINUTE));
			return true;
		}
	}
	
	/**
	 * Maps the shared subline, direction and day kind to a timetable key; a subline without a case
	 * here, or no shared subline, gives null.
	 */
	private SCHEDULE getScheduleType(final StationObject v_from, final StationObject v_to, boolean v_is_weekend)
	{
		SCHEDULE e_sch = null;
		boolean is_forward = getIsForward(v_from, v_to);
		SUB e_sub = getSubLine(v_from, v_to);
		
		if (e_sub != null)
		{
			switch (e_sub)
			{
				case KTM_SEREMBAN:
					if (v_is_weekend == true)
						e_sch = (is_forward ? SCHEDULE.KTM_SR_FORWARD_WEEKEND : SCHEDULE.KTM_SR_REVERSE_WEEKEND);
					else
						e_sch = (is_forward ? SCHEDULE.KTM_SR_FORWARD_WEEKDAY : SCHEDULE.KTM_SR_REVERSE_WEEKDAY);
					break;
				case KTM_PORTKLANG:
					if (v_is_weekend == true)
						e_sch = (is_forward ? SCHEDULE.KTM_PK_FORWARD_WEEKEND : SCHEDULE.KTM_PK_REVERSE_WEEKEND);
					else
						e_sch = (is_forward ? SCHEDULE.KTM_PK_FORWARD_WEEKDAY : SCHEDULE.KTM_PK_REVERSE_WEEKDAY);
					break;
				case KLIA_EXPRESS:
					if (v_is_weekend == true)
						e_sch = (is_forward ? SCHEDULE.KLIA_E_FORWARD_WEEKEND : SCHEDULE.KLIA_E_REVERSE_WEEKEND);
					else
						e_sch = (is_forward ? SCHEDULE.KLIA_E_FORWARD_WEEKDAY : SCHEDULE.KLIA_E_REVERSE_WEEKDAY);
					break;
				case KLIA_TRANSIT:
					if (v_is_weekend == true)
						e_sch = (is_forward ? SCHEDULE.KLIA_T_FORWARD_WEEKEND : SCHEDULE.KLIA_T_REVERSE_WEEKEND);
					else
						e_sch = (is_forward ? SCHEDULE.KLIA_T_FORWARD_WEEKDAY : SCHEDULE.KLIA_T_REVERSE_WEEKDAY);
					break;
				default:
			}
		}
		
		return e_sch;
	}

	/**
	 * Direction comes from the enum order of the station codes: forward means the destination code
	 * is declared later, and equal codes count as reverse.
	 */
	private boolean getIsForward(final StationObject v_from, final StationObject v_to)
	{
		return ((v_to.getCode().ordinal() - v_from.getCode().ordinal()) > 0);
	}
	
	/**
	 * Returns the first subline of v_from, in v_from's own order, that v_to also lists; when the
	 * pair shares several sublines, that order decides.
	 */
	private SUB getSubLine(final StationObject v_from, final StationObject v_to)
	{
		SUB retval = null;
		for (SUB sub : v_from.getSubline())
		{
			for (SUB sub_to : v_to.getSubline())
			{
				if (sub == sub_to)
				{
					retval = sub;
					break;
				}
			}
			if (retval != null)
				break;
		}
		return retval;
	}
	
	/**
	 * True when the train covers the passenger's whole segment in the same direction by code
	 * ordinal: both ends must lie in from..to for forward trips and in to..from for reverse. A 10
	 * to 20 train covers 12 to 15 but not 12 to 25, and a reverse train never matches a forward
	 * trip because its range is empty.
	 */
	private boolean getIsScheduleSameLine(final TrainSchedule v_train, final StationObject v_from, final StationObject v_to)
	{
		boolean retval = false;
		int s_from = v_from.getCode().ordinal();
		int s_to = v_to.getCode().ordinal();
		int t_from = v_train.getFrom().getCode().ordinal();
		int t_to = v_train.getTo().getCode().ordinal();
		
		if (getIsForward(v_from, v_to) == true)
		{
			if (s_from >= t_from && s_from <= t_to && s_to >= t_from && s_to <= t_to)
				retval = true;
		}
		else
		{
			if (s_from <= t_from && s_from >= t_to && s_to <= t_from && s_to >= t_to)
				retval = true;
		}
		return retval;
	}
}
