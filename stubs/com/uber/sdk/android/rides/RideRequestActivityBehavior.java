// Stand-in for the Uber rides SDK's RideRequestActivityBehavior (not served here). Sign-in, prices
// and the ride itself are Uber's app and server, so the request is handed to them: the activity
// starts, for its request code, a VIEW intent to Uber's ride request link
// https://m.uber.com/ul/?client_id=..&action=setPickup&pickup[latitude]=..&pickup[longitude]=..
// &pickup[nickname]=..&dropoff[latitude]=..&dropoff[longitude]=..&dropoff[nickname]=..
// (the parameters not set are left out), which Uber's app or web site opens.
package com.uber.sdk.android.rides;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.uber.sdk.android.core.SessionConfiguration;

public class RideRequestActivityBehavior implements RideRequestBehavior {
    private final Activity c_activity;
    private final int c_requestcode;
    private final SessionConfiguration c_config;

    public RideRequestActivityBehavior(Activity v_activity, int v_requestcode, SessionConfiguration v_config) {
        c_activity = v_activity;
        c_requestcode = v_requestcode;
        c_config = v_config;
    }

    @Override
    public void requestRide(Context v_context, RideParameters v_params) {
        Uri.Builder uri = Uri.parse("https://m.uber.com/ul/").buildUpon();
        add(uri, "client_id", c_config != null ? c_config.getClientId() : null);
        uri.appendQueryParameter("action", "setPickup");
        if (v_params != null) {
            add(uri, "pickup[latitude]", v_params.getPickupLatitude());
            add(uri, "pickup[longitude]", v_params.getPickupLongitude());
            add(uri, "pickup[nickname]", v_params.getPickupNickname());
            add(uri, "dropoff[latitude]", v_params.getDropoffLatitude());
            add(uri, "dropoff[longitude]", v_params.getDropoffLongitude());
            add(uri, "dropoff[nickname]", v_params.getDropoffNickname());
        }
        c_activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri.build()), c_requestcode);
    }

    private static void add(Uri.Builder v_uri, String v_key, Object v_value) {
        if (v_value != null) {
            v_uri.appendQueryParameter(v_key, v_value.toString());
        }
    }
}
