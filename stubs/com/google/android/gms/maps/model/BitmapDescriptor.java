// Stand-in for Google Maps' BitmapDescriptor: a marker's picture. The stand-in map draws no
// markers, so none is loaded.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
