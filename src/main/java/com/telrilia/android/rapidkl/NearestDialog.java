/*
 * Shows a dialog for a chosen location with four parts: its coordinates, which can be copied; an
 * action for a station; an optional list of nearby stations; and a horizontal strip of up to ten
 * Google Places photos. newInstance packs everything into the argument Bundle. onCreateView,
 * onActivityCreated and onViewCreated then set the window icon and title, and init reads the
 * arguments back to wire the views. Photos load one at a time in a chain: performPlacesPhotos gets
 * an API client, performRefreshPhotos fetches the photo metadata, and getNextPhoto requests each
 * scaled photo, whose callback appends the bitmap and calls getNextPhoto again. The static
 * c_placeid and the metadata buffer are the state shared along that chain, and onDismiss releases
 * the buffer.
 */
package com.telrilia.android.rapidkl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlacePhotoMetadataBuffer;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NearestDialog extends DialogFragment {

    /**
     * Keys under which newInstance stores the arguments and from which onActivityCreated and init
     * read them back.
     */
    private static final String C_TITLE = "TITLE";
    private static final String C_PLACEID = "PLACEID";
    private static final String C_ICON = "ICON";
    private static final String C_ST_TITLE = "ST_TITLE";
    private static final String C_ST_LAT = "ST_LAT";
    private static final String C_ST_LNG = "ST_LNG";
    private static final String C_LATLNG = "LATLNG";
    private static final String C_NEAREST_STN = "NEAREST_STN";

    // Place whose photos are currently loaded; shared across dialog instances
    private static String c_placeid = null;
    /**
     * Number of photos to fetch for the current place, capped at 10 by performRefreshPhotos.
     */
    private int c_photocount;
    /**
     * Index of the last photo requested; it starts at -1 so that the first pre-increment in
     * getNextPhoto gives 0.
     */
    private int c_photoindex;
    private MainActivity c_activity;
    private View c_nearest_peg;
    private TextView c_nearest_detail;
    private TextView c_nearest_text;
    /**
     * Item picked in the from/to chooser: -1 while nothing is picked, 0 for the first item, 1 for
     * the second.
     */
    private int c_choose;
    private RecyclerView c_nearestlist;
    private PhotoAdapter c_mPhotoAdapter;
    private RecyclerView c_nearest_photo;
    /**
     * The same list object is handed to PhotoAdapter, so appending a bitmap here and calling
     * refreshImage is enough to show it.
     */
    private List<Bitmap> c_bitmaps;
    private ResultCallback<PlacePhotoResult> c_resultcallback;
    private SearchAdapter c_mAdapter;
    /**
     * Held from the metadata result until the last photo is requested or the dialog is dismissed;
     * releaseBuffer frees it.
     */
    private PlacePhotoMetadataBuffer c_photoMetadataBuffer;

    /**
     * Both LatLng arguments must be non-null because their fields are read directly, while a null
     * station list just gives an empty list, so no nearby stations are shown. Stations travel as
     * their code strings and init looks them up again. Since c_placeid is static, clearing it here
     * makes the new dialog start with no photos counted as loaded.
     */
    static NearestDialog newInstance(String v_title, String v_placeid, LatLng v_latlng, @DrawableRes int v_icon, String v_st_title, LatLng v_st_latlng, List<StationObject> v_station_object) {
        NearestDialog f = new NearestDialog();
        Bundle args = new Bundle();
        ArrayList<String> v_stn = new ArrayList<>();
        c_placeid = null;

        if(v_station_object != null) {
            for (StationObject st : v_station_object) {
                v_stn.add(st.getCodeString());
            }
        }

        // For example, a latitude of 3.139 and a longitude of 101.6869 are stored as the text
        // "3.139000,101.686900".
        args.putString(C_TITLE, v_title);
        args.putString(C_PLACEID, v_placeid);
        args.putInt(C_ICON, v_icon);
        args.putString(C_ST_TITLE, v_st_title);
        args.putDouble(C_ST_LAT, v_st_latlng.latitude);
        args.putDouble(C_ST_LNG, v_st_latlng.longitude);
        // %f gives six decimals with a point as the decimal separator whatever the locale, and
        // this exact text is what the copy action puts on the clipboard.
        args.putString(C_LATLNG, String.format(Locale.US, "%f,%f", v_latlng.latitude, v_latlng.longitude));
        args.putStringArrayList(C_NEAREST_STN, v_stn);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A window feature must be requested before the dialog's content is set, so it is
        // requested here, before the view is inflated; onActivityCreated then supplies the
        // drawable.
        getDialog().requestWindowFeature(Window.FEATURE_LEFT_ICON);

        return inflater.inflate(R.layout.dialog_nearest, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity, otherwise this cast throws ClassCastException;
        // performChoose and the photo calls rely on it.
        c_activity = (MainActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            getDialog().setFeatureDrawable(Window.FEATURE_LEFT_ICON, Common.getDrawableVector(getResources(), args.getInt(C_ICON)));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            getDialog().setTitle(args.getString(C_TITLE));
        }
        init(view);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releasing here means a photo chain still running finds a null buffer in getNextPhoto and
        // stops requesting more photos.
        releaseBuffer();
    }

    private void init(View v_view) {
        c_nearestlist = v_view.findViewById(R.id.nearestList);
        c_nearest_peg = v_view.findViewById(R.id.nearest_peg_lay);
        c_nearest_detail = v_view.findViewById(R.id.nearest_detail);
        c_nearest_text = v_view.findViewById(R.id.nearest_text);
        c_nearest_photo = v_view.findViewById(R.id.nearest_photo);
        c_bitmaps = new ArrayList<>();

        ((ImageView) v_view.findViewById(R.id.nearest_copy)).setImageDrawable(Common.getDrawableVector(getResources(), R.drawable.ic_content_copy_black_24dp));
        ((ImageView) v_view.findViewById(R.id.nearest_street)).setImageDrawable(Common.getDrawableVector(getResources(), R.drawable.ic_position));

        // Tapping the coordinate row copies the exact text shown in c_nearest_detail.
        v_view.findViewById(R.id.nearest_detail_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ClipboardManager clipboard = (ClipboardManager) c_activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Coordinate", c_nearest_detail.getText()));
                toast(getString(R.string.copy_clipboard));
            }
        });

        // Each loaded photo triggers loading of the next one
        c_resultcallback = new ResultCallback<PlacePhotoResult>() {
            @Override
            public void onResult(@NonNull PlacePhotoResult placePhotoResult) {
                // A failed photo ends the chain without adding anything, and clearing c_placeid
                // marks the place's photos as not fully loaded.
                if (placePhotoResult.getStatus().isSuccess()) {
                    c_bitmaps.add(placePhotoResult.getBitmap());
                    getNextPhoto();
                } else {
                    c_placeid = null;
                }
            }
        };

        final Bundle args = getArguments();
        if (args != null) {
            c_nearest_detail.setText(args.getString(C_LATLNG));
            c_nearest_peg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the station title and coordinates stored separately from the place
                    // coordinates shown in c_nearest_detail.
                    Common.performStreet(c_activity, args.getString(C_ST_TITLE), args.getDouble(C_ST_LAT), args.getDouble(C_ST_LNG));
                }
            });

            ArrayList<String> s_st = args.getStringArrayList(C_NEAREST_STN);
            int s_view = View.GONE;

            if (s_st != null && s_st.size() > 0) {
                List<StationObject> s_stationlist = new ArrayList<>();
                // Each code string is resolved back to a StationObject in the same order it was
                // saved in newInstance.
                for (String code : s_st) {
                    s_stationlist.add(Station.newInstance().findStationByCodeString(code));
                }
                s_view = View.VISIBLE;
                // Any tap on a station in the list opens the from/to chooser for it; the row id is
                // ignored.
                performNearest(new SearchResult() {
                    @Override
                    public void setResult(int v_id, StationObject v_station) {
                        performChoose(v_station);
                    }
                }, s_stationlist);
            }
            // The caption above the station list is hidden when there are no nearby stations.
            c_nearest_text.setVisibility(s_view);

            // No place id clears any shown photos, a different id clears them and reloads, and the
            // same id keeps the current list; a dialog without its photo list yet (one the system
            // recreated) loads it.
            String v_placeid = args.getString(C_PLACEID);
            if(v_placeid == null) {
                if(c_placeid != null) {
                    c_placeid = null;
                    c_bitmaps.clear();
                    refreshImage();
                }
            } else {
                if (c_placeid != null && c_mPhotoAdapter != null) {
                    // compareTo returns 0 only for equal strings, so this branch runs only when
                    // the place has changed.
                    if(v_placeid.compareTo(c_placeid) != 0) {
                        c_placeid = v_placeid;
                        c_bitmaps.clear();
                        refreshImage();
                        performPlacesPhotos(v_placeid);
                    }
                } else {
                    c_placeid = v_placeid;
                    performPlacesPhotos(v_placeid);
                }
            }
            // The photo strip is shown whenever a place id was given, even before any photo
            // arrives.
            c_nearest_photo.setVisibility(v_placeid == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Builds a single-choice dialog with the two items from/to and OK and Cancel buttons. Only OK
     * with a choice made closes both this chooser and the nearest dialog, then updates
     * MainActivity.
     */
    private void performChoose(final StationObject v_station) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c_activity);

        final CharSequence[] items = new CharSequence[]{
                getString(R.string.from_station),
                getString(R.string.to_station)
        };

        final ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(c_activity, R.layout.alert_item, items);

        // Reset so that no item starts checked and a choice from an earlier chooser is not reused.
        c_choose = -1;

        builder.setTitle(v_station.getName());
        builder.setIcon(v_station.getImageId());

        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, null);

        builder.setSingleChoiceItems(adapter, c_choose, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                c_choose = which;
            }
        });

        final AlertDialog dialog = builder.create();
        // getButton returns null until the dialog is shown, so show must come before the OK
        // button's listener is replaced; the replaced listener also stops the default close on
        // click.
        dialog.show();
        // The OK button only closes the dialog once an item has been chosen
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c_choose != -1) {
                    dialog.dismiss();
                    NearestDialog.this.dismiss();
                    // The first item maps to 0 and any other choice to 1.
                    c_activity.setStationDetailHistory(c_choose == 0 ? 0 : 1, v_station);
                    c_activity.performRefresh();
                }
            }
        });
    }

    /**
     * Setting the field to null after release makes a second call a no-op, so onDismiss and the
     * end of the chain can both call it.
     */
    private void releaseBuffer() {
        if (c_photoMetadataBuffer != null) {
            c_photoMetadataBuffer.release();
            c_photoMetadataBuffer = null;
        }
    }

    /**
     * The first call builds the SearchAdapter on c_nearestlist; later calls only replace its data
     * and redraw, keeping name order either way.
     */
    private void performNearest(SearchResult v_searchres, List<StationObject> v_liststation) {
        if (c_mAdapter == null) {
            c_mAdapter = new SearchAdapter(3, getContext(), v_searchres, c_nearestlist, v_liststation, Constants.SORT_TYPE.NAME);
        } else {
            c_mAdapter.setLocations(v_liststation);
            c_mAdapter.setSortType(Constants.SORT_TYPE.NAME);
            c_mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * For example, a place with 14 photos sets c_photocount to 10 and requests indexes 0 to 9,
     * while a place with 3 photos requests 0 to 2.
     */
    private void performRefreshPhotos(GoogleApiClient v_googleapi, String v_placeid) {
        //noinspection deprecation
        Places.GeoDataApi.getPlacePhotos(v_googleapi, v_placeid).setResultCallback(new ResultCallback<PlacePhotoMetadataResult>() {
            @Override
            public void onResult(@NonNull PlacePhotoMetadataResult photos) {
                if (photos.getStatus().isSuccess()) {
                    c_photoMetadataBuffer = photos.getPhotoMetadata();
                    c_photocount = Math.min(c_photoMetadataBuffer.getCount(), 10);
                    c_photoindex = -1;
                    getNextPhoto();
                } else {
                    // On failure the toast shows the status code and message, and the strip is
                    // redrawn with whatever bitmaps it still holds.
                    c_placeid = null;
                    toast(photos.getStatus().getStatusCode() + " " + photos.getStatus().getStatusMessage());
                    releaseBuffer();
                    refreshImage();
                }
            }
        });
    }

    /**
     * When getGoogleApiClient returns null, nothing is requested now; the request runs only if
     * MainActivity later calls refreshselect, which fetches the client again.
     */
    private void performPlacesPhotos(final String v_placeId) {
        GoogleApiClient googleapi = c_activity.getGoogleApiClient(new RefreshInterface() {
            @Override
            public void refreshselect(int v_position) {
                performRefreshPhotos(c_activity.getGoogleApiClient(null), v_placeId);
            }
        });
        if (googleapi != null) {
            performRefreshPhotos(googleapi, v_placeId);
        }
    }

    /**
     * Redraws first so the bitmap just added appears, then asks for the next photo, scaled to fit
     * 500 by 500. With c_photocount 3, the calls request indexes 0, 1 and 2, and the fourth call
     * reaches 3 and releases the buffer.
     */
    private void getNextPhoto() {
        refreshImage();
        if (++c_photoindex < c_photocount) {
            // The buffer is null after the dialog is dismissed, so the chain ends quietly.
            if (c_photoMetadataBuffer != null) {
                c_photoMetadataBuffer.get(c_photoindex).getScaledPhoto(c_activity.getGoogleApiClient(null), 500, 500).setResultCallback(c_resultcallback);
            }
        } else {
            releaseBuffer();
        }
    }

    /**
     * The first call sets up the horizontal strip and its adapter; later calls only tell the
     * adapter the list changed.
     */
    private void refreshImage() {
        if (c_mPhotoAdapter == null) {
            LinearLayoutManager layout = new LinearLayoutManager(getContext());
            layout.setOrientation(LinearLayoutManager.HORIZONTAL);
            c_mPhotoAdapter = new PhotoAdapter(c_bitmaps);
            c_nearest_photo.setLayoutManager(layout);
            c_nearest_photo.setItemAnimator(new DefaultItemAnimator());
            c_nearest_photo.setAdapter(c_mPhotoAdapter);
        } else {
            c_mPhotoAdapter.notifyDataSetChanged();
        }
    }

    private void toast(String message) {
        // A photo request may answer after the dialog has closed, when there is no context left.
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
