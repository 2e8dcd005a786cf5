// Stand-in for Google Play services: one place photo fetched from the Places server.
package com.google.android.gms.location.places;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.Result;

public interface PlacePhotoResult extends Result {
    Bitmap getBitmap();
}
