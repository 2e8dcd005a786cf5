// Stand-in for Google Play services' PlaceAutocomplete. The place picker's screen and search are
// Google's server, so build() only makes the Intent that would open it:
//   action "com.google.android.gms.location.places.ui.PICK_PLACE",
//   extras "mode" (int, MODE_OVERLAY or MODE_FULLSCREEN) and "country" (String, the filter's).
// getPlace() reads the chosen place back from the result Intent's extras:
//   "place_id" (String), "place_name" (CharSequence), "place_latitude" and "place_longitude"
//   (double). Without both coordinates there is no place and it returns null.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlaceAutocomplete {
    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_OVERLAY = 2;

    public static class IntentBuilder {
        private final int c_mode;
        private AutocompleteFilter c_filter;

        public IntentBuilder(int v_mode) {
            c_mode = v_mode;
        }

        public IntentBuilder setFilter(AutocompleteFilter v_filter) {
            c_filter = v_filter;
            return this;
        }

        public Intent build(Activity v_activity)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent("com.google.android.gms.location.places.ui.PICK_PLACE");
            intent.putExtra("mode", c_mode);
            if (c_filter != null) {
                intent.putExtra("country", c_filter.getCountry());
            }
            return intent;
        }
    }

    public static Place getPlace(Context v_context, Intent v_data) {
        if (v_data == null || !v_data.hasExtra("place_latitude") || !v_data.hasExtra("place_longitude")) {
            return null;
        }
        final String id = v_data.getStringExtra("place_id");
        final CharSequence name = v_data.getCharSequenceExtra("place_name");
        final LatLng latlng = new LatLng(v_data.getDoubleExtra("place_latitude", 0), v_data.getDoubleExtra("place_longitude", 0));
        return new Place() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public CharSequence getName() {
                return name;
            }

            @Override
            public LatLng getLatLng() {
                return latlng;
            }
        };
    }
}
