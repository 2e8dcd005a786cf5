/*
 * Holds one leg of a route: an ordered station list, its route type, per-cost-type value lists and
 * a via count. Legs are chained through the next reference, which StationRoutingList sets when
 * legs are added or removed.
 */
package com.telrilia.android.rapidkl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StationRouting {
    private List<Integer> c_costtype;
    private List<StationObject> c_routeline;
    private int c_via_count;
    private HashMap<Constants.COST_TYPE, List<Double>> c_cost;
    private Constants.ROUTE_TYPE c_routetype;
    private StationRouting c_next;

    protected StationRouting(Constants.ROUTE_TYPE v_routetype) {
        c_routetype = v_routetype;
        c_routeline = new ArrayList<>();
        c_cost = new HashMap<>();
        // Starts at 1 until setViaCount changes it.
        c_via_count = 1;
    }

    protected void setNextRoute(StationRouting v_next) {
        c_next = v_next;
    }

    protected StationRouting getNext() {
        return c_next;
    }

    protected StationRouting addStation(StationObject v_station) {
        this.getRouteLine().add(v_station);
        return this;
    }

    protected void setViaCount(int v_via_count) {
        c_via_count = v_via_count;
    }

    protected int getViaCount() {
        return c_via_count;
    }

    protected StationObject getFirst() {
        // Requires at least one station. On an empty leg, get throws IndexOutOfBoundsException,
        // and so do getLast and getNetType.
        return this.getRouteLine().get(0);
    }

    protected StationObject getLast() {
        return this.getRouteLine().get(this.getRouteLine().size() - 1);
    }

    protected Constants.NET getNetType() {
        // Takes the network from the first station, so a leg is classified by where it starts.
        return getFirst().getNetwork();
    }

    protected List<StationObject> getRouteLine() {
        return this.c_routeline;
    }

    protected void setRouteType(Constants.ROUTE_TYPE v_routetype) {
        this.c_routetype = v_routetype;
    }

    protected Constants.ROUTE_TYPE getRouteType() {
        return this.c_routetype;
    }

    protected void setCost(Constants.COST_TYPE v_costtype, List<Double> v_cost) {
        this.c_cost.put(v_costtype, v_cost);
    }

    protected List<Double> getCost(Constants.COST_TYPE v_costtype) {
        // Returns null for a cost type that was never set.
        return this.c_cost.get(v_costtype);
    }

    protected void setCostType(List<Integer> v_type) {
        this.c_costtype = v_type;
    }

    protected List<Integer> getCostType() {
        // Created lazily, so callers always get a list rather than null, even after
        // setCostType(null).
        if (c_costtype == null) {
            c_costtype = new ArrayList<>();
        }
        return this.c_costtype;
    }
}
