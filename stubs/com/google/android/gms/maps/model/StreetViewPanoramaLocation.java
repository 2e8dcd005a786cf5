// Stand-in for Google Maps' StreetViewPanoramaLocation: where a panorama stands.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaLocation {
    public final LatLng position;

    public StreetViewPanoramaLocation(LatLng v_position) {
        position = v_position;
    }
}
