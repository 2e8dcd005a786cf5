/*
 * Shows the current route on a Google map: each station from the host activity's route line
 * becomes a marker, and the stations are joined by one red line. A long press drops a green
 * position marker with green lines and cyan markers to nearby stations, and tapping an info window
 * opens a NearestDialog for that spot. The lifecycle sets things up in order: onCreate builds the
 * lists and onCreateView inflates the layouts. Then onViewCreated wires the bottom navigation,
 * onActivityCreated creates the MapCallBack, and onResume requests the map, whose arrival runs
 * initMap and draws the route. Map type and zoom are read from and written back to MainActivity,
 * and the selected route marker index survives recreation through the saved bundle.
 */
package com.telrilia.android.rapidkl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map fragment
 */

public class MapFragment extends Fragment
{
    /**
     * Station.findNearest fills this in place inside showCurrentLocation, and it is handed to
     * NearestDialog; the same list object is reused for every position.
     */
    private ArrayList<StationObject> c_nearest_station;
    /**
     * Created only in onActivityCreated when a view exists, so it is null before that and most
     * uses check for null first.
     */
    private MapCallBack c_mapcallback;
    /**
     * These views sit inside c_viewinfo, and getMarkerContent refills them for whichever marker's
     * info window is being drawn.
     */
    private ImageView c_station_icon;
    private TextView c_station_code, c_station_name;

