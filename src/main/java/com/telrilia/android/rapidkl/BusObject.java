/*
 * Holds one bus route as its route type, number, departure and arrival text, all final and set
 * once in the constructor. codeComparator orders routes by their number strings for sorting route
 * lists.
 */
package com.telrilia.android.rapidkl;

import java.util.Comparator;

public class BusObject {
    private final Constants.RAPIDKL_BUS_ROUTE c_busroute;
    private final String c_no;
    private final String c_depart;
    private final String c_arrive;

    protected BusObject(Constants.RAPIDKL_BUS_ROUTE v_busroute, String v_no, String v_depart, String v_arrive) {
        c_busroute = v_busroute;
        c_no = v_no;
        c_depart = v_depart;
        c_arrive = v_arrive;
    }

    protected Constants.RAPIDKL_BUS_ROUTE getBusRoute() {return c_busroute;}
    protected String getNo() {return c_no;}
    protected String getDepart() {return c_depart;}
    protected String getArrive() {return c_arrive;}

    /**
     * Compares numbers as strings, not as integers, so "10" sorts before "9"; a null number on
     * either side throws NullPointerException.
     */
    public static Comparator<BusObject> codeComparator = new Comparator<BusObject>() {
        public int compare(BusObject b1, BusObject b2) {
            return b1.getNo().compareTo(b2.getNo());
        }
    };
}
