// Stand-in for Google Play services' GoogleApiClient. On a device it binds to the Play services
// app; here the services it names (location, places) are the stand-ins of this folder, which need
// no app, so connect() succeeds and reports onConnected through the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context c_context;
        private final List<ConnectionCallbacks> c_callbacks = new ArrayList<>();

        public Builder(Context v_context) {
            c_context = v_context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks v_callbacks) {
            c_callbacks.add(v_callbacks);
            return this;
        }

        // Connecting can't fail here (no Play services app to miss), so the listener is never called.
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener v_listener) {
            return this;
        }

        // The location and places stand-ins need nothing set up, so the api is only named.
        public Builder addApi(Api v_api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    private final Context c_context;
    private final List<ConnectionCallbacks> c_callbacks;
    private final Handler c_handler = new Handler(Looper.getMainLooper());
    private final Runnable c_connected = this::onConnected;
    private boolean c_connecting, c_isconnected;

    private GoogleApiClient(Builder v_builder) {
        c_context = v_builder.c_context;
        c_callbacks = new ArrayList<>(v_builder.c_callbacks);
    }

    public Context getContext() {
        return c_context;
    }

    public void connect() {
        if (!c_connecting && !c_isconnected) {
            c_connecting = true;
            c_handler.post(c_connected);
        }
    }

    public void disconnect() {
        c_handler.removeCallbacks(c_connected);
        c_connecting = false;
        c_isconnected = false;
    }

    public boolean isConnected() {
        return c_isconnected;
    }

    public boolean isConnecting() {
        return c_connecting;
    }

    private void onConnected() {
        c_connecting = false;
        c_isconnected = true;
        for (ConnectionCallbacks c : c_callbacks) {
            c.onConnected(null);
        }
    }
}
