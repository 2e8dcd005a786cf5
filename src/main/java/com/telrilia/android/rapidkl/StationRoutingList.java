/*
 * Keeps one shared list of route legs. Each newly added leg is linked from the previous tail, and
 * the list relinks around a removed leg. It also caches the concatenation of every leg's stations
 * and holds an int time set by callers.
 */
package com.telrilia.android.rapidkl;

import java.util.ArrayList;
import java.util.List;

public class StationRoutingList {
    private static StationRoutingList c_instance;
    private List<StationObject> c_station_object;
    private List<StationRouting> c_routing;
    private int c_time;

    private StationRoutingList() {
        c_routing = new ArrayList<>();
        c_station_object = new ArrayList<>();
        init();
    }

    protected static StationRoutingList newInstance() {
        // Created lazily on the first call, after which every call returns the same instance and
        // lists.
        if (c_instance == null) {
            c_instance = new StationRoutingList();
        }
        return c_instance;
    }

    protected void init() {
        // Clears both the legs and the combined station cache. This is the only place the cache is
        // emptied.
        c_routing.clear();
        c_station_object.clear();
    }

    protected int getTime() {
        return c_time;
    }

    protected void setTime(int v_time) {
        c_time = v_time;
    }

    protected List<StationRouting> getRouting() {
        return c_routing;
    }

    protected int getRoutingCount() {
        return c_routing.size();
    }

    protected StationRouting get(int v_idx) {
        // Indices at or above the size give null; negative ones throw.
        return (v_idx < c_routing.size() ? c_routing.get(v_idx) : null);
    }

    protected List<StationObject> getRouteLineAll() {
        // The combined list is built only while it is empty. Legs added or removed after the first
        // call are not reflected until init clears it.
        if (c_station_object.size() == 0) {
            if (c_routing != null) {
                for (StationRouting r : c_routing) {
                    List<StationObject> res_line = r.getRouteLine();
                    if (res_line != null) {
                        c_station_object.addAll(res_line);
                    }
                }
            }
        }
        return c_station_object;
    }

    /**
     * Indices at or above the size are ignored. Negative ones are not checked. The previous leg is
     * linked to the one after the removed leg.
     */
    protected void remove(int v_idx) {
        if (v_idx < c_routing.size()) {
            StationRouting s_removed = c_routing.remove(v_idx);
            // Removing the last leg passes null, which makes the previous leg the new tail.
            // Removing index 0 relinks nothing.
            if (v_idx > 0) c_routing.get(v_idx - 1).setNextRoute(s_removed.getNext());
        }
    }

    protected void add(StationRouting v_routing) {
        if (c_routing.size() != 0) {
            // Links the current tail to the new leg before appending it.
            c_routing.get(c_routing.size() - 1).setNextRoute(v_routing);
        }
        c_routing.add(v_routing);
    }
}
