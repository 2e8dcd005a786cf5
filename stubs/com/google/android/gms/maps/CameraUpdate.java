// Stand-in for Google Maps' CameraUpdate: a new target and/or zoom for a GoogleMap's camera (zoom
// kept within 2..21, the range of a real map).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng c_target;
    private final float c_zoom;

    CameraUpdate(LatLng v_target, float v_zoom) {
        c_target = v_target;
        c_zoom = v_zoom;
    }

    CameraPosition apply(CameraPosition v_position) {
        float zoom = Float.isNaN(c_zoom) ? v_position.zoom : Math.max(2, Math.min(21, c_zoom));
        return new CameraPosition(c_target != null ? c_target : v_position.target, zoom);
    }
}
