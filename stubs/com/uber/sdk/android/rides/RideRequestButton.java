// Stand-in for the Uber rides SDK's RideRequestButton (not served here): a plain button that, when
// clicked, asks its RideRequestBehavior for a ride with its RideParameters. Its text is
// "Ride with Uber" unless the layout gives one.
package com.uber.sdk.android.rides;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

public class RideRequestButton extends Button {
    private RideParameters c_params;
    private RideRequestBehavior c_behavior;

    public RideRequestButton(Context v_context) {
        this(v_context, null);
    }

    public RideRequestButton(Context v_context, AttributeSet v_attrs) {
        super(v_context, v_attrs);
        if (TextUtils.isEmpty(getText())) {
            setText("Ride with Uber");
        }
        setOnClickListener(v -> {
            if (c_behavior != null) {
                c_behavior.requestRide(getContext(), c_params);
            }
        });
    }

    public void setRideParameters(RideParameters v_params) {
        c_params = v_params;
    }

    public void setRequestBehavior(RideRequestBehavior v_behavior) {
        c_behavior = v_behavior;
    }
}
