// Stand-in for the Uber rides SDK's RideRequestViewError (not served here): why a ride request
// failed, as its result extra "ride_request_error".
package com.uber.sdk.android.rides;

public enum RideRequestViewError {
    CONNECTIVITY_ISSUE,
    NO_ACCESS_TOKEN,
    UNAUTHORIZED,
    UNKNOWN
}
