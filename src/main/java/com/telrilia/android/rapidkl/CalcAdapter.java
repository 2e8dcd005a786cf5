/*
 * Lists one row per network leg of a StationRoutingList in the fare calculator, each with start
 * and end stations, a payment type spinner and the fare for the chosen adult count. Rows read and
 * write shared state in their CalcDialog: the remembered payment type per network, the adult count
 * and the per-network cost. Each fare change is pushed back with setCost, after which the dialog
 * recomputes its total. setArray must be called before the list can show rows, since a null
 * routing reports none.
 */
package com.telrilia.android.rapidkl;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CalcAdapter extends RecyclerView.Adapter<CalcAdapter.CalcViewHolder> {
    private StationRoutingList c_routing;
    private CalcDialog c_calcdialog;

    protected static class CalcViewHolder extends RecyclerView.ViewHolder {
        Constants.NET c_net;
        ImageView c_net_image;
        TextView c_net_from;
        TextView c_net_to;
        TextView c_adult_fare;
        Spinner c_paytype;
        CalcDialog c_calcdialog;
        List<String> c_paytype_s = new ArrayList<>();
        /**
         * Normal fares for the leg, indexed like the spinner entries; an entry of -1 marks that
         * payment type as unavailable.
         */
        List<Double> c_cost;

        private CalcViewHolder(View view) {
            super(view);
            c_net_image = (ImageView)view.findViewById(R.id.calc_net_image);
            c_net_from = (TextView)view.findViewById(R.id.calc_net_from);
            c_net_to = (TextView)view.findViewById(R.id.calc_net_to);
            c_adult_fare = (TextView)view.findViewById(R.id.calc_adult_fare);
            c_paytype = (Spinner)view.findViewById(R.id.calc_paytype);
        }

        private void init(StationRouting v_route, CalcDialog v_calcdialog) {
            c_net = v_route.getNetType();
            c_calcdialog = v_calcdialog;
            c_cost = v_route.getCost(Constants.COST_TYPE.NORMAL);
            c_net_from.setText(v_route.getFirst().getNameFull());
            c_net_to.setText(v_route.getLast().getNameFull());
            Common.setImage(c_net_image, v_route.getFirst().getImageId());

            c_paytype_s.clear();
            // Spinner labels come from the route's string resource ids, in the same order that
            // c_cost is indexed.
            for (Integer s_res_id: v_route.getCostType()) {
                c_paytype_s.add(c_paytype.getContext().getString(s_res_id));
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(c_paytype.getContext(), R.layout.spinner_paytype, R.id.fare_paytype, c_paytype_s);
            c_paytype.setAdapter(dataAdapter);
            // Restores the payment type last chosen for this network, so a recycled or rebound row
            // keeps its choice.
            c_paytype.setSelection(c_calcdialog.getPayTypePref(c_net));
            c_paytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Records the choice per network before recomputing, so later rebinds select
                    // it again.
                    c_calcdialog.setPayTypePref(c_net, position);
                    refresh(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // With no payment types the spinner reports no selection, so the fare is computed once
            // directly from index 0.
            if (c_paytype_s.size() == 0) {refresh(0);};
        }

        private void refresh(int position) {
            // -1 marks a fare that is not available
            double cost = -1;
            if (c_cost != null) {
                // position picks the fare for the selected payment type; for example a fare of
                // 2.50 with 3 adults becomes 7.50.
                cost = c_cost.get(position);
                if (cost != -1) {
                    cost = cost * c_calcdialog.getCount(Constants.TICKETTYPE_ADULT);
                }
            }
            if (cost == -1) {
                c_adult_fare.setText(Constants.COST_EMPTY);
            } else {
                c_adult_fare.setText(String.format(Locale.getDefault(), Constants.COST_FORMAT, cost));
            }
            // An unavailable fare (-1) is passed on as well, which makes the dialog total show as
            // empty.
            c_calcdialog.setCost(c_net, cost);
            c_calcdialog.refresh();
        }
    }

    protected CalcAdapter(CalcDialog v_calcdialog) {
        c_calcdialog = v_calcdialog;
    }

    @Override
    public void onBindViewHolder(CalcViewHolder holder, int position) {
        // Binding reruns init, which replaces the spinner adapter and listener left on a recycled
        // row.
        holder.init(c_routing.get(position), c_calcdialog);
    }

    protected void refresh() {
        this.notifyDataSetChanged();
    }

    /**
     * Only stores the list; the caller must notify the adapter for rows to appear.
     */
    protected void setArray(StationRoutingList v_routing) {
        c_routing = v_routing;
    }

    @Override
    public int getItemCount() {return (c_routing == null) ? 0 : c_routing.getRoutingCount();
    }

    @Override
    public CalcViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calc_list_row, parent, false);
        return new CalcViewHolder(itemView);
    }
}
