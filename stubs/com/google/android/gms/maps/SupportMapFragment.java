// Stand-in for Google Maps' SupportMapFragment (support library 28 Fragment). Its view is a
// MapView (a plain blank view; see GoogleMap) whose map goes to the getMapAsync callbacks through
// the main looper once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private MapView c_view;
    private final List<OnMapReadyCallback> c_waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater v_inflater, ViewGroup v_container, Bundle v_state) {
        c_view = new MapView(v_inflater.getContext());
        for (OnMapReadyCallback c : c_waiting) {
            c_view.getMapAsync(c);
        }
        c_waiting.clear();
        return c_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        c_view = null;
    }

    public void getMapAsync(OnMapReadyCallback v_callback) {
        if (c_view != null) {
            c_view.getMapAsync(v_callback);
        } else {
            c_waiting.add(v_callback);
        }
    }
}
