/*
 * Exercises Station.getRouting directly on the app's resource tables, using a Station and
 * StationRoutingList prepared before each test and shared by its calls. After each call the tests
 * read the routing list's first entry. One test tries every ordered pair of distinct stations in
 * each network, and every via the first route reports. It collects failures in a list so that one
 * assertion reports their number and up to ten examples. The other test checks chosen cases:
 * two-via branches in both directions, a BRT walking link, a cross-network MRT fare, KLIA fare
 * types, and the same-station and NONE inputs.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Routes and fares through Station.getRouting, called as MainActivity calls it, on the tables in
 * res/values (routes_rapidkl, fares_ktm, fares_klia, fares_mrt).
 */
@RunWith(RobolectricTestRunner.class)
public class StationRoutingTest {
    private Context c_context;
    private Station c_station;
    private StationRoutingList c_routing;

    @Before
    public void setUp() {
        c_context = RuntimeEnvironment.getApplication();
        c_station = Station.newInstance();
        c_station.init(c_context);
        c_routing = StationRoutingList.newInstance();
    }

    /**
     * When a pair has several vias, the via argument picks which path getRouting builds, and only
     * the first routing is returned.
     */
    private StationRouting route(Constants.ST v_from, Constants.ST v_to, Constants.VIA_ROUTE v_via) {
        c_station.getRouting(c_context, c_routing, c_station.getStation(v_from), c_station.getStation(v_to), v_via);
        return c_routing.get(0);
    }

    /**
     * Each code is followed by a space, the last one too, which is why the expected strings below
     * end in a space.
     */
    private static String codes(List<StationObject> v_line) {
        StringBuilder s = new StringBuilder();
        for (StationObject o : v_line) {
            s.append(o.getCodeString()).append(' ');
        }
        return s.toString();
    }

    @Test
    public void everyPairOfEachNetworkHasRouteAndFares() {
        List<String> bad = new ArrayList<>();

        checkPairs(Constants.NET.RAPIDKL, null, bad);
        checkPairs(Constants.NET.KTMKOMUTER, null, bad);
        checkPairs(Constants.NET.MRT, null, bad);
        // Express and Transit are one network, but Station walks no route between the two lines.
        checkPairs(Constants.NET.KLIA, Constants.SUB.KLIA_EXPRESS, bad);
        checkPairs(Constants.NET.KLIA, Constants.SUB.KLIA_TRANSIT, bad);
        // The message carries the count and at most ten examples, so it stays short however many
        // pairs fail.
        assertTrue(bad.size() + " bad pairs, e.g. " + bad.subList(0, Math.min(10, bad.size())), bad.isEmpty());
    }

    private void checkPairs(Constants.NET v_net, Constants.SUB v_sub, List<String> v_bad) {
        List<StationObject> list = new ArrayList<>();

        if (v_sub == null) {
            // Whole networks list their stations directly, while the KLIA lines are listed per sub
            // line, unfiltered and in code order.
            c_station.getNetworkList(list, v_net);
        } else {
            c_station.getSubLineList(list, v_sub, null, Constants.SORT_TYPE.CODE);
        }

        for (StationObject from : list) {
            for (StationObject to : list) {
                // Identical objects are skipped; the same-station WARN route is checked in
                // branchCases.
                if (from == to) {
                    continue;
                }
                // vias starts at 1, so via 0 is always tried, and a successful first route raises
                // it to that route's via count. For example, a pair with two vias tries via 0 and
                // then via 1.
                int vias = 1;
                for (int via = 0; via < vias; via++) {
                    String pair = from.getCodeString() + "-" + to.getCodeString() + " via " + via;

                    c_station.getRouting(c_context, c_routing, from, to, Constants.VIA_ROUTE.values()[via]);
                    StationRouting r = c_routing.get(0);
                    // A route passes only if exactly one routing came back and it starts and ends
                    // at the very StationObject instances from the list.
                    if (c_routing.getRoutingCount() != 1 || r.getFirst() != from || r.getLast() != to) {
                        // r is null when getRouting left the list empty, which is reported as
                        // none.
                        v_bad.add(pair + " route " + (r == null ? "none" : codes(r.getRouteLine())));
                        continue;
                    }
                    // A failing first via skips this line, so vias stays 1 and that pair's other
                    // vias are not tried.
                    vias = r.getViaCount();

                    // The MRT matrices price Sungai Buloh-Kajang stations only; a Putrajaya-only
                    // station gets none.
                    boolean priced = v_net != Constants.NET.MRT || (c_station.isSubLine(from, Constants.SUB.SGBULOH_KAJANG) && c_station.isSubLine(to, Constants.SUB.SGBULOH_KAJANG));
                    List<Double> cost = r.getCost(Constants.COST_TYPE.NORMAL);
                    List<Double> child = r.getCost(Constants.COST_TYPE.CHILD);
                    int types = r.getCostType().size();
                    // The fares are sound when there are at least two fare types, one adult fare
                    // per type and, for KLIA, one child fare per type.
                    boolean ok = cost != null && cost.size() == types && types >= 2 && (v_net != Constants.NET.KLIA || child.size() == types);
                    for (int i = 0; ok && i < types; i++) {
                        // A priced pair needs each adult fare, and each child fare if there are
                        // any, above zero. An unpriced MRT pair must hold -1 in every slot.
                        ok = priced ? cost.get(i) > 0 && (child == null || child.get(i) > 0) : cost.get(i) == -1;
                    }
                    if (!ok) {
                        v_bad.add(pair + " fares " + cost);
                    }
                }
            }
        }
    }

