// Stand-in for Google Maps' StreetViewPanorama. Panorama pictures and the search for the nearest
// one are Google's server, which can't be reached here: the panorama stands at the very point it
// is sent to, and its change listener hears of each move through the main looper.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanorama {
    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    private StreetViewPanoramaLocation c_location;
    private OnStreetViewPanoramaChangeListener c_listener;

    StreetViewPanorama() {
    }

    public void setPosition(LatLng v_position) {
        c_location = new StreetViewPanoramaLocation(v_position);
        final StreetViewPanoramaLocation location = c_location;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c_listener != null) {
                c_listener.onStreetViewPanoramaChange(location);
            }
        });
    }

    // No server to search within the radius: the panorama moves to the point itself.
    public void setPosition(LatLng v_position, int v_radius) {
        setPosition(v_position);
    }

    public StreetViewPanoramaLocation getLocation() {
        return c_location;
    }

    // Street names are drawn on the pictures, which are Google's.
    public void setStreetNamesEnabled(boolean v_enabled) {
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener v_listener) {
        c_listener = v_listener;
    }
}
