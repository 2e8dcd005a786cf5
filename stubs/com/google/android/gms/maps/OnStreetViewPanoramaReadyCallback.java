// Stand-in for Google Maps: receives the StreetViewPanorama of a SupportStreetViewPanoramaFragment.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
