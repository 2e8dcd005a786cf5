// Stand-in for Google Play services' fused location provider. On a device the Play services app
// fuses the fixes; here they come from Android's LocationManager of the client's context: the last
// fix is the newest last-known fix of its providers, and updates come from every provider but the
// passive one, at the request's interval, ending after its number of updates or its expiration.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, Updates> c_updates = new HashMap<>();

    FusedLocationProviderApi() {
    }

    private static LocationManager getManager(GoogleApiClient v_client) {
        return (LocationManager) v_client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Location getLastLocation(GoogleApiClient v_client) {
        LocationManager lm = getManager(v_client);
        Location last = null;
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        return last;
    }

    public void requestLocationUpdates(GoogleApiClient v_client, LocationRequest v_request, LocationListener v_listener) {
        removeLocationUpdates(v_client, v_listener);
        Updates u = new Updates(getManager(v_client), v_request.c_numupdates, v_listener);
        c_updates.put(v_listener, u);
        for (String provider : u.c_manager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                u.c_manager.requestLocationUpdates(provider, v_request.c_interval, 0, u, Looper.getMainLooper());
            }
        }
        if (v_request.c_expiration != Long.MAX_VALUE) {
            u.c_handler.postDelayed(u::stop, v_request.c_expiration);
        }
    }

    public void removeLocationUpdates(GoogleApiClient v_client, LocationListener v_listener) {
        Updates u = c_updates.get(v_listener);
        if (u != null) {
            u.stop();
        }
    }

    // Hands the LocationManager's fixes to one fused listener.
    private class Updates implements android.location.LocationListener {
        private final LocationManager c_manager;
        private final LocationListener c_listener;
        private final Handler c_handler = new Handler(Looper.getMainLooper());
        private int c_left;

        private Updates(LocationManager v_manager, int v_numupdates, LocationListener v_listener) {
            c_manager = v_manager;
            c_left = v_numupdates;
            c_listener = v_listener;
        }

        @Override
        public void onLocationChanged(Location v_location) {
            if (c_left > 0) {
                c_left--;
                if (c_left == 0) {
                    stop();
                }
                c_listener.onLocationChanged(v_location);
            }
        }

        private void stop() {
            c_left = 0;
            c_handler.removeCallbacksAndMessages(null);
            c_manager.removeUpdates(this);
            c_updates.remove(c_listener, this);
        }
    }
}
