/*
 * Lets a fare list receive the StationRoutingList it should display.
 */
package com.telrilia.android.rapidkl;

public interface FareInterface {
    public void setArray(StationRoutingList v_routing);
}
