/*
 * Plays the route on the map as a tour. The camera pans to each marker in MapFragment's list, and
 * when a pan finishes, that marker's info window opens and it becomes the current marker. After a
 * pause on the main-thread handler, the next pan starts. start begins the tour and stop ends it,
 * dropping any pending step; both ask MapFragment to refresh its animate control. A cancelled pan,
 * a missing map or an index past the list also stops it.
 */
package com.telrilia.android.rapidkl;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

/**
 * Walks the map along the route: the camera moves to each route marker in turn, shows its info
 * window, pauses, and goes on to the next until the last.
 */
public class MapCallBack implements GoogleMap.CancelableCallback {
    private final MapFragment c_mapfragment;
    private final Handler c_handler = new Handler(Looper.getMainLooper());
    /**
     * True between start and stop; moveTo and onFinish check it, so a late callback after stop
     * does nothing.
     */
    private boolean c_animating;
    /**
     * Index of the marker being flown to; c_next continues from the one after it.
     */
    private int c_index;

    private final Runnable c_next = new Runnable() {
        @Override
        public void run() {
            moveTo(c_index + 1);
        }
    };

    MapCallBack(MapFragment v_mapfragment) {
        c_mapfragment = v_mapfragment;
    }

    protected boolean isAnimating() {
        return c_animating;
    }

    /**
     * Starts from the current marker, or from the first one when the current is the last.
     */
    protected void start() {
        List<Marker> s_markers = c_mapfragment.getMarker_array();
        if (c_mapfragment.getMap() != null && !s_markers.isEmpty()) {
            int s_start = c_mapfragment.getCurrentMarker();
            c_animating = true;
            c_mapfragment.refreshAnimate();
            // Example: with 5 markers and current marker 4 (the last), the tour restarts at 0;
            // with current marker 2, it starts at 2.
            moveTo(s_start < s_markers.size() - 1 ? s_start : 0);
        }
    }

    protected void stop() {
        c_animating = false;
        // Removing c_next keeps a pause that is already scheduled from restarting the tour.
        c_handler.removeCallbacks(c_next);
        c_mapfragment.refreshAnimate();
    }

    private void moveTo(int v_index) {
        List<Marker> s_markers = c_mapfragment.getMarker_array();
        GoogleMap s_map = c_mapfragment.getMap();
        if (c_animating && s_map != null && v_index < s_markers.size()) {
            c_index = v_index;
            // Passing this as the callback brings onFinish or onCancel when the pan ends.
            s_map.animateCamera(CameraUpdateFactory.newLatLng(s_markers.get(v_index).getPosition()), Constants.ANIMATE_SPEEED_TURN, this);
        } else {
            stop();
        }
    }

    @Override
    public void onFinish() {
        List<Marker> s_markers = c_mapfragment.getMarker_array();
        // The index is checked against the list as it is now, which may differ from when the pan
        // began.
        if (c_animating && c_index < s_markers.size()) {
            s_markers.get(c_index).showInfoWindow();
            c_mapfragment.setCurrentMarker(c_index);
            if (c_index < s_markers.size() - 1) {
                c_handler.postDelayed(c_next, Constants.MAP_PAUSE_TIME);
            } else {
                stop();
            }
        }
    }

    @Override
    public void onCancel() {
        // A pan that is interrupted, for example by another camera move, ends the whole tour.
        stop();
    }
}
