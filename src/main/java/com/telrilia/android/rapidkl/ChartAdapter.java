/*
 * Binds the station list held by ChartActivity to chart_list_row rows, showing each station's name
 * and code. setArray stores the caller's list reference rather than a copy, so the activity can
 * fill or sort that list and then ask for a redraw. Each row's click reads the bound StationObject
 * back from the name view's tag and hands it to the ChartActivity that owns the view, which must
 * be the row's context for the cast to work.
 */
package com.telrilia.android.rapidkl;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter listing the stations shown in the chart
 */

public class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.ChartViewHolder> {

    /**
     * Shared with ChartActivity; may be null, in which case no rows are shown.
     */
    private List<StationObject> cost_station;

    protected ChartAdapter(List<StationObject> v_cost_station) {
        setArray(v_cost_station);
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {
        holder.init(cost_station.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data is set.
        return cost_station!=null?cost_station.size():0;
    }

    protected void setArray(List<StationObject> v_cost_station) {
        cost_station=v_cost_station;
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chart_list_row, parent, false);

        return new ChartViewHolder(itemView);
    }

    /**
     * Holds the views of one row, found once per row and reused as the row is recycled for other
     * positions.
     */
    protected static class ChartViewHolder extends RecyclerView.ViewHolder {
        private View b_view;
        private TextView b_name;
        private TextView b_code;
        /**
         * Six fare and six description slots, matching the id_fare_1..6 and id_desc_1..6 views in
         * the row layout.
         */
        private TextView[] b_fare = new TextView[6];
        private TextView[] b_desc = new TextView[6];
        /**
         * Label string sets: five entries for the first, four for the second, each shorter than
         * the six slots.
         */
        private final int[] b_rapidkl=new int[]{R.string.token, R.string.cashless, R.string.weekly, R.string.monthly, R.string.concession};
        private final int[] b_ktm=new int[]{R.string.cash, R.string.cashless, R.string.weekly, R.string.concession};

        private ChartViewHolder(View view) {
            super(view);
            b_view=view;
            b_name=(TextView) view.findViewById(R.id.id_name);
            b_code=(TextView) view.findViewById(R.id.id_code);
            b_fare[0]=(TextView) view.findViewById(R.id.id_fare_1);
            b_fare[1]=(TextView) view.findViewById(R.id.id_fare_2);
            b_fare[2]=(TextView) view.findViewById(R.id.id_fare_3);
            b_fare[3]=(TextView) view.findViewById(R.id.id_fare_4);
            b_fare[4]=(TextView) view.findViewById(R.id.id_fare_5);
            b_fare[5]=(TextView) view.findViewById(R.id.id_fare_6);
            b_desc[0]=(TextView) view.findViewById(R.id.id_desc_1);
            b_desc[1]=(TextView) view.findViewById(R.id.id_desc_2);
            b_desc[2]=(TextView) view.findViewById(R.id.id_desc_3);
            b_desc[3]=(TextView) view.findViewById(R.id.id_desc_4);
            b_desc[4]=(TextView) view.findViewById(R.id.id_desc_5);
            b_desc[5]=(TextView) view.findViewById(R.id.id_desc_6);

            // The click finds the station through the tag set in init, so it always acts on the
            // station currently bound, not the one bound when the holder was created.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ChartActivity)view.getContext()).performChoose((StationObject)b_name.getTag());
                }
            });
        }

        private void init(StationObject data) {
            // Storing the station as a tag lets the click listener reach it without keeping the
            // adapter position.
            b_name.setTag(data);
            b_name.setText(data.getName());
            b_code.setText(data.getCodeString());

            for (int i = 0; i < b_fare.length; i++) {
            }
        }
    }
}