    //============ Override
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host must be a MainActivity, since any other context makes this cast throw
        // ClassCastException.
        c_main_activity = (MainActivity) context;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the index of the last route marker whose info window was drawn; onActivityCreated
        // restores it and initMap reopens that marker.
        savedInstanceState.putInt(Constants.IN_MARKER, c_currentMarker);
    }

    @Override
    public void onCreate(Bundle v_saveinstance)
    {
        super.onCreate(v_saveinstance);
        c_polyline_map = null;
        c_currentMarker = 0;
        c_mapcallback = null;
        // The map itself is not touched here because it only arrives later through getMapAsync.
        c_zoomlevel = Constants.DEF_ZOOM_LEVEL;
        c_currentLocationMarker = null;
        c_marker_array = new ArrayList<>();
        c_currentPolyline = new ArrayList<>();
        c_currentMarkerLine = new ArrayList<>();
        c_nearest_station = new ArrayList<>();
        // This order drives cycling in nextMapType: normal, hybrid, satellite, terrain, then back
        // to normal. The maptype name array is read with the same indexes, so its entries must
        // follow this order.
        c_maptype = new int[]{GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN};
        c_mapname = getResources().getStringArray(R.array.maptype);
    }

    protected GoogleMap getMap()
    {
        return c_mMap;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The saved index is only read back when the fragment is being recreated; a fresh start
        // keeps the 0 set in onCreate.
        if (savedInstanceState != null)
        {
            c_currentMarker = savedInstanceState.getInt(Constants.IN_MARKER);
        }
        if (getView() != null)
        {
            c_mapcallback = new MapCallBack(this);
        }
    }

    protected void stopAnimating()
    {
        if (c_mapcallback != null)
        {
            c_mapcallback.stop();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The map is requested only while none is held; onDestroyView clears c_mMap, so a new view
        // asks again.
        if (c_mMap == null)
        {
            SupportMapFragment smf =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_container);
            // If the child map fragment is not found, no map is requested and every map-dependent
            // method returns without drawing.
            if (smf != null)
            {
                smf.getMapAsync(new OnMapReadyCallback()
                {
                    @Override
                    public void onMapReady(GoogleMap googleMap)
                    {
                        initMap(googleMap);
                    }
                });
            }
        }
    }

    private void initMap(GoogleMap v_googleMap)
    {
        c_mMap = v_googleMap;
        c_mMap.setBuildingsEnabled(true);
        // Type and zoom come from the activity so they carry over when the fragment is recreated.
        c_mMap.setMapType(c_main_activity.getMaptype());
        c_mMap.moveCamera(CameraUpdateFactory.zoomTo(c_main_activity.getMapZoom()));
        c_mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter()
        {
            @Override
            public View getInfoWindow(Marker marker)
            {
                // Returning null keeps the default window frame and makes the map call
                // getInfoContents for the body.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker)
            {
                return getMarkerContent(marker);
            }
        });
        // With false this changes nothing on the map and only sets the navigation title to the
        // current type's name.
        nextMapType(false);
        c_mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener()
        {
            @Override
            public void onInfoWindowClick(Marker marker)
            {
                // Location updates and the animation are stopped first so neither replaces markers
                // or moves the map while the dialog is open.
                c_main_activity.removeLocationUpdate();
                stopAnimating();
                chooseNearest(marker);
            }
        });
        c_mMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener()
        {
            @Override
            public void onMapLongClick(LatLng latLng)
            {
                // The position marker goes at the pressed point without moving the camera, and it
                // has no place id.
                showCurrentLocation(latLng.latitude, latLng.longitude, getString(R.string.you_are_here), null, false);
            }
        });
        c_mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener()
        {
            @Override
            public void onCameraIdle()
            {
                // The zoom is saved only when no animation runs. The cast truncates the value, so
                // a camera zoom of 14.7 is stored as 14.
                if (c_mapcallback != null && c_mMap != null && !c_mapcallback.isAnimating())
                {
                    c_main_activity.setMapZoom((int) c_mMap.getCameraPosition().zoom);
                }
            }
        });
        // Reopens the marker saved before recreation, or the first marker (index 0) on a fresh
        // start.
        drawRoute(c_currentMarker);
    }

    private void removeCurrentMarker()
    {
        // Lines and station markers are only cleared when a position marker exists, because
        // showCurrentLocation always creates them together with it.
        if (c_currentLocationMarker != null)
        {
            c_currentLocationMarker.setTag(null);
            c_currentLocationMarker.remove();
            c_currentLocationMarker = null;
            for (Polyline p : c_currentPolyline)
            {
                p.remove();
            }
            for (Marker m : c_currentMarkerLine)
            {
                m.remove();
            }
            c_currentMarkerLine.clear();
            c_currentPolyline.clear();
        }
    }

    /**
     * Hands the single shared c_viewinfo to the map for every marker. It returns null, so the
     * default contents show, when the callback is missing or the marker has no snippet.
     */
    private View getMarkerContent(Marker marker)
    {
        View view = null;
        if (c_mapcallback != null)
        {
            String snippet = marker.getSnippet();
            if (snippet != null)
            {
                // Route marker snippets are station codes, so this finds the shown route marker by
                // the first matching code and stores its index for saving. A position marker's
                // multi-line snippet matches none and leaves the index unchanged.
                for (int i = 0; i < c_marker_array.size(); i++)
                {
                    if (c_marker_array.get(i).getSnippet().compareTo(snippet) == 0)
                    {
                        c_currentMarker = i;
                        break;
                    }
                }
                // A station marker shows that station's image, while the position marker (its tag
                // is a String or null) gets the position icon.
                if (marker.getTag() instanceof StationObject)
                {
                    StationObject station = (StationObject) marker.getTag();
                    Common.setImage(c_station_icon, station.getImageId());
                }
                else
                {
                    Common.setImage(c_station_icon, R.drawable.ic_position);
                }
                c_station_name.setText(marker.getTitle());
                // For a station marker outside animation, info_latlng combines the code with the
                // marker's coordinates. During animation, or for the position marker, only the
                // snippet is shown, such as the numbered nearest list.
                if (!c_mapcallback.isAnimating() && marker.getTag() instanceof StationObject)
                {
                    LatLng latlng = marker.getPosition();
                    c_station_code.setText(
                        String.format(getResources().getString(R.string.info_latlng), marker.getSnippet(), latlng.latitude,
                                      latlng.longitude));
                }
                else
                {
                    c_station_code.setText(marker.getSnippet());
                }
                view = c_viewinfo;
            }
        }
        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The animation must not keep running while the fragment is off screen.
        if (c_mapcallback != null)
        {
            c_mapcallback.stop();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The markers belong to the old map, and clearing the reference makes onResume request a
        // map again for the next view.
        c_mMap = null;
        for (Marker m : c_marker_array)
        {
            m.remove();
        }
        c_marker_array.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance)
    {
        super.onViewCreated(view, savedInstance);
        // Searched in c_view, the layout kept from onCreateView.
        c_navigate = c_view.findViewById(R.id.navigation);
        c_navigate.enableAnimation(true);
        c_navigate.enableShiftingMode(false);
        c_navigate.enableItemShiftingMode(false);
        c_navigate.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                // Search starts a place search, Map cycles to the next map type, and Play toggles
                // the animation.
                switch (item.getItemId())
                {
                    case R.id.miSearch:
                        Common.performPlaceSearch(c_main_activity);
                        break;

                    case R.id.miMap:
                        nextMapType(true);
                        break;

                    case R.id.miPlay:
                        animateMap();
                        break;
                }
                // Each handled selection is marked checked, and returning true consumes the event.
                item.setChecked(true);
                return true;
            }
        });
    }

    protected void refreshAnimate()
    {
        // Menu item 1 shows pause while animating and play otherwise; this dereferences
        // c_mapcallback without a null check.
        c_navigate.getMenu().getItem(1).setIcon(
            c_mapcallback.isAnimating() ? R.drawable.ic_pause_black_24dp : R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The info-window view is inflated without attaching it to the container, so
        // getMarkerContent can return it to the map as a standalone view.
        c_viewinfo = inflater.inflate(R.layout.info_map, container, false);
        c_station_icon = c_viewinfo.findViewById(R.id.inStationIcon);
        c_station_code = c_viewinfo.findViewById(R.id.inStationCode);
        c_station_name = c_viewinfo.findViewById(R.id.inStationName);

        // The main layout is inflated once per fragment instance and returned again on later
        // onCreateView calls.
        if (c_view == null)
        {
            c_view = inflater.inflate(R.layout.fragment_map, container, false);
        }

        return c_view;
    }

    //============ Normal method
    protected List<Marker> getMarker_array()
    {
        return c_marker_array;
    }

    /**
     * Each press flips between stopped and running; nothing happens until onActivityCreated has
     * created the callback.
     */
    private void animateMap()
    {
        if (c_mapcallback != null)
        {
            if (c_mapcallback.isAnimating())
            {
                c_mapcallback.stop();
            }
            else
            {
                c_mapcallback.start();
            }
        }
    }

    /**
     * Example: if the map is hybrid (index 1), next=true gives (1+1)%4=2, which is satellite, and
     * from terrain (index 3) it wraps to 0, which is normal. If the current type is not in the
     * array, res stays 0 and the title shows the first name while the type is unchanged.
     */
    private void nextMapType(boolean next)
    {
        if (c_mMap != null)
        {
            int res = 0;
            int mapType = c_mMap.getMapType();
            for (int i = 0; i < c_maptype.length; i++)
            {
                if (c_maptype[i] == mapType)
                {
                    if (next)
                    {
                        res = (i + 1) % c_maptype.length;
                        c_mMap.setMapType(c_maptype[res]);
                        c_main_activity.setMaptype(c_maptype[res]);
                    }
                    else
                    {
                        res = i;
                    }
                    break;
                }
            }
            c_navigate.getMenu().getItem(0).setTitle(c_mapname[res]);
        }
    }

    /**
     * With no route markers, the camera goes to the default location at the default zoom. A
     * position of -1 centres on the first marker without opening its window. A valid index opens
     * that marker's window and centres on it, and an index at or past the list size leaves the
     * camera where it is.
     */
    private void reFocusMap(int v_pos)
    {
        if (c_mMap != null)
        {
            if (c_marker_array.size() == 0)
            {
                c_zoomlevel = Constants.DEF_ZOOM_LEVEL;
                c_mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Constants.DEF_LOCATION, c_zoomlevel));
            }
            else if (v_pos < c_marker_array.size())
            {
                if (v_pos != -1)
                {
                    c_marker_array.get(v_pos).showInfoWindow();
                }
                else
                {
                    v_pos = 0;
                }

                LatLng s_latlng = c_marker_array.get(v_pos).getPosition();
                // newLatLng keeps the current zoom, so the user's zoom level is preserved.
                c_mMap.moveCamera(CameraUpdateFactory.newLatLng(s_latlng));
                if (c_zoomlevel > 0)
                {
                    c_zoomlevel = 0;
                }
            }
        }
        else
        {
            toast("map is null");
        }
    }

    private List<StationObject> getRouting()
    {
        return c_main_activity.getRouteLine();
    }

    protected void refresh()
    {
        drawRoute(0);
    }

    /**
     * A null route means nothing to draw, so the existing markers stay. An empty route or a size
     * mismatch forces a redraw. Otherwise each marker's snippet is compared with the code of the
     * station at the same index, so the same stations in a new order also redraw: markers A,B,C
     * against route A,C,B differ at index 1.
     */
    private boolean checkRedraw()
    {
        List<StationObject> routing = getRouting();
        boolean redraw = false;
        if (routing == null)
        {
            redraw = false;
        }
        else if (routing.size() == 0 || c_marker_array.size() != routing.size())
        {
            redraw = true;
        }
        else
        {
            for (int i = 0; i < c_marker_array.size(); i++)
            {
                if (c_marker_array.get(i).getSnippet().compareTo(routing.get(i).getCodeString()) != 0)
                {
                    redraw = true;
                    break;
                }
            }
        }
        return redraw;
    }

    /**
     * Replaces any earlier position marker and its lines, then refills the shared nearest list for
     * this point. For each nearby station it draws a green geodesic line and adds a cyan marker
     * tagged with that station. Last comes the green position marker, tagged with v_placeid, which
     * may be null.
     */
    protected void showCurrentLocation(double v_lat, double v_lng, String v_name, String v_placeid, boolean v_movecamera)
    {
        if (c_mMap != null)
        {
            // One options object serves every marker; each addMarker call sets position, title and
            // snippet again before use.
            MarkerOptions s_mark = new MarkerOptions();
            LatLng latlng = new LatLng(v_lat, v_lng);
            if (v_movecamera)
            {
                c_mMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
            }
            removeCurrentMarker();
            Station.newInstance().findNearest(getNearestStation(), v_lat, v_lng);
            StringBuilder s_snippet = new StringBuilder();
            for (int i = 0; i < getNearestStation().size(); i++)
            {
                StationObject st = getNearestStation().get(i);
                PolylineOptions p = new PolylineOptions();
                p.geodesic(true).width(5).color(Color.GREEN);
                p.add(latlng, st.getCoordinate());
                c_currentPolyline.add(c_mMap.addPolyline(p));
                Marker m = c_mMap.addMarker(
                    s_mark.position(st.getCoordinate()).title(st.getName()).snippet(st.getCodeString()).flat(false));
                m.setTag(st);
                m.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_CYAN));
                c_currentMarkerLine.add(m);

                if (i > 0)
                {
                    s_snippet.append("\n");
                }
                // The distance is divided by 1000 and labelled km, so 1530 becomes "1. <full name>
                // (1.53 km)" and each later station starts a new line.
                s_snippet.append(
                    String.format(Locale.getDefault(), "%1$d. %2$s (%3$.2f km)", i + 1, st.getNameFull(), st.getDistance() / 1000.0f));
            }
            c_currentLocationMarker =
                c_mMap.addMarker(s_mark.position(latlng).title(v_name).snippet(s_snippet.toString()).flat(false));
            c_currentLocationMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            c_currentLocationMarker.setTag(v_placeid);
            // Opening the window right away shows the nearest-station list without a tap.
            c_currentLocationMarker.showInfoWindow();
        }
    }

    protected void setCurrentMarkerTitle(String v_name)
    {
        if (c_currentLocationMarker != null)
        {
            c_currentLocationMarker.setTitle(v_name);
            // Calling showInfoWindow again redraws an open window with the new title, and a hidden
            // window stays hidden.
            if (c_currentLocationMarker.isInfoWindowShown())
            {
                c_currentLocationMarker.showInfoWindow();
            }
        }
    }

    /**
     * Sends a reverse-geocoding GET for the point through the shared VolleyQueue. Both the success
     * path and the error path show a toast and then reopen the position marker's info window.
     */
    private void getPlaceId(LatLng v_latlng)
    {
        String url = "https://maps.googleapis.com/maps/api/geocode/json?key=YOUR_API_KEY&latlng=" +
            v_latlng.latitude + "," + v_latlng.longitude;
        JsonObjectRequest jsObjRequest =
            new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>()
            {
                @Override
                public void onResponse(JSONObject response)
                {
                    try
                    {
                        Log.d("cks", response.toString());
                        JSONObject results = response.getJSONObject("results");
                        toast("SI " + results.length());
                    }
                    catch (JSONException err)
                    {
                        toast(err.toString());
                    }

                    c_currentLocationMarker.showInfoWindow();
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    toast(error.toString());
                    c_currentLocationMarker.showInfoWindow();
                }
            });

        VolleyQueue.getInstance(c_main_activity).addToRequestQueue(jsObjRequest);
    }

    /**
     * Markers are rebuilt only when the route changed, but the camera is refocused on every call.
     */
    protected void drawRoute(int v_pos)
    {
        if (c_mMap != null)
        {
            if (checkRedraw())
            {
                redrawMarkers();
            }
            reFocusMap(v_pos);
        }
    }

    /**
     * Removes the old route markers and the red line, then adds one marker per route station in
     * route order. Interchange stations get an azure icon, and all coordinates are joined into one
     * red geodesic line. It needs a non-null map and route, which drawRoute ensures through its
     * map check and checkRedraw.
     */
    private void redrawMarkers()
    {
        for (Marker m : c_marker_array)
        {
            m.remove();
        }
        c_marker_array.clear();
        if (c_polyline_map != null)
        {
            c_polyline_map.remove();
            c_polyline_map = null;
        }
        MarkerOptions mark = new MarkerOptions();
        PolylineOptions p = new PolylineOptions();
        p.geodesic(true).width(5).color(Color.RED);
        UiSettings ui = c_mMap.getUiSettings();
        ui.setCompassEnabled(true);
        ui.setZoomControlsEnabled(true);
        // The map's own location button is hidden, even when enableLocation turns the location
        // layer on.
        ui.setMyLocationButtonEnabled(false);

        for (StationObject st : getRouting())
        {
            Marker m = c_mMap.addMarker(
                mark.position(st.getCoordinate()).title(st.getName()).snippet(st.getCodeString()).flat(false));
            // The list index matches the route index, which checkRedraw and reFocusMap both rely
            // on.
            c_marker_array.add(m);
            m.setTag(st);
            if (st.getInterchange() != Constants.INTERCHANGE_TYPE.NONE)
            {
                m.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
            }
            p.add(st.getCoordinate());
        }
        c_polyline_map = c_mMap.addPolyline(p);
    }

    protected void setCurrentMarker(int v_index)
    {
        c_currentMarker = v_index;
    }

    protected int getCurrentMarker()
    {
        return c_currentMarker;
    }

    /**
     * The marker tag picks the dialog input. A StationObject tag gives the title "Name (code)"
     * with that station's place id, icon and coordinate, and no nearest list. A String tag is the
     * position marker's place id, shown with the nearest list. A null or other tag uses the
     * marker's own title and position with the nearest list.
     */
    private void chooseNearest(Marker v_marker)
    {
        StationObject s_station;
        Object s_object = v_marker.getTag();
        String s_placeid = null;
        String s_title = v_marker.getTitle();
        LatLng s_latlng = v_marker.getPosition();
        int s_icon = 0;
        boolean s_show_nearest = true;

        if (s_object == null)
        {
            s_station = null;
        }
        else if (s_object instanceof StationObject)
        {
            StationObject tag = (StationObject) s_object;
            s_station = tag;
            s_title = tag.getName() + " (" + tag.getCodeString() + ")";
            s_placeid = tag.getPlaceId();
            s_icon = tag.getImageId();
            s_latlng = tag.getCoordinate();
            s_show_nearest = false;
        }
        else if (s_object instanceof String)
        {
            s_placeid = (String) s_object;
            s_station = null;
        }
        else
        {
            s_station = null;
        }

        // Removes any dialog already open under the same tag and adds this one to the back stack,
        // so only one is shown.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("NearestDialog");
        if (prev != null)
        {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        NearestDialog newFragment;
        String v_st_title;
        LatLng v_st_latlng;
        // The second title and position pair is the station's full name and street coordinate for
        // station markers, and the marker's own values otherwise.
        if (s_station == null)
        {
            v_st_title = v_marker.getTitle();
            v_st_latlng = v_marker.getPosition();
        }
        else
        {
            v_st_title = s_station.getNameFull();
            v_st_latlng = s_station.getStreetCoordinate();
        }
        newFragment = NearestDialog.newInstance(s_title, s_placeid, s_latlng, s_icon, v_st_title, v_st_latlng,
                                                (s_show_nearest ? getNearestStation() : null));
        newFragment.show(ft, "NearestDialog");
    }

    protected ArrayList<StationObject> getNearestStation()
    {
        return c_nearest_station;
    }

    /**
     * Opens a LocationWindow and reads the full names of the first three stations, so the list
     * must hold at least three entries or get throws.
     */
    private void performNearest(List<StationObject> nearest_station)
    {
        LocationWindow s_locwindow = LocationWindow.newInstance(0);
        s_locwindow.show(getFragmentManager(), "LocationDialog");

        CharSequence[] items = new CharSequence[3];
        for (int i = 0; i < items.length; i++)
        {
            items[i] = nearest_station.get(i).getNameFull();
        }
    }

    private void enableLocation()
    {
        // The location layer is turned on only when fine-location permission is already granted,
        // and it needs a non-null map.
        if (ContextCompat.checkSelfPermission(getContext(),
                                              Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            c_mMap.setMyLocationEnabled(true);
        }
    }

    private void toast(String s)
    {
        // Skipped when the fragment is detached and has no context.
        Context c = getContext();
        if (c != null)
        {
            Toast.makeText(c, s, Toast.LENGTH_SHORT).show();
        }
    }

    //=========== Parameters
    private GoogleMap c_mMap;
    /**
     * The single red route line, or null before the first redraw.
     */
    private Polyline c_polyline_map;
    /**
     * An index into c_marker_array; -1 is treated by reFocusMap as "first marker, no window".
     */
    private int c_currentMarker;
    private MainActivity c_main_activity;
    /**
     * Route markers, kept in the same order as the activity's route line.
     */
    private List<Marker> c_marker_array;
    private ArrayList<Polyline> c_currentPolyline;
    private ArrayList<Marker> c_currentMarkerLine;
    private BottomNavigationViewEx c_navigate;
    /**
     * The green position marker, whose tag is a place id String or null.
     */
    private Marker c_currentLocationMarker;
    private int c_zoomlevel;
    /**
     * c_view is kept across onCreateView calls, and c_viewinfo is the one info-window body shared
     * by all markers.
     */
    private View c_view, c_viewinfo;
    private int[] c_maptype;
    private String[] c_mapname;
}
