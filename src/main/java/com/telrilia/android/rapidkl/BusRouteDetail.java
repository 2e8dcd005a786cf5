/*
 * Holds one stop pair on a bus route, its from and to names plus fare zone, and maps the zone to a
 * display label.
 */
package com.telrilia.android.rapidkl;

public class BusRouteDetail {
    private String c_from;
    private String c_to;
    private Constants.ZONE c_zone;

    protected BusRouteDetail(String v_from, String v_to, Constants.ZONE v_zone) {
        c_from = v_from;
        c_to = v_to;
        c_zone = v_zone;
    }

    protected String getFrom() {return c_from;}

    protected String getTo() {return c_to;}

    protected Constants.ZONE getZone() {return c_zone;}

    /**
     * ZONE_0 maps to plain "Zone" and ZONE_1 to ZONE_8 to "Zone n"; any other constant leaves the
     * empty string, and a null zone throws NullPointerException at the switch.
     */
    protected String getZoneName() {
        String res ="";
        switch (this.getZone()) {
            case ZONE_0: res = "Zone"; break;
            case ZONE_1: res = "Zone 1"; break;
            case ZONE_2: res = "Zone 2"; break;
            case ZONE_3: res = "Zone 3"; break;
            case ZONE_4: res = "Zone 4"; break;
            case ZONE_5: res = "Zone 5"; break;
            case ZONE_6: res = "Zone 6"; break;
            case ZONE_7: res = "Zone 7"; break;
            case ZONE_8: res = "Zone 8"; break;
        }
        return res;
    }
}
