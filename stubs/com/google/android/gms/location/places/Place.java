// Stand-in for Google Play services' Place: a place chosen in the place search (see
// ui.PlaceAutocomplete.getPlace).
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    String getId();

    CharSequence getName();

    LatLng getLatLng();
}
