// Stand-in for Google Play services: one photo of a place on the Places server.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface PlacePhotoMetadata {
    PendingResult<PlacePhotoResult> getScaledPhoto(GoogleApiClient v_client, int v_width, int v_height);
}
