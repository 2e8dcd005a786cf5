/*
 * Shows a Street View panorama and a map for one position and title. These come from intent extras
 * or from saved state. Both views load asynchronously, and the map adds a draggable marker. Map
 * clicks, marker drags and panorama moves keep marker and panorama in step through the shared
 * c_panorama and c_marker fields. Each handler is guarded against the other view not being ready
 * yet. The options menu can close the screen or hand the panorama's current location to the Google
 * Maps app, and saving state stores the marker's latest position.
 */
package com.telrilia.android.rapidkl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetActivity extends AppCompatActivity {
    private StreetViewPanorama c_panorama;
    private Marker c_marker;
    private LatLng c_latlng;
    private String c_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar ab = getSupportActionBar();
        // Without an action bar the method returns before any layout is set, leaving the screen
        // empty.
        if (ab == null) return;

        setContentView(R.layout.activity_street);

        // pick up the data passed from the previous activity
        restore(savedInstanceState);

        // activity title
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        // The title comes from restore, so this must follow it. A missing extra gives a null
        // title.
        ab.setTitle(c_title);

        FragmentManager sfm = getSupportFragmentManager();
        if (sfm == null) return;

        SupportStreetViewPanoramaFragment svpf = (SupportStreetViewPanoramaFragment)
                sfm.findFragmentById(R.id.streetviewpanorama);

        if (svpf == null) return;
        // This callback may arrive before or after the map's. That is why every handler that uses
        // c_marker or c_panorama checks for null.
        svpf.getStreetViewPanoramaAsync(
                new OnStreetViewPanoramaReadyCallback() {
                    @Override
                    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
                        c_panorama = streetViewPanorama;
                        if (c_panorama != null) {
                            // Opens at the passed position. With missing extras that is latitude
                            // 0, longitude 0.
                            if (c_latlng != null) {
                                c_panorama.setPosition(c_latlng);
                                c_panorama.setStreetNamesEnabled(true);
                            }

                            c_panorama.setOnStreetViewPanoramaChangeListener(
                                    new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
                                        @Override
                                        public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
                                            // Moves the marker to follow panorama navigation once
                                            // the map has created it. Before then the change is
                                            // dropped.
                                            if ((streetViewPanoramaLocation != null) && (c_marker != null)) {
                                                c_marker.setPosition(streetViewPanoramaLocation.position);
                                            }
                                        }
                                    }
                            );
                        }
                    }
                }
        );

        SupportMapFragment mapFragment = (SupportMapFragment)
                sfm.findFragmentById(R.id.map);

        if (mapFragment == null) return;

        mapFragment.getMapAsync(
                new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap map) {
                        if (map != null) {
                            UiSettings ui = map.getUiSettings();
                            if (ui != null) {
                                ui.setCompassEnabled(true);
                                ui.setZoomControlsEnabled(true);
                                ui.setMyLocationButtonEnabled(false);
                            }

                            map.setOnMapClickListener(
                                    new GoogleMap.OnMapClickListener() {
                                        @Override
                                        public void onMapClick(LatLng latLng) {
                                            // Both views must be ready. The panorama then jumps to
                                            // imagery within 150 metres of the tapped point, and
                                            // the marker follows.
                                            if ((c_panorama != null) && (c_marker != null)) {
                                                c_panorama.setPosition(latLng, 150);
                                                c_marker.setPosition(latLng);
                                            }
                                        }
                                    }
                            );

                            map.setOnMarkerDragListener(
                                    new GoogleMap.OnMarkerDragListener() {
                                        @Override
                                        public void onMarkerDragStart(Marker marker) {
                                        }

                                        @Override
                                        public void onMarkerDrag(Marker marker) {
                                            if ((c_panorama != null) && (marker != null)) {
                                                // Updates the panorama continuously while dragging,
                                                // not only at the end, with the same 150 metre
                                                // search radius.
                                                c_panorama.setPosition(marker.getPosition(), 150);
                                            }
                                        }

                                        @Override
                                        public void onMarkerDragEnd(Marker marker) {
                                        }
                                    }
                            );

                            // Centres the camera on the start position without changing zoom.
                            map.moveCamera(CameraUpdateFactory.newLatLng(c_latlng));

                            // The marker is created after the listeners. Until then, the click and
                            // panorama handlers skip marker updates.
                            c_marker = map.addMarker(new MarkerOptions()
                                                             .position(c_latlng)
                                                             .icon(BitmapDescriptorFactory.fromResource(R.drawable.pegman))
                                                             .draggable(true));
                        }
                    }
                }
        );
    }

    private void restore(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a recreated screen reopens at the marker's saved
        // position rather than the first one.
        if (savedInstanceState != null) {
            c_title = savedInstanceState.getString(Constants.IN_STREET_TITLE);
            c_latlng = new LatLng(savedInstanceState.getDouble(Constants.IN_STREET_LAT),
                                  savedInstanceState.getDouble(Constants.IN_STREET_LNG));
        } else {
            Intent it = getIntent();
            c_title = it.getStringExtra(Constants.IN_STREET_TITLE);
            // Missing extras default to 0, giving the point at latitude 0, longitude 0.
            c_latlng = new LatLng(it.getDoubleExtra(Constants.IN_STREET_LAT, 0),
                                  it.getDoubleExtra(Constants.IN_STREET_LNG, 0));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: // action bar home
                // go back to the previous activity
                finish();
                break;

            case R.id.miOpenPhone: // open street view in smartphone
                performOpenPhone();
                break;

            default:
                // Unhandled items go to the superclass, and its result is returned directly.
                // Handled items return true.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.street_menu, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Saves the marker's current position rather than the starting point, which is saved
        // until the marker exists.
        if (state != null) {
            LatLng s_latlng = (c_marker != null) ? c_marker.getPosition() : c_latlng;
            state.putDouble(Constants.IN_STREET_LAT, s_latlng.latitude);
            state.putDouble(Constants.IN_STREET_LNG, s_latlng.longitude);
            state.putString(Constants.IN_STREET_TITLE, c_title);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rereads the same bundle onCreate already used. An existing marker is not moved.
        restore(savedInstanceState);
    }

    protected void performOpenPhone() {
        if (c_panorama != null) {
            // Uses the panorama's current location, which may differ from the passed position
            // after navigation.
            StreetViewPanoramaLocation s_location = c_panorama.getLocation();
            if (s_location != null) {
                Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + s_location.position.latitude + "," + s_location.position.longitude);

                Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Restricts the intent to the Google Maps package. resolveActivity then reports
                // whether that app is installed.
                intent.setPackage("com.google.android.apps.maps");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    toast("No streetview apps installed");
                }
            } else {
                toast("StreetView not ready");
            }
        } else {
            toast("StreetView Panorama not ready");
        }
    }

    private void toast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }
}