    @Test
    public void branchCases() {
        // Two vias: Kelana Jaya to Muhibbah via Putra Heights or via Masjid Jamek.
        StationRouting r = route(Constants.ST.KJ24, Constants.ST.SP20, Constants.VIA_ROUTE.ONE);
        String one = codes(r.getRouteLine());
        assertEquals(2, r.getViaCount());
        // The adjacent codes KJ37 SP31 and KJ13 SP7 mark where each path changes line, so the two
        // lines differ.
        assertTrue(one, one.contains("KJ37 SP31"));
        String two = codes(route(Constants.ST.KJ24, Constants.ST.SP20, Constants.VIA_ROUTE.TWO).getRouteLine());
        assertTrue(two, two.startsWith("KJ24 ") && two.contains("KJ13 SP7") && two.endsWith(" SP20 "));
        assertNotEquals(one, two);
        // ... and the other way round through the reverse routes.
        String back = codes(route(Constants.ST.SP20, Constants.ST.KJ24, Constants.VIA_ROUTE.ONE).getRouteLine());
        assertTrue(back, back.startsWith("SP20 ") && back.contains("SP31 KJ37") && back.endsWith(" KJ24 "));

        // BRT across to Kelana Jaya: walk USJ 7 BRT -> USJ 7, priced from the pair's own fare list.
        r = route(Constants.ST.SB3, Constants.ST.KJ5, Constants.VIA_ROUTE.ONE);
        assertTrue(codes(r.getRouteLine()), codes(r.getRouteLine()).matches("SB3 SB4 SB5 SB6 SB7 KJ31 KJ30 .* KJ5 "));
        // The pair's fare string holds values separated by $, and its first value is the first
        // adult fare. The route carries five fare types.
        assertEquals(Double.valueOf(c_context.getString(R.string.KJ5_SB3).split("\\$")[0]), r.getCost(Constants.COST_TYPE.NORMAL).get(0));
        assertEquals(5, r.getCost(Constants.COST_TYPE.NORMAL).size());

        // RapidKL -> MRT: one merged route priced from the matrix (row SBK20 is 17, column KJ5 is 4).
        r = route(Constants.ST.KJ5, Constants.ST.SBK20, Constants.VIA_ROUTE.ONE);
        assertEquals(1, c_routing.getRoutingCount());
        assertEquals(Constants.ST.KJ5, r.getFirst().getCode());
        assertEquals(Constants.ST.SBK20, r.getLast().getCode());
        // Column 4 of row 17 in mrt_cash, divided by 10, is the expected fare, since the table
        // stores ten times the value compared here.
        double cash = Double.valueOf(c_context.getResources().getStringArray(R.array.mrt_cash)[17].split(",")[4]) / 10;
        assertEquals(cash, r.getCost(Constants.COST_TYPE.NORMAL).get(0), 1e-9);

        // KLIA: Express has one way and return, Transit adds weekly and monthly; child below adult.
        r = route(Constants.ST.KLE01, Constants.ST.KLE02, Constants.VIA_ROUTE.ONE);
        assertEquals(2, r.getCostType().size());
        // Only the first fare type is compared, checking that the child fare is below the adult
        // fare.
        assertTrue(r.getCost(Constants.COST_TYPE.CHILD).get(0) < r.getCost(Constants.COST_TYPE.NORMAL).get(0));
        assertEquals(4, route(Constants.ST.KLT05, Constants.ST.KLT01, Constants.VIA_ROUTE.ONE).getCostType().size());

        // The same station twice: a one-station WARN route without fares.
        r = route(Constants.ST.KJ5, Constants.ST.KJ5, Constants.VIA_ROUTE.ONE);
        assertEquals(Constants.ROUTE_TYPE.WARN, r.getRouteType());
        assertEquals(1, r.getRouteLine().size());
        assertNull(r.getCost(Constants.COST_TYPE.NORMAL));

        // One side NONE: a one-station EMPTY route holding the other station.
        for (Constants.ST[] p : new Constants.ST[][] {{Constants.ST.NONE, Constants.ST.KA01}, {Constants.ST.KA01, Constants.ST.NONE}}) {
            r = route(p[0], p[1], Constants.VIA_ROUTE.ONE);
            assertEquals(Constants.ROUTE_TYPE.EMPTY, r.getRouteType());
            // Whichever side is NONE, the route holds just the real station.
            assertEquals("KA01 ", codes(r.getRouteLine()));
            assertNull(r.getCost(Constants.COST_TYPE.NORMAL));
        }
    }
}
