// Stand-in for Google Maps' CameraPosition: where the map's camera looks and how near.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng v_target, float v_zoom) {
        target = v_target;
        zoom = v_zoom;
    }
}
