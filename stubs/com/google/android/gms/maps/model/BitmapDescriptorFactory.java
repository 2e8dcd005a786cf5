// Stand-in for Google Maps' BitmapDescriptorFactory (see BitmapDescriptor).
package com.google.android.gms.maps.model;

/**
 * Hue and resource id are ignored, unlike in Google Maps.
 */
public final class BitmapDescriptorFactory {
    public static final float HUE_GREEN = 120.0F;
    public static final float HUE_CYAN = 180.0F;
    public static final float HUE_AZURE = 210.0F;

    public static BitmapDescriptor defaultMarker(float v_hue) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int v_resid) {
        return new BitmapDescriptor();
    }
}
