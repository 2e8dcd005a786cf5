// Stand-in for Google Maps' CameraUpdateFactory (see CameraUpdate).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng v_target) {
        return new CameraUpdate(v_target, Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng v_target, float v_zoom) {
        return new CameraUpdate(v_target, v_zoom);
    }

    public static CameraUpdate zoomTo(float v_zoom) {
        return new CameraUpdate(null, v_zoom);
    }
}
