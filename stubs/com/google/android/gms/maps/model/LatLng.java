// Stand-in for Google Maps' LatLng: latitude kept within -90..90, longitude wrapped into -180..180.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double v_latitude, double v_longitude) {
        latitude = Math.max(-90, Math.min(90, v_latitude));
        longitude = (v_longitude >= -180 && v_longitude < 180) ? v_longitude : ((v_longitude - 180) % 360 + 360) % 360 - 180;
    }
}
