// Stand-in for the Uber rides SDK's RideRequestBehavior (not served here): what a
// RideRequestButton does when clicked.
package com.uber.sdk.android.rides;

import android.content.Context;

public interface RideRequestBehavior {
    void requestRide(Context context, RideParameters params);
}
