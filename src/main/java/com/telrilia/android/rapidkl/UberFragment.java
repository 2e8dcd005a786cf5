/*
 * Keeps the pickup and drop-off points for a ride request button and shows their names. Only
 * refreshStation sets the drop-off, from the To station. The pickup comes from the From station
 * through refreshStation, or is replaced by the device location or a chosen Place through the two
 * refresh overloads. Every change goes through refreshRide, which rebuilds the button's ride
 * parameters and the labels once the view exists. onViewCreated configures the button's session
 * from build config values and then applies MainActivity's current stations.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.uber.sdk.android.core.SessionConfiguration;
import com.uber.sdk.android.rides.RideParameters;
import com.uber.sdk.android.rides.RideRequestActivityBehavior;
import com.uber.sdk.android.rides.RideRequestButton;

/**
 * Uber page: the pickup (From station, current location or a searched place), the drop-off (To
 * station) and the ride request button. The result comes back to MainActivity as request 8.
 */
public class UberFragment extends Fragment {

    private MainActivity c_activity;
    /**
     * Null means unset, and both start null. A StationObject is assigned here, so StationObject is
     * a kind of NamePlace.
     */
    private NamePlace c_pickup, c_dropoff;
    private TextView c_pickup_text, c_dropoff_text;
    private RideRequestButton c_ride;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c_activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_uber, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        c_pickup_text = view.findViewById(R.id.uber_pickup);
        c_dropoff_text = view.findViewById(R.id.uber_dropoff);
        c_ride = view.findViewById(R.id.uber_ride);

        SessionConfiguration s_config = new SessionConfiguration.Builder()
                .setClientId(BuildConfig.UBER_CLIENT_ID)
                .setServerToken(BuildConfig.UBER_SERVER_TOKEN)
                .setRedirectUri(BuildConfig.UBER_REDIRECT_URI)
                .build();
        // Constants.PICK_UBER is the request code that the ride request activity is started with
        // from c_activity.
        c_ride.setRequestBehavior(new RideRequestActivityBehavior(c_activity, Constants.PICK_UBER, s_config));

        // Sides 0 and 1 are From and To, matching the order of refreshStation's parameters.
        refreshStation(c_activity.getStationDetail(0), c_activity.getStationDetail(1));
    }

    /**
     * The From station becomes the pickup and the To station the drop-off. NONE leaves that side
     * unset.
     */
    protected void refreshStation(StationObject v_from, StationObject v_to) {
        // A NONE code means no station was picked on that side, so that point stays unset and its
        // label shows uber_not_set.
        c_pickup = (v_from.getCode() == Constants.ST.NONE) ? null : v_from;
        c_dropoff = (v_to.getCode() == Constants.ST.NONE) ? null : v_to;
        refreshRide();
    }

    protected void refresh(Constants.UBER_LOC v_loc, Location v_location) {
        // The device location becomes the pickup, labelled with the you_are_here string and given
        // no place id; the drop-off is kept.
        c_pickup = new NamePlace(getString(R.string.you_are_here), null, new LatLng(v_location.getLatitude(), v_location.getLongitude()));
        refreshRide();
    }

    protected void refresh(Constants.UBER_LOC v_loc, Place v_place) {
        // The place's name and id are kept with its coordinates; the drop-off is kept.
        c_pickup = new NamePlace(v_place.getName().toString(), v_place.getId(), v_place.getLatLng());
        refreshRide();
    }

    private void refreshRide() {
        // Before the view exists the points are only kept; onViewCreated shows them.
        if (c_ride != null) {
            RideParameters.Builder s_builder = new RideParameters.Builder();
            if (c_pickup != null) {
                // Only the coordinates and the name are passed; the fourth argument is null.
                s_builder.setPickupLocation(c_pickup.getCoordinate().latitude, c_pickup.getCoordinate().longitude, c_pickup.getName(), null);
            }
            if (c_dropoff != null) {
                s_builder.setDropoffLocation(c_dropoff.getCoordinate().latitude, c_dropoff.getCoordinate().longitude, c_dropoff.getName(), null);
            }
            // The parameters are rebuilt from scratch each time, so a side that is now null is
            // left out of the request.
            c_ride.setRideParameters(s_builder.build());
            c_pickup_text.setText(c_pickup == null ? getString(R.string.uber_not_set) : c_pickup.getName());
            c_dropoff_text.setText(c_dropoff == null ? getString(R.string.uber_not_set) : c_dropoff.getName());
        }
    }
}
