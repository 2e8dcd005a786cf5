/*
 * Holds an immutable place name, place id and coordinate. getName falls back to "lat , lng" text
 * when no name is set, so 3.15 and 101.7 give "3.15 , 101.7", and the coordinate must then be
 * non-null.
 */
package com.telrilia.android.rapidkl;

import com.google.android.gms.maps.model.LatLng;

/**
 * Name and placeid object
 */

public class NamePlace
{
    NamePlace(String v_name, String v_placeid, LatLng v_coordinate)
    {
        c_name = v_name;
        c_placeid = v_placeid;
        c_coordinate = v_coordinate;
    }

    protected String getName()
    {
        return (c_name != null ? c_name : c_coordinate.latitude + " , " + c_coordinate.longitude);
    }

    protected String getPlaceId()
    {
        return c_placeid;
    }

    protected LatLng getCoordinate()
    {
        return c_coordinate;
    }

    private final String c_name, c_placeid;
    private final LatLng c_coordinate;
}
