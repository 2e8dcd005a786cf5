/*
 * Renders a RecyclerView of fare cards, one per StationRouting in a StationRoutingList, building
 * every card's content in code inside the row's fare_display LinearLayout. setArray stores the
 * list, getItemCount reads its routing count, and onBindViewHolder passes the routing at that
 * position, plus a flag for the final position, to FareViewHolder.init. init clears the container
 * and appends a header bar, then either a walk-transfer leg and warning (WARN) or numbered route
 * legs and a fare table whose columns depend on the first station's network (NORMAL). Since views
 * are rebuilt on every bind, a recycled holder never keeps content from an earlier position.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FareAdapter extends RecyclerView.Adapter<FareAdapter.FareViewHolder> implements FareInterface {

    /**
     * Stays null until setArray is called; getItemCount treats null as an empty list.
     */
    private StationRoutingList c_routing;

    /**
     * Takes no data; the list arrives later through setArray, followed by a notifyDataSetChanged
     * from the caller.
     */
    protected FareAdapter(){
    }

    @Override
    public void onBindViewHolder(FareViewHolder holder, int position) {
        // The flag is true only at position count - 1; with three routings, only position 2 gets
        // it, which adds trailing padding for NORMAL routes.
        holder.init(c_routing.get(position), (position == c_routing.getRoutingCount() -1));
    }

    @Override
    public void setArray(StationRoutingList v_routing) {
        // Stores the reference only; the RecyclerView is not told of the change here, so callers
        // must notify it themselves, as FareFragment.refresh does.
        c_routing = v_routing;

    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the RecyclerView lay out before any data has been set.
        return c_routing == null ? 0 : c_routing.getRoutingCount();
    }

    @Override
    public FareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fare_list_row, parent, false);
        return new FareViewHolder(itemView);
    }

    /**
     * Holds only the fare_display container; every child view in it is created by init and the
     * show methods below.
     */
    protected static class FareViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout c_fare_display;

        private FareViewHolder(View view) {
            super(view);
            c_fare_display = (LinearLayout)view.findViewById(R.id.fare_display);
        }

        protected LinearLayout getLayout() {
            return c_fare_display;
        }

        /**
         * Appends two centred text rows: the warning in the accent colour with 20dp above it, then
         * the nominal-fare note with 20dp above and below.
         */
        private void showWarn(LinearLayout v_linear) {
            // Warning Message
            TextView t = new TextView(v_linear.getContext());
            t.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            t.setPadding(0, Common.getDensityPixel(20), 0, 0);

            t.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            t.setTextColor(ContextCompat.getColor(v_linear.getContext(), R.color.colorAccent));
            t.setText(R.string.warning);
            v_linear.addView(t);

            t= new TextView(v_linear.getContext());
            t.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            t.setPadding(0, Common.getDensityPixel(20), 0, Common.getDensityPixel(20));
            t.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            t.setText(R.string.nominal_fare);
            v_linear.addView(t);
        }

        /**
         * Builds the coloured header bar with weights 1 (image), 1 (spacer), 4 (depart) and 4
         * (arrive), totalling 10, matching the index, image, from and to columns of
         * showRouteDetail so the labels sit above their columns.
         */
        private void showHeader(LinearLayout v_linear, int v_imageid) {
            LinearLayout l = new LinearLayout(v_linear.getContext());

            ImageView im = new ImageView(v_linear.getContext());
            View v = new View(v_linear.getContext());
            TextView t = new TextView(v_linear.getContext());

            l.setBackgroundColor(ContextCompat.getColor(v_linear.getContext(), R.color.colorHeader));
            l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            im.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            im.setPadding(Common.getDensityPixel(2), Common.getDensityPixel(2), Common.getDensityPixel(2), Common.getDensityPixel(2));
            Common.setImage(im, v_imageid);
            l.addView(im);

            v.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            l.addView(v);

            t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4f));
            t.setText(R.string.routetype_depart);
            t.setTextColor(ContextCompat.getColor(v_linear.getContext(), R.color.textColorPrimaryInverse));
            t.setGravity(Gravity.CENTER_VERTICAL);
            l.addView(t);

            t = new TextView(v_linear.getContext());
            t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4f));
            t.setText(R.string.routetype_arrive);
            t.setTextColor(Color.WHITE);
            t.setGravity(Gravity.CENTER_VERTICAL);
            l.addView(t);

            v_linear.addView(l);
        }

        /**
         * Adds one equal-weight column per string resource id, so a three-item list gives three
         * thirds; the 4dp left padding on the first column lines it up with the 4dp left padding
         * of the showCost rows.
         */
        private void showCostHeader(LinearLayout v_linear, List<Integer> v_header) {
            LinearLayout l = new LinearLayout(v_linear.getContext());
            TextView t;

            l.setBackgroundColor(ContextCompat.getColor(v_linear.getContext(), R.color.colorLight));
            l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            l.setPadding(0, Common.getDensityPixel(8), 0, Common.getDensityPixel(8));

            for (int i=0; i<v_header.size(); i++) {
                t = new TextView(v_linear.getContext());
                t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                t.setGravity(Gravity.CENTER_VERTICAL);
                // The Integer is unboxed to int, so this calls setText(int) and shows the string
                // resource with that id rather than the number.
                t.setText(v_header.get(i));
                if (i == 0)
                    t.setPadding(Common.getDensityPixel(4), 0, 0, 0);
                l.addView(t);
            }
            v_linear.addView(l);
        }

        /**
         * Appends one fare row of equal-weight columns: the payment-type label (a string resource
         * id) and one or two cost strings; a null v_cost2 leaves two columns, matching a
         * two-column header.
         */
        private void showCost(LinearLayout v_linear, int v_type, String v_cost1, String v_cost2) {
            LinearLayout l = new LinearLayout(v_linear.getContext());
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.setPadding(Common.getDensityPixel(4), Common.getDensityPixel(8), Common.getDensityPixel(4), Common.getDensityPixel(8));
            l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            l.setBackgroundResource(R.drawable.click_button);
            // Registering a listener marks the row clickable, so it receives touches and a
            // state-dependent background can react to presses; the handler itself does nothing.
            l.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });


            TextView t = new TextView(v_linear.getContext());

            t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            t.setText(v_type);
            l.addView(t);

            t = new TextView(v_linear.getContext());
            t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            t.setText(v_cost1);
            l.addView(t);

            if (v_cost2 != null) {
                t = new TextView(v_linear.getContext());
                t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                t.setText(v_cost2);
                l.addView(t);
            }
            v_linear.addView(l);
        }

        /**
         * A full-width divider exactly one pixel tall, placed between fare rows.
         */
        private void showLine(LinearLayout v_linear) {
            LinearLayout l = new LinearLayout(v_linear.getContext());

            l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            l.setBackgroundColor(ContextCompat.getColor(v_linear.getContext(), R.color.colorPrimaryDark));
            v_linear.addView(l);
        }

        /**
         * Route types other than WARN and NORMAL leave the card empty, and a NORMAL route whose
         * first network is none of the four handled gets its header and legs but no fare table.
         */
        private void init(StationRouting data, boolean v_islast) {
            Constants.ROUTE_TYPE route_type = data.getRouteType();
            int idx = -1;
            // Holders are reused for other positions, so without this clear each bind would append
            // to the views left by the previous one.
            c_fare_display.removeAllViews();

            switch (route_type) {
                case WARN:
                    showHeader(c_fare_display, data.getFirst().getImageId());
                    // Leg number 1 appears only if the first station is a walk interchange and a
                    // following routing exists; otherwise just the header and warning show.
                    showJoinNetwork(c_fare_display, 1, data, data.getFirst());
                    showWarn(c_fare_display);
                    break;
                case NORMAL:
                    showHeader(c_fare_display, data.getFirst().getImageId());
                    showRoute(data, c_fare_display);

                    // The first station's network picks the table columns: RAPIDKL and KTMKOMUTER
                    // show normal plus discount costs, MRT normal only, KLIA normal plus child.
                    switch (data.getFirst().getNetwork()) {
                        case RAPIDKL:
                            showCostHeader(c_fare_display, Arrays.asList(R.string.payment_type, R.string.fare, R.string.discount_period));
                            // idx starts at -1, so the first pass makes it 0; each cost list is
                            // indexed in parallel with getCostType and must have at least as many
                            // entries, or get(idx) throws. Dividers go only between rows, never
                            // above the first.
                            for (Integer s_type : data.getCostType()) {
                                idx ++;

                                if (idx > 0)
                                    showLine(c_fare_display);

                                showCost(
                                        c_fare_display,
                                        s_type,
                                        getCostFormat(data.getCost(Constants.COST_TYPE.NORMAL).get(idx)),
                                        getCostFormat(data.getCost(Constants.COST_TYPE.DISCOUNT).get(idx)));
                            }
                            break;
                        case KTMKOMUTER:
                            showCostHeader(c_fare_display, Arrays.asList(R.string.payment_type, R.string.fare, R.string.komuter_link));
                            for (Integer s_type : data.getCostType()) {
                                idx ++;

                                if (idx > 0)
                                    showLine(c_fare_display);

                                showCost(
                                        c_fare_display,
                                        s_type,
                                        getCostFormat(data.getCost(Constants.COST_TYPE.NORMAL).get(idx)),
                                        getCostFormat(data.getCost(Constants.COST_TYPE.DISCOUNT).get(idx)));
                            }
                            break;
                        case MRT:
                            // Two headers here match the null second cost passed below, which
                            // leaves each fare row with two columns.
                            showCostHeader(c_fare_display, Arrays.asList(R.string.payment_type, R.string.fare));
                            for (Integer s_type : data.getCostType()) {
                                idx ++;

                                if (idx > 0)
                                    showLine(c_fare_display);

                                showCost(
                                        c_fare_display,
                                        s_type,
                                        getCostFormat(data.getCost(Constants.COST_TYPE.NORMAL).get(idx)),
                                        null);
                            }
                            break;
                        case KLIA:
                            // KLIA uses the CHILD cost list for the second column instead of
                            // DISCOUNT.
                            showCostHeader(c_fare_display, Arrays.asList(R.string.payment_type, R.string.adult, R.string.child));
                            for (Integer s_type : data.getCostType()) {
                                idx ++;

                                if (idx > 0)
                                    showLine(c_fare_display);

                                showCost(
                                        c_fare_display,
                                        s_type,
                                        getCostFormat(data.getCost(Constants.COST_TYPE.NORMAL).get(idx)),
                                        getCostFormat(data.getCost(Constants.COST_TYPE.CHILD).get(idx)));
                            }
                            break;
                    }
                    // Only the final card gains 100dp of blank space at its end, extending how far
                    // the list scrolls.
                    if (v_islast)
                        showPadding(c_fare_display);

                    break;
            }
        }

        private void showPadding(LinearLayout v_linear) {
            View s_view = v_linear.getRootView();
            Context s_context = s_view.getContext();

            View v = new View(s_context);
            v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.getDensityPixel(100)));
            v_linear.addView(v);
        }

        /**
         * A cost of -1 is a sentinel shown as COST_EMPTY; any other value is formatted with
         * COST_FORMAT in the default locale. The Double is unboxed for the comparison, so a null
         * entry throws.
         */
        private String getCostFormat(Double v_cost) {
            return v_cost == -1 ? Constants.COST_EMPTY : String.format(Locale.getDefault(), Constants.COST_FORMAT, v_cost);
        }

        /**
         * Only stations whose interchange type is not NONE count. Each consecutive pair becomes a
         * numbered leg from the earlier to the later, described by the earlier's interchange text;
         * with interchange stations A, B and C the legs are 1: A to B and 2: B to C.
         */
        private void showRoute(StationRouting v_data, LinearLayout v_linear) {
            // Show Routes
            int idx = 0;
            StationObject s_previous = null;
            for (StationObject st : v_data.getRouteLine()) {
                if (st.getInterchange() != Constants.INTERCHANGE_TYPE.NONE) {
                    if (s_previous == null) {
                        s_previous = st;
                    } else {
                        idx ++;

                        showRouteDetail(v_linear, idx, s_previous, st.getNameFull(), s_previous.getInterchangeDescription());
                        s_previous = st;
                    }
                }
            }

            // The possible walk leg is numbered after the last leg, so with A, B, C it is 3
            // starting from C; with no interchange stations s_previous stays null and nothing is
            // added.
            idx ++;
            showJoinNetwork(v_linear, idx, v_data, s_previous);
        }

        /**
         * Adds a leg only when the station is a walk interchange and the routing has a next one;
         * the target is that next routing's first station with its network name in brackets.
         * Returns true exactly when the leg was added.
         */
        private boolean showJoinNetwork(LinearLayout v_linear, int v_idx, StationRouting v_data, StationObject v_from) {
            boolean found = false;

            if (v_from != null) {
                if (v_from.getInterchange() == Constants.INTERCHANGE_TYPE.WALK) {
                    StationRouting s_routing = v_data.getNext();

                    if (s_routing != null) {
                        StationObject s_next = s_routing.getFirst();
                        showRouteDetail(v_linear, v_idx, v_from, s_next.getNameFull() + " (" + s_next.getNetworkName() + ")", v_linear.getResources().getString(R.string.walk_to_other));

                        found = true;
                    }
                }
            }
            return found;
        }

        private void showRouteDetail(LinearLayout v_linear, int v_idx, StationObject v_from, String v_to, String v_desc) {
            View s_view = v_linear.getRootView();
            Context s_context = s_view.getContext();

            // Leg numbers start at 1, so a divider is drawn above every leg except the first,
            // which sits directly under the header.
            if (v_idx > 1) {
                View v = new View(s_context);
                v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                v.setBackgroundColor(ContextCompat.getColor(s_context, R.color.colorPrimaryDark));
                v_linear.addView(v);
            }

            LinearLayout l = new LinearLayout(s_context);
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            l.setPadding(0, Common.getDensityPixel(8), 0, Common.getDensityPixel(8));
            // The row is attached before its children are created, which fixes its place in
            // v_linear ahead of the separator and description rows added later.
            v_linear.addView(l);

            // Build Item
            TextView t = new TextView(s_context);
            // Weights 1, 1, 4 and 4 mirror the header bar so index, image, from and to align with
            // its columns.
            t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            t.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            t.setText(String.valueOf(v_idx));
            l.addView(t);

            ImageView im = new ImageView(s_context);
            im.setPadding(Common.getDensityPixel(4), 0, Common.getDensityPixel(4), 0);
            im.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            Common.setImage(im, v_from.getImage());
            l.addView(im);

            t = new TextView(s_context);
            t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4f));
            t.setPadding(0, Common.getDensityPixel(2), Common.getDensityPixel(2), Common.getDensityPixel(2));
            t.setText(v_from.getNameFull());
            l.addView(t);

            t = new TextView(s_context);
            t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4f));
            t.setPadding(0, Common.getDensityPixel(2), 0, Common.getDensityPixel(2));
            t.setText(v_to);
            l.addView(t);

            l = new LinearLayout(s_context);
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            View v = new View(s_context);
            // The weight 2 spacer covers the index and image columns, so the 8-weight line and the
            // description below start under the from-station name.
            v.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
            l.addView(v);

            v = new View(s_context);
            v.setLayoutParams(new LinearLayout.LayoutParams(0, Common.getDensityPixel(1), 8f));
            v.setBackgroundColor(ContextCompat.getColor(s_context, R.color.colorPrimaryLight));

            l.addView(v);
            v_linear.addView(l);

            // Description row
            l = new LinearLayout(s_context);
            l.setOrientation(LinearLayout.HORIZONTAL);
            l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            l.setPadding(0, Common.getDensityPixel(8), 0, Common.getDensityPixel(8));

            v = new View(s_context);
            v.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
            l.addView(v);
            t = new TextView(s_context);
            t.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8f));
            t.setText(v_desc);
            l.addView(t);

            v_linear.addView(l);

        }
    }
}
