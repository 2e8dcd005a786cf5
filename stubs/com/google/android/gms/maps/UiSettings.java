// Stand-in for Google Maps' UiSettings: which controls a map draws. The stand-in map draws no
// controls, so the settings change nothing.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setCompassEnabled(boolean v_enabled) {
    }

    public void setZoomControlsEnabled(boolean v_enabled) {
    }

    public void setMyLocationButtonEnabled(boolean v_enabled) {
    }

    public void setMapToolbarEnabled(boolean v_enabled) {
    }
}
