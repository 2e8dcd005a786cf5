// Stand-in for Google Maps' MarkerOptions: what GoogleMap.addMarker copies into a new Marker.
// Icon and flatness are only how a marker is drawn, and the stand-in map draws no markers.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng c_position;
    String c_title, c_snippet;
    boolean c_draggable;

    public MarkerOptions position(LatLng v_position) {
        c_position = v_position;
        return this;
    }

    public MarkerOptions title(String v_title) {
        c_title = v_title;
        return this;
    }

    public MarkerOptions snippet(String v_snippet) {
        c_snippet = v_snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor v_icon) {
        return this;
    }

    public MarkerOptions draggable(boolean v_draggable) {
        c_draggable = v_draggable;
        return this;
    }

    public MarkerOptions flat(boolean v_flat) {
        return this;
    }
}
