/*
 * Packs a message string into a Bundle under Constants.RESULT_DATA_KEY and sends it with a result
 * code through mReceiver; onHandleIntent reads the location passed as a Parcelable extra of the
 * Intent.
 */
package com.telrilia.android.rapidkl;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

public class FetchAddressIntentService {
    protected ResultReceiver mReceiver;

    private void deliverResultToReceiver(int resultCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.RESULT_DATA_KEY, message);
        mReceiver.send(resultCode, bundle);
    }

    protected void onHandleIntent(Intent intent) {
        Location loc = intent.getParcelableExtra(Constants.LOCATION_DATA_EXTRA);
    }
}
