// Stand-in for Google Maps: receives the GoogleMap of a SupportMapFragment or MapView.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
