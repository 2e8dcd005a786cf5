// Stand-in for Google Maps' PolylineOptions: points and looks of a line to draw. The stand-in map
// draws no lines (see Polyline), so nothing is kept.
package com.google.android.gms.maps.model;

public final class PolylineOptions {
    public PolylineOptions add(LatLng... v_points) {
        return this;
    }

    public PolylineOptions width(float v_width) {
        return this;
    }

    public PolylineOptions color(int v_color) {
        return this;
    }

    public PolylineOptions geodesic(boolean v_geodesic) {
        return this;
    }
}
