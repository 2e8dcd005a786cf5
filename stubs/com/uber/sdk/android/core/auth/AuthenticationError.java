// Stand-in for the Uber rides SDK's AuthenticationError (not served here): why signing in to Uber
// failed, as a ride request's result extra "authentication_error".
package com.uber.sdk.android.core.auth;

public enum AuthenticationError {
    CANCELLED,
    CONNECTIVITY_ISSUE,
    INVALID_CLIENT_ID,
    INVALID_REDIRECT_URI,
    UNKNOWN
}
