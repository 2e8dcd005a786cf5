/*
 * Lists the stations of the current route, taken from MainActivity's routing. The host is captured
 * in onAttach, and onViewCreated builds the adapter and fills it from getRouting. After that, the
 * host can push a new routing through refresh, which replaces the adapter's array and redraws the
 * list.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Route page: the stations of the current route, one row each.
 */
public class RouteFragment extends Fragment {

    /**
     * Cast in onAttach, so any host other than MainActivity throws ClassCastException there.
     */
    private MainActivity c_activity;
    /**
     * Null until onViewCreated; refresh relies on this to skip its work before the view exists.
     */
    private RouteAdapter c_adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c_activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_route, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        RecyclerView c_rcview = (RecyclerView) view.findViewById(R.id.route_fragment);
        c_adapter = new RouteAdapter();
        c_rcview.setLayoutManager(new LinearLayoutManager(view.getContext()));
        c_rcview.setItemAnimator(new DefaultItemAnimator());
        c_rcview.setAdapter(c_adapter);
        refresh(c_activity.getRouting());
    }

    protected void refresh(StationRoutingList v_routing) {
        // Before the view exists there is nothing to show; onViewCreated refreshes then.
        if (c_adapter != null) {
            c_adapter.setArray(v_routing.getRouteLineAll());
            // notifyDataSetChanged redraws every row rather than animating single changes,
            // whatever part of the route changed.
            c_adapter.notifyDataSetChanged();
        }
    }
}
