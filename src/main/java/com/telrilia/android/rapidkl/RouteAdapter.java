/*
 * Lists a route's stations as RecyclerView rows showing number, code, name, duration, schedule
 * time, minutes to the next station and an image. Tapping a row switches it between collapsed and
 * expanded. The expanded row shows interchange icons, a MapView with a station marker and a bottom
 * bar for street view or navigation apps. Tapping the map switches the host MainActivity to its
 * map page at that row, so the rows assume a MainActivity context. Each holder keeps its GoogleMap
 * once it arrives and reuses it when the row is bound again.
 */
package com.telrilia.android.rapidkl;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Locale;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.MapViewHolder>
{
    /**
     * Stored as given by setArray; while null the list has zero rows.
     */
    private List<StationObject> c_locations;

    protected RouteAdapter()
    {
    }

    @Override
    public void onBindViewHolder(final MapViewHolder pHolder, final int pPosition)
    {
        pHolder.init(pPosition);
    }

    protected void setArray(List<StationObject> p_locations)
    {
        c_locations = p_locations;
    }

    @Override
    public int getItemCount()
    {
        return (c_locations != null ? c_locations.size() : 0);
    }

    @Override
    public int getItemViewType(int pPosition)
    {
        // Every row uses the one routelist_row layout.
        return 0;
    }

    @Override
    public MapViewHolder onCreateViewHolder(final ViewGroup pParent, final int pViewType)
    {
        View v_view = LayoutInflater
                .from(pParent.getContext())
                .inflate(R.layout.routelist_row, pParent, false);

        return new MapViewHolder(v_view);
    }

    /**
     * Holds one row's views plus its expand state and GoogleMap. init resets the state and the
     * listeners on every bind, so a recycled holder always starts collapsed.
     */
    protected class MapViewHolder extends RecyclerView.ViewHolder
    {
        private View c_view;
        private int c_routeview_type;
        private Animation c_animation;
        private LinearLayout c_routelist_timeline;
        private LinearLayout c_routelist_detail;
        private LinearLayout c_routelist_menu;
        private TextView c_routelist_item;
        private TextView c_routelist_code;
        private TextView c_routelist_name;
        private TextView c_routelist_time;
        private TextView c_routelist_duration;
        private LinearLayout c_routelist_schedule_dura;
        private MapView c_routelist_map;
        private ImageView c_routelist_image;
        private TextView c_routelist_schedule;
        private LinearLayout c_layout;
        private GoogleMap c_map;
        private BottomNavigationViewEx c_bnve;

        private MapViewHolder(View v_view)
        {
            super(v_view);

            c_view = v_view;

            c_layout = c_view.findViewById(R.id.routelist_layout);
            c_routelist_menu = c_view.findViewById(R.id.routelist_menu);
            c_routelist_schedule_dura = c_view.findViewById(R.id.routelist_schedule_dura);
            c_routelist_timeline = c_view.findViewById(R.id.routelist_timeline);
            c_routelist_detail = c_view.findViewById(R.id.routelist_detail);
            c_routelist_item = c_view.findViewById(R.id.routelist_item);
            c_routelist_code = c_view.findViewById(R.id.routelist_code);
            c_routelist_name = c_view.findViewById(R.id.routelist_name);
            c_routelist_image = c_view.findViewById(R.id.routelist_image);
            c_routelist_time = c_view.findViewById(R.id.routelist_time);
            c_routelist_schedule = c_view.findViewById(R.id.routelist_schedule);
            c_routelist_map = c_view.findViewById(R.id.routelist_map);
            c_routelist_duration = c_view.findViewById(R.id.routelist_dura);

            c_routelist_schedule_dura.setBackground(Common.getGradient());

            // Loaded once per holder and replayed on each expansion of the menu.
            c_animation = AnimationUtils.loadAnimation(v_view.getContext(), R.anim.slide_in_left_screen);

            c_bnve = c_view.findViewById(R.id.bnroute);

            // Shifting is turned off so every item keeps its place and label, and a null tint list
            // shows the icons in their own colours.
            c_bnve.enableAnimation(true);
            c_bnve.enableShiftingMode(false);
            c_bnve.enableItemShiftingMode(false);
            c_bnve.setItemIconTintList(null);
        }

        protected GoogleMap getMap()
        {
            return c_map;
        }

        protected void init(final int pPosition)
        {
            final StationObject s_station = c_locations.get(pPosition);

            // ROUTEVIEW_LIST = collapsed row, ROUTEVIEW_MAPLITE = details and map shown
            c_routeview_type = Constants.ROUTEVIEW_LIST;

            // Position 0, the starting station, shows no number; position 3 shows "3.".
            c_routelist_item.setText(getItemText(pPosition));
            c_routelist_code.setText(s_station.getCodeString());
            c_routelist_name.setText(s_station.getName());


            c_routelist_duration.setText(s_station.getDuration());
            c_routelist_schedule.setText(s_station.getScheduleTime());

            // s_time stays 0 for the last station, which has no next station. A getTime result of
            // -1 is shown as a dash before the minute text.
            int s_time = 0;

            if (pPosition < c_locations.size() - 1)
            {
                final StationObject nextStation = c_locations.get(pPosition + 1);

                s_time = s_station.getTime(nextStation);
            }

            if (s_time == -1)
            {
                c_routelist_time.setText(String.format(Locale.getDefault(), "- %1$s", c_view.getResources().getString(R.string.minute)));
            }
            else
            {
                // For example, s_time of 4 shows as "4 " followed by the R.string.minute text.
                c_routelist_time.setText(String.format(Locale.getDefault(), "%1$d %2$s", s_time, c_view.getResources().getString(R.string.minute)));
            }

            // A recycled holder may still show an expanded row, so its details are cleared and its
            // menu hidden to match the collapsed state set above.
            c_routelist_detail.removeAllViews();
            c_routelist_menu.setVisibility(View.GONE);

            c_routelist_map.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // getAdapterPosition is read at click time rather than using the bound
                    // pPosition, so it matches the row's current place in the list.
                    showPage(getAdapterPosition());
                }
            });

            /**
             * On click handler to display details and map
             */
            final View.OnClickListener onClickListener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (c_routeview_type == Constants.ROUTEVIEW_LIST)
                    {
                        c_routeview_type = Constants.ROUTEVIEW_MAPLITE;

                        Common.showInterchange(s_station, c_routelist_detail, Constants.SEARCHDISPLAY.ICON);

                        c_routelist_menu.setVisibility(View.VISIBLE);
                        initializeMapView(s_station, getAdapterPosition());
                        c_routelist_menu.startAnimation(c_animation);

                        // Posting waits until layout has given the menu its size; then the parents
                        // are asked to scroll the whole menu into view.
                        c_routelist_menu.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                c_routelist_menu.requestRectangleOnScreen(new Rect(0, 0, c_routelist_menu.getWidth(), c_routelist_menu.getHeight()), false);
                            }
                        });

                    }
                    else
                    {
                        c_routeview_type = Constants.ROUTEVIEW_LIST;
                        c_routelist_detail.removeAllViews();
                        c_routelist_menu.setVisibility(View.GONE);
                    }
                }
            };


            /**
             * Attach on click listener
             */
            c_layout.setOnClickListener(onClickListener);
            c_routelist_detail.setOnClickListener(onClickListener);
            c_routelist_timeline.setOnClickListener(onClickListener);

            /**
             * Station image
             */
            Common.setImage(c_routelist_image, s_station.getImage());

            /**
             * Hide timeline for last item
             */
            c_routelist_timeline.setVisibility((pPosition < c_locations.size() - 1) ? View.VISIBLE : View.INVISIBLE);

            // Set again on every bind, so the actions always use the station now bound, not one
            // from an earlier row.
            c_bnve.setOnNavigationItemSelectedListener(
                    new BottomNavigationView.OnNavigationItemSelectedListener()
                    {
                        @Override
                        public boolean onNavigationItemSelected(@NonNull MenuItem item)
                        {
                            switch (item.getItemId())
                            {
                                case R.id.mirStreet:
                                    // Street view uses getStreetCoordinate, while the navigation
                                    // actions below use getCoordinate.
                                    Common.performStreet(((MainActivity) c_view.getContext()), s_station.getNameFull(), s_station.getStreetCoordinate().latitude, s_station.getStreetCoordinate().longitude);
                                    break;

                                case R.id.mirHere:
                                    performOpen("google.navigation:q=", "com.here.app.maps", s_station.getCoordinate());
                                    break;

                                case R.id.mirWaze:
                                    // With no package set, any app that handles the waze scheme
                                    // may open it.
                                    performOpen("waze://?navigate=yes&ll=", null, s_station.getCoordinate());
                                    break;

                                case R.id.mirGoogleMaps:
                                    performOpen("google.navigation:q=", "com.google.android.apps.maps", s_station.getCoordinate());
                                    break;

                                default:
                                    // Unknown ids return false, leaving the item unselected.
                                    return false;
                            }

                            return true;
                        }
                    }
            );
        }

        private void performOpen(String v_uri, String v_package, LatLng v_latlng)
        {
            Uri gmmIntentUri = Uri.parse(v_uri + v_latlng.latitude + "," + v_latlng.longitude);
            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            if (v_package != null)
            {
                intent.setPackage(v_package);
            }

            if (intent.resolveActivity(c_view.getContext().getPackageManager()) != null)
            {
                c_view.getContext().startActivity(intent);
            }
            else
            {
                toast("No default app installed");
            }
        }

        protected void toast(String s)
        {
            Toast.makeText(c_view.getContext(), s, Toast.LENGTH_LONG).show();
        }

        private String getItemText(int p_item)
        {
            // Numbers use the default locale's digits.
            return (p_item == 0 ? "" : String.format(Locale.getDefault(), "%1$d.", p_item));
        }

        private void setMapLocation(final GoogleMap p_map, final StationObject p_data)
        {
            // Add a marker on the station location and move the camera; a reused map drops the
            // marker of the station it showed before
            p_map.moveCamera(CameraUpdateFactory.newLatLngZoom(p_data.getCoordinate(), Constants.DEF_ZOOM_LEVEL_VIEW));
            p_map.clear();
            p_map.addMarker(new MarkerOptions().position(p_data.getCoordinate()));
            // The normal map type and a disabled map toolbar keep the small map plain. Any tap on
            // the map opens the full map page for this row.
            p_map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            p_map.setOnMapClickListener(new GoogleMap.OnMapClickListener()
            {
                @Override
                public void onMapClick(LatLng v_latlng)
                {
                    showPage(getAdapterPosition());
                }
            });

            p_map.getUiSettings().setMapToolbarEnabled(false);
        }

        private void showPage(int v_item)
        {
            // Switches MainActivity to its map page first, then asks it to show the station at the
            // given adapter position.
            MainActivity m = (MainActivity) c_view.getContext();

            m.showPage(Constants.FR_MAP);
            m.showMap(v_item);
        }

        /**
         * On the first expansion, onCreate(null) and getMapAsync are called, and the map is stored
         * once ready. Later expansions place the marker straight on the stored map. Rows whose
         * layout has no map view are skipped.
         */
        private void initializeMapView(final StationObject v_station, final int item)
        {
            // Initialise the MapView
            if (c_routelist_map != null)
            {
                if (c_map != null)
                {
                    setMapLocation(c_map, v_station);
                }
                else
                {
                    // Set the map ready callback to receive the GoogleMap object
                    c_routelist_map.onCreate(null);
                    c_routelist_map.getMapAsync(new OnMapReadyCallback()
                    {
                        @Override
                        public void onMapReady(GoogleMap googleMap)
                        {
                            // MapsInitializer prepares the maps library so CameraUpdateFactory in
                            // setMapLocation can be used.
                            MapsInitializer.initialize(c_view.getContext());
                            // The assignment keeps the map in c_map, so later binds take the
                            // branch that reuses it.
                            setMapLocation(c_map = googleMap, v_station);
                        }
                    });
                }
            }
        }
    }
}
