// Stand-in for Google Play services' LocationRequest: how often, how many times and how long the
// fused location stand-in (FusedLocationProviderApi) asks Android's LocationManager for fixes.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long c_interval = 3600000;
    long c_expiration = Long.MAX_VALUE;
    int c_numupdates = Integer.MAX_VALUE;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    // Every provider of the LocationManager is asked whatever the priority, so it changes nothing.
    public LocationRequest setPriority(int v_priority) {
        return this;
    }

    public LocationRequest setInterval(long v_millis) {
        c_interval = v_millis;
        return this;
    }

    public LocationRequest setExpirationDuration(long v_millis) {
        c_expiration = v_millis;
        return this;
    }

    public LocationRequest setNumUpdates(int v_numupdates) {
        c_numupdates = v_numupdates;
        return this;
    }
}
