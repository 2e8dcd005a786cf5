// Stand-in for Google Play services: the list of a place's photos, as the Places server gives it.
package com.google.android.gms.location.places;

public interface PlacePhotoMetadataBuffer {
    int getCount();

    PlacePhotoMetadata get(int v_index);

    void release();
}
