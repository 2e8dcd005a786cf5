// Stand-in for the Uber rides SDK's RideParameters (not served here): the pickup and drop-off of a
// ride. A place's address is taken but not kept: the ride request link carries none.
package com.uber.sdk.android.rides;

/**
 * A place that is never set reads back null; unlike the Uber SDK's class, this one has no product
 * id, no pickup at the rider's own location and no address getter.
 */
public class RideParameters {
    public static class Builder {
        private Double c_pickup_lat, c_pickup_lng, c_dropoff_lat, c_dropoff_lng;
        private String c_pickup_nickname, c_dropoff_nickname;

        public Builder setPickupLocation(double v_latitude, double v_longitude, String v_nickname, String v_address) {
            c_pickup_lat = v_latitude;
            c_pickup_lng = v_longitude;
            c_pickup_nickname = v_nickname;
            return this;
        }

        public Builder setDropoffLocation(double v_latitude, double v_longitude, String v_nickname, String v_address) {
            c_dropoff_lat = v_latitude;
            c_dropoff_lng = v_longitude;
            c_dropoff_nickname = v_nickname;
            return this;
        }

        public RideParameters build() {
            return new RideParameters(this);
        }
    }

    private final Double c_pickup_lat, c_pickup_lng, c_dropoff_lat, c_dropoff_lng;
    private final String c_pickup_nickname, c_dropoff_nickname;

    private RideParameters(Builder v_builder) {
        c_pickup_lat = v_builder.c_pickup_lat;
        c_pickup_lng = v_builder.c_pickup_lng;
        c_pickup_nickname = v_builder.c_pickup_nickname;
        c_dropoff_lat = v_builder.c_dropoff_lat;
        c_dropoff_lng = v_builder.c_dropoff_lng;
        c_dropoff_nickname = v_builder.c_dropoff_nickname;
    }

    public Double getPickupLatitude() {
        return c_pickup_lat;
    }

    public Double getPickupLongitude() {
        return c_pickup_lng;
    }

    public String getPickupNickname() {
        return c_pickup_nickname;
    }

    public Double getDropoffLatitude() {
        return c_dropoff_lat;
    }

    public Double getDropoffLongitude() {
        return c_dropoff_lng;
    }

    public String getDropoffNickname() {
        return c_dropoff_nickname;
    }
}
