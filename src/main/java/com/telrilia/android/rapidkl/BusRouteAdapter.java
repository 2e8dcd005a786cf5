/*
 * Drives a two-level bus route screen inside one ActivityBusBinding: a list of routes and, after a
 * row is tapped, a detail list for that route. Tapping a row fills the header from the chosen
 * route, swaps which RecyclerView is visible and hands the route to a BusDetailAdapter that shares
 * the binding and a detail list. showRow and performBackPress return to the route list and reset
 * the header to its column titles, so the back key first leaves the detail view before leaving the
 * screen.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrilia.android.rapidkl.databinding.ActivityBusBinding;

import java.util.ArrayList;
import java.util.List;

public class BusRouteAdapter extends RecyclerView.Adapter<BusRouteAdapter.RouteViewHolder> {

    private List<BusObject> c_bus_list;
    /**
     * Passed to c_mDetailAdapter at construction, so both adapters hold the same list object and
     * refresh's clear affects the detail view.
     */
    private List<BusRouteDetail> c_detail_list;
    private BusDetailAdapter c_mDetailAdapter;
    private ActivityBusBinding c_binding;

    protected static class RouteViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout c_layout;
        private TextView c_no;
        private TextView c_depart;
        private TextView c_arrive;

        private RouteViewHolder(View view) {
            super(view);
            c_layout = (LinearLayout) view.findViewById(R.id.busroute_layout);
            c_no = (TextView)view.findViewById(R.id.busroute_no);
            c_depart = (TextView)view.findViewById(R.id.busroute_depart);
            c_arrive = (TextView)view.findViewById(R.id.busroute_arrive);
        }

        private void init(BusObject v_bus_object) {
            c_no.setText(v_bus_object.getNo());
            c_depart.setText(v_bus_object.getDepart());
            c_arrive.setText(v_bus_object.getArrive());
        }
    }

    /**
     * Sets up the detail RecyclerView once here; this constructor does not attach itself to
     * busRouteList.
     */
    BusRouteAdapter(List<BusObject> v_bus_list, ActivityBusBinding v_binding, Context v_context) {
        c_bus_list = v_bus_list;
        c_binding = v_binding;
        c_detail_list = new ArrayList<>();
        RecyclerView.LayoutManager lm = new LinearLayoutManager(v_context);
        c_mDetailAdapter = new BusDetailAdapter(c_detail_list, c_binding);
        c_binding.busRouteDetailList.setLayoutManager(lm);
        c_binding.busRouteDetailList.setItemAnimator(new DefaultItemAnimator());
        c_binding.busRouteDetailList.setAdapter(c_mDetailAdapter);
    }

    protected void showRow() {
        c_binding.busRouteList.setVisibility(View.VISIBLE);
        c_binding.busRouteDetailList.setVisibility(View.GONE);
        showHeader(null);
    }

    /**
     * Returns to the route list, redraws all rows and empties the shared detail list.
     */
    protected void refresh() {
        this.showRow();
        this.notifyDataSetChanged();
        c_detail_list.clear();
    }

    /**
     * A null route restores the column titles and blanks the zone and fare fields; a real route
     * shows its own number and endpoints but leaves the fare fields as they were.
     */
    private void showHeader(BusObject v_busroute) {
        if (v_busroute == null) {
            c_binding.headerNo.setText(R.string.routetype_no);
            c_binding.headerDepart.setText(R.string.routetype_depart);
            c_binding.headerArrive.setText(R.string.routetype_arrive);
            c_binding.busfareZone.setText(" - ");
            c_binding.busfareAdult.setText(Constants.COST_EMPTY);
            c_binding.busfareConcession.setText(Constants.COST_EMPTY);
        } else {
            c_binding.headerNo.setText(v_busroute.getNo());
            c_binding.headerArrive.setText(v_busroute.getArrive());
            c_binding.headerDepart.setText(v_busroute.getDepart());
        }
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        final BusObject busObject = c_bus_list.get(position);
        holder.init(busObject);
        // Stores the route on the row view so the listener reads it back from the clicked view
        // instead of relying on a captured adapter position.
        holder.c_layout.setTag(busObject);
        holder.c_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BusObject busObject = (BusObject)v.getTag();
                showHeader(busObject);
                c_binding.busRouteList.setVisibility(View.GONE);
                c_binding.busRouteDetailList.setVisibility(View.VISIBLE);
                c_mDetailAdapter.refresh(busObject);
            }
        });
    }

    /**
     * Returns false, consuming the press, only when the detail view is showing (route list GONE);
     * otherwise true lets the caller handle back normally.
     */
    protected boolean performBackPress() {
        boolean passthru = true;
        if (c_binding.busRouteList.getVisibility() == View.GONE) {passthru=false; showRow();}
        return passthru;
    }

    @Override
    public int getItemCount() {
        // A null route list is treated as empty.
        return c_bus_list != null ? c_bus_list.size() : 0;
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.busroute_row, parent, false);
        return new RouteViewHolder(itemView);
    }

}
