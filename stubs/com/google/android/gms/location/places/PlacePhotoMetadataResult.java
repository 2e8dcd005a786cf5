// Stand-in for Google Play services: the answer to GeoDataApi.getPlacePhotos (its photo list is
// null when the status is a failure).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;

public interface PlacePhotoMetadataResult extends Result {
    PlacePhotoMetadataBuffer getPhotoMetadata();
}
