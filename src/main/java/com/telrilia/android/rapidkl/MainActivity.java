/*
 * Hosts a five-page pager (fare, route, Uber, map, more) with a navigation drawer and bottom bar,
 * and holds the chosen from and to stations, their pick histories and a few view settings. At
 * creation the state is loaded from the saved bundle, or from private preferences when there is
 * none. It is written back to preferences on each stop and to the bundle on save. Every station
 * change goes through setStationDetail and then performRefresh, which recomputes routing and
 * pushes it to the fragments. Fragments call back in for location, map settings, history and
 * routing, and picker activities answer through onActivityResult. A Google API client is built on
 * start, torn down on stop and rebuilt on demand.
 */
package com.telrilia.android.rapidkl;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.GoogleMap;
import com.uber.sdk.android.core.auth.AuthenticationError;
import com.uber.sdk.android.rides.RideRequestViewError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the shared controller for its fragments and for HistoryDialog, whose choose, station and
 * dismiss callbacks feed the same setStationDetail and appendHistory paths used by the picker
 * results.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, HistoryDialog.OnChooseListener {
    private SectionsPagerAdapter c_pageAdapter;
    private ViewPager c_mViewPager;
    private Station station;
    private StationRoutingList c_routing;
    /**
     * Counts of favourite entries at the head of each history list, recomputed by appendHistory;
     * id 0 is the from side, any other id the to side.
     */
    private int c_fav_from, c_fav_to;
    /**
     * Recent station picks per side, favourites first; serialised with HIST_DELIM by convertString
     * and parsed back by convertStation.
     */
    private List<StationObject> c_history_from, c_history_to;
    private Constants.VIA_ROUTE c_via;
    /**
     * Null before onStart, after onStop and after a failed connection, so every user checks it or
     * rebuilds it first.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * The listener currently registered for fused location updates, kept so removeLocationUpdate
     * can unregister it; null when none is registered.
     */
    private LocationListener mLocationListener;
    private Geocoder c_geocoder;
    /**
     * May be null before restore or when no station is set; getStationDetail maps null to the none
     * station, so read these through it.
     */
    StationObject c_from;
    StationObject c_to;

    /**
     * Holds an enum constant name as a string, defaulting to NET.ALL, and is passed to
     * SearchActivity and read back from its result.
     */
    private String c_currentSub;
    private int c_maptype = GoogleMap.MAP_TYPE_NORMAL;
    private int c_mapzoom = Constants.DEF_ZOOM_LEVEL;
    private boolean c_sorted = true;
    private Constants.RAPIDKL_BUS c_busroute = Constants.RAPIDKL_BUS.AMPANG;
    private Constants.NET c_socialnet = Constants.NET.RAPIDKL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common.initTwitterApi(this);
        // initVariables runs before init, so stations, routing and history exist before
        // setContentView builds the fragments that read them. Because the pager does not exist
        // yet, restore is told not to refresh fragments here.
        initVariables(savedInstanceState);
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the location listener here stops fixes arriving while the activity is paused;
        // performGetLocation registers a fresh one when asked again.
        removeLocationUpdate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop disconnects and nulls the client, so each start builds and connects a new one,
        // with no refresh callback.
        initGoogleApi(null);
    }

    /**
     * Lazily creates the client so a fragment can get one between lifecycle callbacks. v_refresh
     * is only wired in when this call is the one that creates the client, and its refreshselect(0)
     * then runs once the connection succeeds. The returned client may still be connecting.
     */
    protected GoogleApiClient getGoogleApiClient(RefreshInterface v_refresh) {
        if (mGoogleApiClient == null) {
            initGoogleApi(v_refresh);
        }
        return mGoogleApiClient;
    }

    /**
     * Does nothing while a client exists, so a second call cannot replace a client that is already
     * connecting. The builder registers both the location services and place data APIs, and
     * connect() starts the connection asynchronously.
     */
    private void initGoogleApi(RefreshInterface v_refresh) {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(
                            new GoogleApiClient.ConnectionCallbacks() {
                                @Override
                                public void onConnected(@Nullable Bundle bundle) {
                                    if (v_refresh != null) {
                                        v_refresh.refreshselect(0);
                                    }
                                }

                                @Override
                                public void onConnectionSuspended(int cause) {
                                    snackbar("suspended: " + cause);
                                }
                            }
                    )
                    .addOnConnectionFailedListener(
                            new GoogleApiClient.OnConnectionFailedListener() {
                                @Override
                                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                                    snackbar("connection failed: " + connectionResult.getErrorMessage());
                                    // Clearing the field lets the next getGoogleApiClient or
                                    // isGoogleApiReady call build a new client instead of reusing
                                    // the failed one.
                                    mGoogleApiClient = null;
                                }
                            }
                    )
                    .addApi(LocationServices.API)
                    .addApi(Places.GEO_DATA_API)
                    .build();
            mGoogleApiClient.connect();
        }
    }

    protected void removeLocationUpdate() {
        // Unregistering uses the same client the listener was added with. Nulling the listener
        // afterwards makes repeated calls do nothing.
        if (mGoogleApiClient != null && mLocationListener != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mLocationListener);
            mLocationListener = null;
        }
    }

    private void initVariables(Bundle savedInstanceState) {
        // station.init(this) must come before restore, because restore resolves saved code strings
        // through findStationByCodeString.
        station = Station.newInstance();
        station.init(this);
        c_routing = StationRoutingList.newInstance();
        c_history_from = new ArrayList<StationObject>();
        c_history_to = new ArrayList<StationObject>();
        // The via choice is not persisted, so each creation starts at VIA_ROUTE.ONE.
        c_via = Constants.VIA_ROUTE.ONE;
        Common.initDensity(getResources());
        restore(savedInstanceState, false);
    }

    /**
     * Reads the same keys, with identical defaults, from preferences when there is no bundle and
     * from the bundle otherwise. A stored bus route or network name must match an enum constant,
     * since valueOf throws on any other string. v_refresh is false from initVariables and true
     * from onRestoreInstanceState. The bundle path can run twice, once in each of those, but
     * convertStation clears each list first, so entries are not doubled.
     */
    private void restore(Bundle v_savedInstanceState, boolean v_refresh) {
        if (v_savedInstanceState == null) {
            SharedPreferences setting = getPreferences(Context.MODE_PRIVATE);
            c_from = station.findStationByCodeString(setting.getString(Constants.IN_FROM, ""));
            c_to = station.findStationByCodeString(setting.getString(Constants.IN_TO, ""));
            c_sorted = setting.getBoolean(Constants.IN_SORT, true);
            c_maptype = setting.getInt(Constants.IN_MAPTYPE, GoogleMap.MAP_TYPE_NORMAL);
            c_currentSub = setting.getString(Constants.IN_SUB, Constants.NET.ALL.name());
            c_mapzoom = setting.getInt(Constants.IN_ZOOM, Constants.DEF_ZOOM_LEVEL);
            String s = setting.getString(Constants.IN_BUSROUTE, null);
            if (s == null) {
                c_busroute = Constants.RAPIDKL_BUS.AMPANG;
            } else {
                c_busroute = Constants.RAPIDKL_BUS.valueOf(s);
            }
            s = setting.getString(Constants.IN_NET, null);
            if (s == null) {
                c_socialnet = Constants.NET.RAPIDKL;
            } else {
                c_socialnet = Constants.NET.valueOf(s);
            }
            convertStation(setting.getString(Constants.IN_HISTORY_FROM, ""), c_history_from);
            convertStation(setting.getString(Constants.IN_HISTORY_TO, ""), c_history_to);
            c_fav_from = setting.getInt(Constants.IN_FAV_FROM, 0);
            c_fav_to = setting.getInt(Constants.IN_FAV_TO, 0);
        } else {
            c_from = station.findStationByCodeString(v_savedInstanceState.getString(Constants.IN_FROM, ""));
            c_to = station.findStationByCodeString(v_savedInstanceState.getString(Constants.IN_TO, ""));
            c_sorted = v_savedInstanceState.getBoolean(Constants.IN_SORT, true);
            c_maptype = v_savedInstanceState.getInt(Constants.IN_MAPTYPE, GoogleMap.MAP_TYPE_NORMAL);
            c_currentSub = v_savedInstanceState.getString(Constants.IN_SUB, Constants.NET.ALL.name());
            c_mapzoom = v_savedInstanceState.getInt(Constants.IN_ZOOM, Constants.DEF_ZOOM_LEVEL);
            String s = v_savedInstanceState.getString(Constants.IN_BUSROUTE, null);
            if (s == null) {
                c_busroute = Constants.RAPIDKL_BUS.AMPANG;
            } else {
                c_busroute = Constants.RAPIDKL_BUS.valueOf(s);
            }
            s = v_savedInstanceState.getString(Constants.IN_NET, null);
            if (s == null) {
                c_socialnet = Constants.NET.RAPIDKL;
            } else {
                c_socialnet = Constants.NET.valueOf(s);
            }
            convertStation(v_savedInstanceState.getString(Constants.IN_HISTORY_FROM, ""), c_history_from);
            convertStation(v_savedInstanceState.getString(Constants.IN_HISTORY_TO, ""), c_history_to);
            c_fav_from = v_savedInstanceState.getInt(Constants.IN_FAV_FROM, 0);
            c_fav_to = v_savedInstanceState.getInt(Constants.IN_FAV_TO, 0);
        }
        refreshRouting(v_refresh);
    }

    /**
     * Rebuilds v_station in place, so the fields keep pointing at the same list objects.
     * String.split treats HIST_DELIM as a regular expression and drops trailing empty pieces. Any
     * piece whose lookup yields a station with code NONE is skipped, so an unknown code just
     * shortens the history.
     */
    private void convertStation(String v_list, List<StationObject> v_station) {
        v_station.clear();
        for (String s : v_list.split(Constants.HIST_DELIM)) {
            StationObject n = station.findStationByCodeString(s);
            if (n.getCode() != Constants.ST.NONE) {
                v_station.add(n);
            }
        }
    }

    /**
     * setContentView must come first because both helpers look up their views in activity_main.
     */
    private void init() {
        setContentView(R.layout.activity_main);
        initActionBar();
        initPageAdapter();
        Common.initTwitterApi(this);
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open drawer; only with the drawer closed does it leave the
        // activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only closes the drawer; the item actions live in the listener that initActionBar registers
     * on the navigation view.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    protected void startIntentService() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Preferences are written on every stop, so the next cold start restores the stations and
        // settings as they were when the activity was last hidden.
        savePreference();
        // The client is disconnected only while it is connecting or connected, but it is always
        // dropped so onStart builds a new one. The geocoder is released too, and getGeoCoder
        // recreates it on demand.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnecting() || mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
            mGoogleApiClient = null;
        }
        c_geocoder = null;
    }

    /**
     * Writes the same keys restore reads. Stations are stored as code strings through
     * getStationDetail, so an unset side is saved as the none station's code. apply() commits
     * asynchronously.
     */
    private void savePreference() {
        SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
        editor.putString(Constants.IN_FROM, getStationDetail(0).getCodeString());
        editor.putString(Constants.IN_TO, getStationDetail(1).getCodeString());
        editor.putBoolean(Constants.IN_SORT, c_sorted);
        editor.putInt(Constants.IN_MAPTYPE, c_maptype);
        editor.putString(Constants.IN_SUB, c_currentSub);
        editor.putInt(Constants.IN_ZOOM, c_mapzoom);
        editor.putString(Constants.IN_BUSROUTE, c_busroute.name());
        editor.putString(Constants.IN_NET, c_socialnet.name());
        editor.putString(Constants.IN_HISTORY_FROM, convertString(c_history_from));
        editor.putString(Constants.IN_HISTORY_TO, convertString(c_history_to));
        editor.putInt(Constants.IN_FAV_FROM, c_fav_from);
        editor.putInt(Constants.IN_FAV_TO, c_fav_to);
        editor.apply();
    }

    /**
     * Inverse of convertStation: the i++ > 0 test puts HIST_DELIM before every element except the
     * first. Stations A, B and C become A, delimiter, B, delimiter, C, and an empty list gives an
     * empty string.
     */
    private String convertString(List<StationObject> v_history) {
        StringBuilder res = new StringBuilder();
        int i = 0;
        for (StationObject s : v_history) {
            if (i++ > 0) {
                res.append(Constants.HIST_DELIM);
            }
            res.append(s.getCodeString());
        }
        return res.toString();
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        // save current instance state
        super.onSaveInstanceState(state);
        // Mirrors savePreference key for key, so restore can read either source with the same
        // code.
        state.putString(Constants.IN_FROM, getStationDetail(0).getCodeString());
        state.putString(Constants.IN_TO, getStationDetail(1).getCodeString());
        state.putBoolean(Constants.IN_SORT, c_sorted);
        state.putInt(Constants.IN_MAPTYPE, c_maptype);
        state.putString(Constants.IN_SUB, c_currentSub);
        state.putInt(Constants.IN_ZOOM, c_mapzoom);
        state.putString(Constants.IN_BUSROUTE, c_busroute.name());
        state.putString(Constants.IN_NET, c_socialnet.name());
        state.putString(Constants.IN_HISTORY_FROM, convertString(c_history_from));
        state.putString(Constants.IN_HISTORY_TO, convertString(c_history_to));
        state.putInt(Constants.IN_FAV_FROM, c_fav_from);
        state.putInt(Constants.IN_FAV_TO, c_fav_to);
    }

    /**
     * Passing true refreshes the fragments from the restored stations; the pager already exists by
     * now because onCreate has built it.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // always call the superclass so it can restore the view hierarchy state
        super.onRestoreInstanceState(savedInstanceState);
        restore(savedInstanceState, true);
    }

    private void initPageAdapter() {
        // The page order here sets the pager positions. showPage and the page listener treat
        // FR_MAP as a position, so its value must match the map fragment's place in this list.
        c_pageAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        c_pageAdapter.addFragment(new FareFragment(), getString(R.string.fare));
        c_pageAdapter.addFragment(new RouteFragment(), getString(R.string.route));
        c_pageAdapter.addFragment(new UberFragment(), getString(R.string.uber));
        c_pageAdapter.addFragment(new MapFragment(), getString(R.string.map));
        c_pageAdapter.addFragment(new MoreFragment(), getString(R.string.more));

        c_mViewPager = (ViewPager) findViewById(R.id.vpPager);
        c_mViewPager.setAdapter(c_pageAdapter);
        c_mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any page other than the map stops the map fragment's animation.
                if (position != Constants.FR_MAP) {
                    ((MapFragment) getFragment(Constants.FR_MAP)).stopAnimating();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

        BottomNavigationViewEx bnve = (BottomNavigationViewEx) findViewById(R.id.bnve);
        bnve.enableAnimation(true);
        bnve.enableShiftingMode(false);
        bnve.enableItemShiftingMode(false);

        bnve.setupWithViewPager(c_mViewPager);


        // Setting the limit to the page count keeps every page's fragment alive off screen. That
        // lets refreshFragment reach pages that are not showing, and lets performSaveImage find
        // their views.
        c_mViewPager.setOffscreenPageLimit(c_pageAdapter.getCount());
    }

    private void initActionBar() {
        Toolbar v_toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(v_toolbar);
        ActionBar ab = getSupportActionBar();

        String title = getString(R.string.app_name);
        if (ab != null && !TextUtils.isEmpty(title)) {
            ab.setTitle(title);
        }

        final DrawerLayout v_drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer, and syncState makes the icon
        // match the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, v_drawer, v_toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        v_drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView v_nav_view = (NavigationView) findViewById(R.id.nav_view);
        v_nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each handled item runs its action and then closes the drawer; an unknown id
                // returns false and leaves the drawer open.
                switch (item.getItemId()) {
                    case R.id.miClear:
                        performClear();
                        break;
                    case R.id.miShare:
                        performShare();
                        break;
                    case R.id.miSaveImage:
                        performSaveImage();
                        break;
                    case R.id.miMail:
                        performMail();
                        break;
                    case R.id.miPhone:
                        showPhone();
                        break;
                    case R.id.miRate:
                        performRate();
                        break;
                    case R.id.miBus:
                        performBus();
                        break;
                    case R.id.miChart:
                        performChart();
                        break;

                    default:
                        return false;
                }

                v_drawer.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    /**
     * Returns true only when the client is already connected. Otherwise it builds, reconnects or
     * reports the pending connection and returns false, so the calling action does nothing and the
     * user must repeat it once connected.
     */
    private boolean isGoogleApiReady() {
        boolean ready = false;
        if (mGoogleApiClient == null) {
            initGoogleApi(null);
        } else if (mGoogleApiClient.isConnecting()) {
            snackbar("Connecting to Google api");
        } else if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
            snackbar("Connect to Google api");
        } else {
            ready = true;
        }
        return ready;
    }

    /**
     * Switches to the map page (FR_MAP) before asking for a fix, so results land on a visible
     * map.
     */
    protected void performGetLocation() {
        if (c_mViewPager.getCurrentItem() != Constants.FR_MAP) {
            showPage(Constants.FR_MAP);
        }

        // Without fine location permission, only the rationale dialog and request run; no location
        // is read on this call.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getPermission(Constants.MY_PERMISSION_ACCESS_FINE_LOCATION);
        } else if (isGoogleApiReady()) {
            // The last known fix, if any, is shown at once; the high-accuracy request below then
            // delivers newer fixes through the same display path.
            Location l = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (l != null) {
                showMapCurrentLocationGeo(l);
            } else {
                snackbar(getString(R.string.last_location));
            }

            // Unregistering any earlier listener first means repeated taps leave at most one
            // active listener, which onPause can remove.
            removeLocationUpdate();
            LocationRequest mLocationRequest = LocationRequest.create();
            // The request ends on its own after MAP_UPDATE_COUNT fixes or after MAP_EXPIRATION,
            // whichever comes first, with MAP_INTERVAL as the requested gap between updates.
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(Constants.MAP_INTERVAL)
                    .setExpirationDuration(Constants.MAP_EXPIRATION)
                    .setNumUpdates(Constants.MAP_UPDATE_COUNT);
            mLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    showMapCurrentLocationGeo(location);
                }
            };

            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener);
        }
    }

    protected void showPage(int v_page) {
        if (c_mViewPager.getCurrentItem() != v_page) {
            c_mViewPager.setCurrentItem(v_page);
        }
    }

    /**
     * Request codes match getPermission: 1 is location, 2 is storage. Only a storage grant resumes
     * its action. A location grant needs the user to ask again. An interrupted request (no
     * results) is a refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        // Only grantResults[0] is checked because getPermission asks for a single permission per
        // request.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case Constants.MY_PERMISSION_ACCESS_FINE_LOCATION:
                    snackbar(getString(R.string.no_permission_location));
                    break;
                case Constants.MY_PERMISSION_WRITE_EXTERNAL_STORAGE:
                    snackbar(getString(R.string.no_permission_external_storage));
                    break;
            }
        } else {
            switch (requestCode) {
                case Constants.MY_PERMISSION_WRITE_EXTERNAL_STORAGE:
                    // Rerunning performSaveImage checks the permission again, which now passes,
                    // and goes on to take the snapshot.
                    performSaveImage();
                    break;
            }
        }
    }

    /**
     * Unknown codes return without asking. For the two known codes the user first sees an
     * explanation dialog, and only its OK button starts the system request. The answer arrives in
     * onRequestPermissionsResult with v_permission as the request code.
     */
    protected void getPermission(final int v_permission) {
        String permissionName;
        int permissionMessageId;

        switch (v_permission) {
            case Constants.MY_PERMISSION_ACCESS_FINE_LOCATION:
                permissionName = Manifest.permission.ACCESS_FINE_LOCATION;
                permissionMessageId = R.string.req_permission_location;
                break;
            case Constants.MY_PERMISSION_WRITE_EXTERNAL_STORAGE:
                permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                permissionMessageId = R.string.req_permission_external_storage;
                break;
            default:
                return;
        }

        showMessageOKCancel(getString(permissionMessageId),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{permissionName}, v_permission);
                        }
                    }
                });
    }

    /**
     * Cancel has no listener, so it just closes the dialog and no permission request is made.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Needs write permission; without it, this asks and is rerun from onRequestPermissionsResult
     * on a grant. The map snapshot arrives asynchronously, so the fare and route views are
     * captured only when it is ready. The three images are stacked in the order fare, route, map.
     */
    private void performSaveImage() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            getPermission(Constants.MY_PERMISSION_WRITE_EXTERNAL_STORAGE);
        } else {
            MapFragment m = (MapFragment) getFragment(Constants.FR_MAP);
            if (m == null) {
                snackbar("Mapper is null");
            } else {
                GoogleMap map = m.getMap();
                if (map != null) {
                    map.snapshot(new GoogleMap.SnapshotReadyCallback() {
                        @Override
                        public void onSnapshotReady(Bitmap bitmap) {
                            saveBitmap(combineBitmap(Arrays.asList(
                                    getBitmapFromView(findViewById(R.id.fare_view)),
                                    getBitmapFromView(findViewById(R.id.route_fragment)),
                                    bitmap)));
                        }
                    });
                } else {
                    snackbar("Google maps is null");
                }
            }
        }
    }

    /**
     * The file goes to the public Downloads folder, named from the current time to the second in
     * the form yyyy_MM_dd_hh_mm_ss, where hh is the 12-hour clock field. The finally block closes
     * the stream even if compression fails. Any failure while writing or while opening the viewer
     * is shown as a toast with the exception's message.
     */
    private void saveBitmap(Bitmap bitmap) {
        try {
            String mPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + File.separator +
                    DateFormat.format("yyyy_MM_dd_hh_mm_ss", new Date()).toString() + ".jpg";

            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                // 100 is the top of the JPEG quality range (0 to 100), so compression is least
                // lossy.
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            openScreenshot(imageFile);
        } catch (Throwable e) {
            toast(e.getMessage());
        }
    }

    /**
     * From API 24, handing a file URI to another app is rejected, so a FileProvider content URI is
     * used instead; its authority string must match the provider declared for the app. The
     * read-grant flag lets the viewer open that content URI.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.telrilia.android.rapidkl.provider", imageFile);
        } else {
            uri = Uri.fromFile(imageFile);
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Returns null for a missing view or one with zero width or height, and combineBitmap skips
     * nulls. The view's background is drawn first, or white when it has none, so the capture has
     * an opaque base under the view's own drawing.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        if ((view != null) && (view.getWidth() != 0) && (view.getHeight() != 0)) {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
        }
        return returnedBitmap;
    }

    /**
     * Stacks the non-null bitmaps top to bottom, left-aligned, on a canvas as wide as the widest
     * and as tall as their sum. Heights 400, 600 and 1200 with widths 1080, 1080 and 1000 give a
     * 1080 by 2200 result, drawn at offsets 0, 400 and 1000, with an 80-pixel strip to the right
     * of the third left undrawn.
     */
    private Bitmap combineBitmap(List<Bitmap> bmp) {
        int h = 0;
        int w = 0;
        for (Bitmap b : bmp) {
            if (b != null) {
                h += b.getHeight();
                if (b.getWidth() > w) {
                    w = b.getWidth();
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();

        // h is reused as the running top offset for the second pass.
        h = 0;
        for (Bitmap b : bmp) {
            if (b != null) {
                canvas.drawBitmap(b, 0f, h, paint);
                h += b.getHeight();
            }
        }
        return result;
    }


    /**
     * Map type and zoom are kept here rather than in the map fragment, so savePreference and
     * onSaveInstanceState persist them.
     */
    protected int getMaptype() {
        return c_maptype;
    }

    protected void setMaptype(int v_maptype) {
        c_maptype = v_maptype;
    }

    protected int getMapZoom() {
        return c_mapzoom;
    }

    protected void setMapZoom(int v_mapzoom) {
        c_mapzoom = v_mapzoom;
    }

    /**
     * Shares only when both stations are set. The text comes from the fare list's laid-out rows;
     * findViewHolderForLayoutPosition returns null for rows not currently laid out, so those are
     * skipped. Each row adds a newline, then one line for each nested LinearLayout, with its
     * TextViews joined by single spaces, so TextViews A and B give "A B". If no TextView was
     * found, nothing is shared.
     */
    private void performShare() {
        StationObject from = getStationDetail(0);
        StationObject to = getStationDetail(1);
        if (from.getCode() != Constants.ST.NONE && to.getCode() != Constants.ST.NONE) {
            StringBuilder buf = new StringBuilder();
            // %n inserts the platform line separator after the header line.
            buf.append(String.format("%s %s %s%n", from.getNameFull(), getString(R.string.to), to.getNameFull()));

            RecyclerView s_rcview = (RecyclerView) findViewById(R.id.fareList);
            FareAdapter.FareViewHolder v;
            LinearLayout v_layout;
            boolean found = false;
            for (int i = 0; i < s_rcview.getAdapter().getItemCount(); i++) {
                v = (FareAdapter.FareViewHolder) s_rcview.findViewHolderForLayoutPosition(i);
                if (v != null) {
                    v_layout = v.getLayout();
                    if (v_layout != null) {
                        buf.append("\n");
                        for (int j = 0; j < v_layout.getChildCount(); j++) {
                            View v_child = v_layout.getChildAt(j);
                            if (v_child instanceof LinearLayout) {
                                LinearLayout v_lay = (LinearLayout) v_child;
                                int s_count = 0;
                                for (int k = 0; k < v_lay.getChildCount(); k++) {
                                    View v_kid = v_lay.getChildAt(k);
                                    if (v_kid instanceof TextView) {
                                        TextView t = (TextView) v_kid;
                                        found = true;
                                        if (++s_count > 1) {
                                            buf.append(" ");
                                        }
                                        buf.append(t.getText());
                                    }
                                }
                                if (s_count > 0) {
                                    buf.append("\n");
                                }
                            }
                        }
                    }
                }
            }
            if (found) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, buf.toString());
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
            } else {
                snackbar(getString(R.string.share_nothing));
            }
        } else {
            snackbar(getString(R.string.share_nothing));
        }
    }

    /**
     * Does nothing when both sides are already empty. On Yes, both sides become the none station
     * and routing refreshes. The old stations were captured as final locals so the undo snackbar
     * can put them back.
     */
    private void performClear() {
        final StationObject from = getStationDetail(0);
        final StationObject to = getStationDetail(1);
        if (from.getCode() != Constants.ST.NONE || to.getCode() != Constants.ST.NONE) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("");
            alertDialogBuilder.setMessage(R.string.clear_stations)
                    .setCancelable(true)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            setStationDetail(StationObject.getNoneStation(), StationObject.getNoneStation());
                            performRefresh();
                            showUndo(from, to);
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            alertDialogBuilder.create().show();
        }
    }

    /**
     * Undo restores through setStationDetail, so the KLIA checks run again, and it is only offered
     * while the snackbar is showing.
     */
    private void showUndo(final StationObject v_from, final StationObject v_to) {
        Snackbar.make(findViewById(R.id.bnve), R.string.station_cleared, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED)
                .setAction(R.string.undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setStationDetail(v_from, v_to);
                        performRefresh();
                        toast(getString(R.string.station_restore));
                    }
                }).show();
    }

    /**
     * Sends the current bus route; the chosen route comes back as PICK_BUS_ROUTE in
     * onActivityResult and replaces c_busroute.
     */
    private void performBus() {
        Intent myIntent = new Intent(this, BusActivity.class);
        myIntent.putExtra(Constants.IN_BUSROUTE, c_busroute.name());
        startActivityForResult(myIntent, Constants.PICK_BUS_ROUTE);
    }

    /**
     * Passes the from station's code name; the answer returns as PICK_CHART and setSelectResult
     * parses it as a pair of station codes.
     */
    private void performChart() {
        Intent myIntent = new Intent(this, ChartActivity.class);
        myIntent.putExtra(Constants.IN_FROM, getStationDetail(0).getCode().name());
        myIntent.putExtra(Constants.IN_SORT, c_sorted);
        startActivityForResult(myIntent, Constants.PICK_CHART);
    }

    private void showPhone() {
        PhoneDialog.newInstance().show(getSupportFragmentManager(), "PhoneDialog");
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to mail apps; the subject is the app
     * version string and the body starts empty.
     */
    private void performMail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "feedback@mail.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_version));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
    }

    /**
     * The market scheme opens the store app. If no activity handles it, startActivity throws
     * ActivityNotFoundException and the web page is opened instead.
     */
    private void performRate() {
        try {
            startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(rateIntentForUrl("http://play.google.com/store/apps/details"));
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY and MULTIPLE_TASK keep the store page out of this app's back stack.
        // NEW_DOCUMENT needs API 21, and older versions get NEW_TASK with CLEAR_TASK instead.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        }
        intent.addFlags(flags);
        return intent;
    }

    private Fragment getFragment(int v_item) {
        return Common.getFragment(getSupportFragmentManager(), c_pageAdapter, c_mViewPager, v_item);
    }

    /**
     * Any id other than 0 selects the to side. The live list is returned, so a caller that
     * modifies it changes the activity's history directly.
     */
    @Override
    public List<StationObject> getHistory(int v_id) {
        return v_id == 0 ? c_history_from : c_history_to;
    }

    protected int getFavourite(int v_id) {
        return v_id == 0 ? c_fav_from : c_fav_to;
    }

    /**
     * Stations come from getStationDetail, so an unset side reaches station.getRouting as the none
     * station, never null. The shared c_routing passed in is the same object that getRouting and
     * getRouteLine hand to fragments. Fragments are refreshed only when v_refresh is true.
     */
    private void refreshRouting(boolean v_refresh) {
        station.getRouting(this, getRouting(), getStationDetail(0), getStationDetail(1), getVia());
        if (v_refresh) {
            refreshFragment();
        }
    }

    protected List<StationObject> getRouteLine() {
        return c_routing.getRouteLineAll();
    }

    protected StationRoutingList getRouting() {
        return c_routing;
    }

    /**
     * Pushes the routing to the fare, route, map and Uber fragments in turn. A missing fragment
     * only shows a snackbar, and the others are still refreshed.
     */
    private void refreshFragment() {
        FareFragment f = (FareFragment) getFragment(Constants.FR_FARE);
        if (f != null) {
            f.refresh(getRouting(), true);
        } else {
            snackbar("FareFragment is null");
        }
        RouteFragment r = (RouteFragment) getFragment(Constants.FR_ROUTE);
        if (r != null) {
            r.refresh(getRouting());
        } else {
            snackbar("RouteFragment is null");
        }
        MapFragment m = (MapFragment) getFragment(Constants.FR_MAP);
        if (m != null) {
            m.refresh();
        } else {
            snackbar("MapFragment is null");
        }

        UberFragment u = (UberFragment) getFragment(Constants.FR_UBER);
        if (u != null) {
            u.refreshStation(getStationDetail(0), getStationDetail(1));
        } else {
            snackbar("UberFragment is null");
        }
    }

    /**
     * The from side is set and verified first, so the to side's verification sees the already
     * adjusted from station.
     */
    private void setStationDetail(StationObject v_from, StationObject v_to) {
        setStationDetail(0, v_from);
        setStationDetail(1, v_to);
    }

    /**
     * Every assignment passes through setStationDetailVerify, which may also rewrite the opposite
     * side before returning this side's value.
     */
    private void setStationDetail(int v_id, StationObject v_station) {
        if (v_id == 0) {
            c_from = setStationDetailVerify(v_id, v_station);
        } else {
            c_to = setStationDetailVerify(v_id, v_station);
        }
    }

    /**
     * Never returns null: an unset side yields the none station, so callers can compare getCode()
     * with ST.NONE directly.
     */
    public StationObject getStationDetail(int v_id) {
        StationObject c = (v_id == 0) ? c_from : c_to;
        return (c == null) ? StationObject.getNoneStation() : c;
    }

    /**
     * Closes the history dialog and opens the full station search for the same side.
     */
    @Override
    public void onClickChoose(Dialog v_dialog, int v_id) {
        v_dialog.dismiss();
        performSelect(v_id);
    }

    /**
     * The request code records which side is being picked. The current sub filter and sort order
     * are passed so the search opens as last left, and setSelectResult stores both when they come
     * back.
     */
    public void performSelect(int v_id) {
        Intent myIntent = new Intent(this, SearchActivity.class);
        myIntent.putExtra(Constants.IN_SUB, c_currentSub);
        myIntent.putExtra(Constants.IN_SORT, c_sorted);
        startActivityForResult(myIntent, (v_id == 0) ? Constants.PICK_FROM_STATION : Constants.PICK_TO_STATION);
    }

    /**
     * Passing the none station adds nothing new, so the call only regroups favourites ahead of
     * other entries and recounts them.
     */
    @Override
    public void onDismiss(int v_id) {
        appendHistory(v_id, StationObject.getNoneStation());
    }

    /**
     * Rebuilds the list in place. With n original entries, it appends the favourites, then v_new
     * unless its code is already among the originals, then the non-favourites, and finally removes
     * the first n, so a read at an index below n always hits an original. For example [A, B*, C]
     * with new D, where * marks a favourite, grows to [A, B*, C, B*, D, A, C] and ends as [B*, D,
     * A, C]. A station already present keeps its place. Ids other than 0 and 1 are ignored.
     */
    private void appendHistory(int v_id, StationObject v_new) {
        if (v_id == 0 || v_id == 1) {
            List<StationObject> s_history = getHistory(v_id);

            int fav_count = 0;
            int n = s_history.size();
            // add in fav list
            for (int i = 0; i < n; i++) {
                if (s_history.get(i).getIsFav()) {
                    s_history.add(s_history.get(i));
                    ++fav_count;
                }
            }
            // add in new station
            if (v_new.getCode() != Constants.ST.NONE) {
                boolean found = false;
                for (int i = 0; i < n; i++) {
                    if (s_history.get(i).getCode() == v_new.getCode()) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    s_history.add(v_new);
                }
            }

            // add in non fav list
            for (int i = 0; i < n; i++) {
                if (!s_history.get(i).getIsFav()) {
                    s_history.add(s_history.get(i));
                }
            }
            // remove all old station
            for (int i = 0; i < n; i++) {
                s_history.remove(0);
            }
            // keep at most 5 entries
            while (s_history.size() > Constants.MAX_HISTORY) {
                s_history.remove(s_history.size() - 1);
            }

            // fav_count is counted before the trim above, from the favourites in the original
            // list.
            if (v_id == 0) {
                c_fav_from = fav_count;
            } else {
                c_fav_to = fav_count;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A PICK_UBER result goes to performUberResult first. Only when that reports nothing handled does
        // it fall through to the generic RESULT_OK switch.
        if (!(requestCode == Constants.PICK_UBER && performUberResult(resultCode, data))) {
            // Results that are not RESULT_OK, apart from the Uber case already handled, are
            // ignored.
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case Constants.PICK_CHART:
                    case Constants.PICK_FROM_STATION:
                    case Constants.PICK_TO_STATION:
                        setSelectResult(requestCode, data);
                        break;
                    case Constants.PICK_BUS_ROUTE:
                        // The returned extra must be a RAPIDKL_BUS constant name, or valueOf
                        // throws.
                        c_busroute = Constants.RAPIDKL_BUS.valueOf(data.getStringExtra(Constants.IN_BUSROUTE));
                        break;
                    case Constants.PICK_SOCIAL:
                        c_socialnet = Constants.NET.valueOf(data.getStringExtra(Constants.IN_NET));
                        break;
                    case Constants.PICK_MAPSEARCH:
                        // PlaceAutocomplete.getPlace extracts the chosen place from the result
                        // intent.
                        performMapSearch(PlaceAutocomplete.getPlace(this, data));
                        break;
                }
            }
        }
    }

    /**
     * Draws the route at pos on the map fragment, or shows a snackbar when that fragment is not
     * available.
     */
    protected void showMap(int pos) {
        MapFragment mapper = (MapFragment) getFragment(Constants.FR_MAP);
        if (mapper != null) {
            mapper.drawRoute(pos);
        } else {
            snackbar("Mapper is null ");
        }
    }

    /**
     * The history records getStationDetail after the set, so it holds the station as adjusted by
     * setStationDetailVerify, which may differ from v_station.
     */
    protected void setStationDetailHistory(int v_id, StationObject v_station) {
        setStationDetail(v_id, v_station);
        appendHistory(v_id, getStationDetail(v_id));
    }

    private void showMapCurrentLocation(double v_lat, double v_lng, String v_name, String v_placeid) {
        MapFragment mapper = (MapFragment) getFragment(Constants.FR_MAP);
        if (mapper != null) {
            mapper.showCurrentLocation(v_lat, v_lng, v_name, v_placeid, true);
        } else {
            snackbar("MapFragment is null ");
        }
    }

    /**
     * Marks the fix on the map with the you-are-here label and no place id, then gives the same
     * Location to the Uber fragment as its current position.
     */
    private void showMapCurrentLocationGeo(Location v_location) {
        showMapCurrentLocation(v_location.getLatitude(), v_location.getLongitude(), getString(R.string.you_are_here), null);
        UberFragment u = (UberFragment) getFragment(Constants.FR_UBER);
        if (u != null) {
            u.refresh(Constants.UBER_LOC.CURRENT, v_location);
        }
    }

    /**
     * Created lazily with the device's default locale and dropped in onStop, so a locale change
     * takes effect the next time it is created after a stop.
     */
    protected Geocoder getGeoCoder() {
        if (c_geocoder == null) {
            c_geocoder = new Geocoder(this, Locale.getDefault());
        }
        return c_geocoder;
    }

    /**
     * Uses the same map display as a location fix, but with the place's name and id. The Uber
     * fragment receives the Place itself as a PLACE location.
     */
    private void performMapSearch(Place v_place) {
        showMapCurrentLocation(v_place.getLatLng().latitude, v_place.getLatLng().longitude, v_place.getName().toString(), v_place.getId());
        UberFragment u = (UberFragment) getFragment(Constants.FR_UBER);
        if (u != null) {
            u.refresh(Constants.UBER_LOC.PLACE, v_place);
        }
    }

    /**
     * A result without IN_RESULT changes nothing. Otherwise the returned sort flag and sub filter
     * replace the current ones before the stations are set. A single refresh runs after the
     * station or stations are applied.
     */
    private void setSelectResult(int requestCode, Intent data) {
        String result = data.getStringExtra(Constants.IN_RESULT);
        if (result != null) {
            c_sorted = data.getBooleanExtra(Constants.IN_SORT, true);
            c_currentSub = data.getStringExtra(Constants.IN_SUB);
            StationObject st = station.findStationByCodeString(result);
            switch (requestCode) {
                case Constants.PICK_CHART:
                    // ChartActivity answers "FROM,TO".
                    String[] s_pair = result.split(",");
                    // The result must contain a comma, since s_pair[1] is read unconditionally.
                    // For "X,Y" the from side becomes X and then the to side Y, each recorded in
                    // history.
                    setStationDetailHistory(0, station.findStationByCodeString(s_pair[0]));
                    setStationDetailHistory(1, station.findStationByCodeString(s_pair[1]));
                    break;
                case Constants.PICK_FROM_STATION:
                case Constants.PICK_TO_STATION:
                    setStationDetailHistory(requestCode == Constants.PICK_FROM_STATION ? 0 : 1, st);
                    break;
            }
            performRefresh();
        }
    }

    /**
     * Needs at least one side set. setStationDetail assigns the old to station as from first,
     * verifying it against the old to station still in place, then assigns the old from station as
     * to.
     */
    protected void performSwap() {
        StationObject from = getStationDetail(0);
        StationObject to = getStationDetail(1);
        if (from.getCode() != Constants.ST.NONE || to.getCode() != Constants.ST.NONE) {
            setStationDetail(to, from);
            performRefresh();
        }
    }

    /**
     * Treats any RESULT_CANCELED result that carries data as handled, with or without a known error extra.
     * Only the two known extras produce a toast.
     */
    private boolean performUberResult(int resultCode, Intent data) {
        boolean is_error = false;
        // Any result code other than RESULT_CANCELED, or a cancel without data, returns false, so
        // onActivityResult falls through to its generic switch.
        if (resultCode == RESULT_CANCELED && data != null) {
            Serializable s = data.getSerializableExtra("authentication_error");
            if (s != null) {
                AuthenticationError e = (AuthenticationError) s;
                toast("Auth error " + e.name() + " " + e.toString());
                is_error = true;
            } else {
                s = data.getSerializableExtra("ride_request_error");
                if (s != null) {
                    RideRequestViewError e = (RideRequestViewError) s;
                    toast("Riderequest error " + e.name() + " " + e.toString());
                    is_error = true;
                } else {
                    is_error = true;
                }
            }
        }
        return is_error;
    }

    /**
     * Acts only when v_st's first subline is KLIA_EXPRESS. An other-side KLT01, KLT05 or KLT06 is
     * then swapped for KLE01, KLE02 or KLE03; any other code is returned unchanged. For example,
     * with an express station on one side, KLT05 on the other becomes KLE02. The subline list must
     * be non-empty, since index 0 is read.
     */
    private StationObject checkKLIAUpgrade(StationObject v_st, StationObject v_other_st) {
        if (v_st.getSubline().get(0) == Constants.SUB.KLIA_EXPRESS) {
            switch (v_other_st.getCode()) {
                case KLT01:
                    v_other_st = station.getStation(Constants.ST.KLE01);
                    break;
                case KLT05:
                    v_other_st = station.getStation(Constants.ST.KLE02);
                    break;
                case KLT06:
                    v_other_st = station.getStation(Constants.ST.KLE03);
                    break;
            }
        }
        return v_other_st;
    }

    /**
     * Only a KLIA station paired with a KLIA station on a different first subline is adjusted. If
     * this side is on KLIA_EXPRESS, it is first mapped down against the other side, then the other
     * side may be mapped up. Otherwise the other side may be mapped down and this side up. found
     * records that the other side changed. The return value is this side's final station, which
     * the caller stores.
     */
    protected StationObject setStationDetailVerify(int v_id, StationObject v_st) {
        boolean found = false;
        StationObject v_other_st = StationObject.getNoneStation();
        int v_other_id = -1;
        if (v_st.getNetwork() == Constants.NET.KLIA) {
            if (v_id == 0) {
                v_other_id = 1;
            } else {
                v_other_id = 0;
            }
            v_other_st = getStationDetail(v_other_id);
            if (v_other_st.getNetwork() == Constants.NET.KLIA) {
                Constants.SUB sub = v_st.getSubline().get(0);
                if (sub != v_other_st.getSubline().get(0)) {
                    if (sub == Constants.SUB.KLIA_EXPRESS) {
                        // downgrade v_st station
                        v_st = checkKLIADowngrade(v_st, v_other_st);
                        // upgrade v_other station
                        StationObject v_new = checkKLIAUpgrade(v_st, v_other_st);
                        if (v_new.getCode() != v_other_st.getCode()) {
                            found = true;
                            v_other_st = v_new;
                        }
                    } else {
                        // downgrade v_other station
                        StationObject v_new = checkKLIADowngrade(v_other_st, v_st);
                        if (v_new.getCode() != v_other_st.getCode()) {
                            found = true;
                            v_other_st = v_new;
                        }
                        // upgrade v_st station
                        v_st = checkKLIAUpgrade(v_other_st, v_st);
                    }
                }
            }
        }

        if (found) {
            // This goes back through setStationDetail, so the other side is verified again,
            // against the station this side gets.
            if (v_id == 0) c_from = v_st; else c_to = v_st;
            setStationDetail(v_other_id, v_other_st);
        }

        return v_st;
    }

    /**
     * Acts only when the other side is KLT02, KLT03 or KLT04. It then maps KLE01, KLE02 or KLE03
     * on this side to KLT01, KLT05 or KLT06, the reverse of checkKLIAUpgrade; otherwise v_st is
     * returned as is.
     */
    private StationObject checkKLIADowngrade(StationObject v_st, StationObject v_other_st) {
        switch (v_other_st.getCode()) {
            case KLT02:
            case KLT03:
            case KLT04:
                switch (v_st.getCode()) {
                    case KLE01:
                        v_st = station.getStation(Constants.ST.KLT01);
                        break;
                    case KLE02:
                        v_st = station.getStation(Constants.ST.KLT05);
                        break;
                    case KLE03:
                        v_st = station.getStation(Constants.ST.KLT06);
                        break;
                }
                break;
        }
        return v_st;
    }

    /**
     * History gets the station as picked, before setStationDetail may replace it through the KLIA
     * checks; setStationDetailHistory uses the opposite order.
     */
    @Override
    public void onClickStation(Dialog v_dialog, int v_id, StationObject v_station) {
        v_dialog.dismiss();
        appendHistory(v_id, v_station);
        setStationDetail(v_id, v_station);
        performRefresh();
    }

    /**
     * Used after each station change: it recomputes routing and refreshes every fragment.
     */
    protected void performRefresh() {
        refreshRouting(true);
    }

    /**
     * Only stores the choice; routing picks it up at the next performRefresh or refreshRouting.
     */
    public void setVia(Constants.VIA_ROUTE v_via) {
        c_via = v_via;
    }

    protected Constants.VIA_ROUTE getVia() {
        return c_via;
    }

    protected void toast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
    }

    /**
     * Anchored to the bottom navigation bar, so it needs the content view to be inflated already.
     */
    private void snackbar(String s) {
        Snackbar.make(findViewById(R.id.bnve), s, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
    }
}
