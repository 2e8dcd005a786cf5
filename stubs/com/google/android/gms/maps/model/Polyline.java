// Stand-in for Google Maps' Polyline: a line drawn on a GoogleMap. The stand-in map draws no
// lines, so there is nothing to take off.
package com.google.android.gms.maps.model;

public final class Polyline {
    public void remove() {
    }
}
