// Stand-in for Google Play services' GeoDataApi. Place photos come from Google's Places server,
// which can't be reached here: the answer is a failure status (network error) saying so.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GeoDataApi {
    private static final int NETWORK_ERROR = 7;

    GeoDataApi() {
    }

    public PendingResult<PlacePhotoMetadataResult> getPlacePhotos(GoogleApiClient v_client, String v_placeid) {
        final Status status = new Status(NETWORK_ERROR, "No Places server here: no photos for place " + v_placeid);
        return new PendingResult<PlacePhotoMetadataResult>(new PlacePhotoMetadataResult() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public PlacePhotoMetadataBuffer getPhotoMetadata() {
                return null;
            }
        });
    }
}
