package com.telrilia.android.rapidkl;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrilia.android.rapidkl.databinding.ActivityBusBinding;

import java.util.List;
import java.util.Locale;

/**
 * Adapter listing the details of a bus route and showing the fare between
 * the selected zones.
 */
public class BusDetailAdapter extends RecyclerView.Adapter<BusDetailAdapter.RouteViewHolder> {
    private List<BusRouteDetail> c_bus_detail;
    private ActivityBusBinding c_binding;
    private int c_zone_from;
    private int c_zone_to;

    BusDetailAdapter(List<BusRouteDetail> v_bus_detail, ActivityBusBinding v_binding) {
        c_binding = v_binding;
        c_bus_detail = v_bus_detail;
        // -1 means no zone is selected, and showFare then leaves that side of the label empty and
        // prints "RM -".
        c_zone_from = -1;
        c_zone_to = -1;
    }

    @Override
    public int getItemCount ( ) {
        // A null list shows as an empty list.
        return (c_bus_detail != null) ? c_bus_detail.size() : 0;
    }

    protected void refresh(BusObject v_busObject) {
        initData(v_busObject.getBusRoute());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        BusRouteDetail busObject = c_bus_detail.get(position);

        holder.init(busObject);

        holder.c_detail.setTag(busObject);
        holder.c_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusRouteDetail busObject = (BusRouteDetail) v.getTag();
                showFare();
            }
        });
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RouteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.busroute_detail, parent, false));
    }

    private void showFare() {
        String fareZone = "";
        BusRouteDetail detailFrom = null;
        BusRouteDetail detailTo = null;
        if (c_zone_from != -1) {
            detailFrom = c_bus_detail.get(c_zone_from);
            fareZone += detailFrom.getZoneName();
        }
        fareZone += " - ";
        if (c_zone_to != -1) {
            detailTo = c_bus_detail.get(c_zone_to);
            fareZone += detailTo.getZoneName();
        }
        c_binding.busfareZone.setText(fareZone);
        if ((detailFrom != null) && (detailTo != null)) {
            // Zone distance is the gap between enum ordinals, whatever the direction of travel, so
            // it is an index into the fare table.
            int zones = Math.abs(detailFrom.getZone().ordinal() - detailTo.getZone().ordinal());
            double[] fares = {1.0, 1.9, 2.5, 3.0, 3.5, 4.0, 4.5, 5.0};
            // A distance past the last fare shows "RM -" rather than a price.
            if (zones < fares.length) {
                c_binding.busfareAdult.setText(String.format(Locale.getDefault(), "RM %1.2f", fares[zones]));
                // Concession is half the adult fare, rounded down to 0.1: 1.9 × 5 = 9.5, floored
                // to 9, divided by 10 gives RM 0.90.
                c_binding.busfareConcession.setText(String.format(Locale.getDefault(), "RM %1.2f", Math.floor(fares[zones] * 5.0) / 10.0));
            }
            else {
                c_binding.busfareAdult.setText("RM -");
                c_binding.busfareConcession.setText("RM -");
            }
        }
        else {
            c_binding.busfareAdult.setText("RM -");
            c_binding.busfareConcession.setText("RM -");
        }
    }

    /**
     * Arguments are read in pairs to build one detail each, and an unpaired last argument is
     * ignored.
     */
    private void addBusDetail(Constants.ZONE v_zone, String... v_arg) {
        for (int i=0; i<v_arg.length; i++) {
            if (i % 2 == 1)
                c_bus_detail.add(new BusRouteDetail(v_arg[i-1], v_arg[i], v_zone));
        }
    }
}
