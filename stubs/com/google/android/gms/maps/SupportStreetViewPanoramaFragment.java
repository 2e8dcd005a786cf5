// Stand-in for Google Maps' SupportStreetViewPanoramaFragment (support library 28 Fragment). It
// shows a plain blank view, since the pictures are Google's, and hands its StreetViewPanorama to
// the callbacks through the main looper.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportStreetViewPanoramaFragment extends Fragment {
    private final StreetViewPanorama c_panorama = new StreetViewPanorama();

    @Override
    public View onCreateView(LayoutInflater v_inflater, ViewGroup v_container, Bundle v_state) {
        View view = new View(v_inflater.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    public void getStreetViewPanoramaAsync(final OnStreetViewPanoramaReadyCallback v_callback) {
        new Handler(Looper.getMainLooper()).post(() -> v_callback.onStreetViewPanoramaReady(c_panorama));
    }
}
