/*
 * Shows a fare calculator dialog over MainActivity's current routing: a list of legs from
 * CalcAdapter, an adult count picker and a total. Once the view exists, init builds the adapter,
 * maps and counter array, and setup then seeds every network with cost 0 and payment type 0, sets
 * one adult and starts the picker. Rows report each leg's cost back through setCost and call
 * refresh, which sums the per-network costs into the total. Changing the picker stores the new
 * count and rebinds all rows, so every leg recomputes its fare.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;

public class CalcDialog extends DialogFragment {

    private MainActivity c_activity;
    private NumberPicker c_npAdultCount;
    private TextView c_total;
    private HashMap<Constants.NET, Integer> c_paytype_pref;
    private HashMap<Constants.NET, Double> c_subcost;
    private int[] c_count;
    private CalcAdapter c_mAdapter;
    private Drawable c_icon;

    static CalcDialog newInstance() {
        CalcDialog f = new CalcDialog();
        Bundle args = new Bundle();
        args.putInt("", 0);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other context makes this cast throw
        // ClassCastException.
        c_activity = (MainActivity)context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Dialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The icon is built and tinted with the primary color once per fragment instance; later
        // calls reuse it.
        if (c_icon == null) {
            c_icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_calc, null);
            DrawableCompat.setTint(c_icon, ContextCompat.getColor(this.getContext(), R.color.colorPrimary));
        }
        if (c_icon != null) {getDialog().setFeatureDrawable(Window.FEATURE_LEFT_ICON, c_icon);}
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the dialog content is set, which is why this
        // sits in onCreateView while the drawable itself is set later in onActivityCreated.
        this.getDialog().requestWindowFeature(Window.FEATURE_LEFT_ICON);
        return inflater.inflate(R.layout.dialog_farecalc, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getDialog().setTitle(R.string.calculator);
        init(view);
        // init must run before setup, which fills the maps, counter array and adapter that init
        // creates.
        setup(c_activity.getRouting());
    }

    private void init(View v_view) {
        RecyclerView c_rcview = (RecyclerView) v_view.findViewById(R.id.calc_recycle);
        c_mAdapter = new CalcAdapter(this);
        c_rcview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        c_rcview.setItemAnimator(new DefaultItemAnimator());
        c_rcview.setAdapter(c_mAdapter);
        c_npAdultCount = (NumberPicker)v_view.findViewById(R.id.calc_adult_count);
        c_total = (TextView)v_view.findViewById(R.id.calc_total_fare);
        c_paytype_pref = new HashMap<>();
        c_subcost = new HashMap<>();
        c_count = new int[2];
    }

    protected int getPayTypePref(Constants.NET v_net) {
        // Unboxing throws NullPointerException for a network that setup did not register.
        return c_paytype_pref.get(v_net);
    }

    protected void setPayTypePref(Constants.NET v_net, int v_pref) {
        c_paytype_pref.put(v_net, v_pref);
    }

    protected void setCount(int v_tickettype, int v_count) {
        // The ticket type indexes a two-element array, so only the two ticket type constants are
        // valid arguments.
        c_count[v_tickettype] = v_count;
    }

    protected int getCount(int v_tickettype) {return c_count[v_tickettype];}

    protected void setCost(Constants.NET v_type, double v_cost) {
        c_subcost.put(v_type, v_cost);
    }

    private void setup(StationRoutingList v_routing) {
        // Costs are cleared so networks from an earlier routing do not linger in the total;
        // preferences are only overwritten.
        c_subcost.clear();
        for (StationRouting r: v_routing.getRouting()) {
            c_subcost.put(r.getNetType(), 0.0);
            c_paytype_pref.put(r.getNetType(), 0);
        }
        // Starts with no children and one adult, which the adult picker shows as its first label
        // "1".
        c_count[Constants.TICKETTYPE_CHILD] = 0;
        c_count[Constants.TICKETTYPE_ADULT] = 1;
        c_mAdapter.setArray(v_routing);
        c_mAdapter.notifyDataSetChanged();
        initNumberPicker(Constants.TICKETTYPE_ADULT, c_npAdultCount, false, c_count[Constants.TICKETTYPE_ADULT]);
    }

    /**
     * Builds the picker labels. When v_include_zero is false, the labels are "1".."10" and picker
     * value v means count v+1. When v_include_zero is true, the labels are "0".."10" and map one to
     * one. For example, v_default 1 with v_include_zero false selects index 0.
     */
    private void initNumberPicker(final int v_tickettype, NumberPicker v_np, final boolean v_include_zero, int v_default) {
        String[] s_labels = new String[v_include_zero?11:10];
        int s_default_index=0;
        for (int i=0; i<s_labels.length; i++) {
            int s_count=i+(v_include_zero?0:1);
            s_labels[i] = Integer.toString(s_count);
            if (s_count==v_default) {s_default_index=i;}
        }
        // Labels are cleared before the range changes because NumberPicker rejects a labels array
        // shorter than its range, and they are set again only after the range is final.
        v_np.setDisplayedValues(null);
        v_np.setMinValue(0);
        v_np.setMaxValue(s_labels.length-1);
        v_np.setValue(s_default_index);
        v_np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Turns the picker index back into a count: without zero, index 2 means 3 tickets.
                setCount(v_tickettype, !v_include_zero?newVal+1:newVal);
                c_mAdapter.refresh();
            }
        });
        v_np.setWrapSelectorWheel(false);
        v_np.setDisplayedValues(s_labels);
    }

    protected void refresh() {
        double total=0;
        for (Double d: c_subcost.values()) {
            // Any unavailable leg (-1) makes the whole total unavailable; otherwise costs add, for
            // example 2.50 and 1.80 give 4.30.
            if (d == -1) {total=-1; break;};
            total = total + d;
        }
        if (total == -1) {
            c_total.setText(Constants.COST_EMPTY);
        } else {
            c_total.setText(String.format(Locale.getDefault(), Constants.COST_FORMAT, total));
        }
    }

    private void initWindow() {
    }
}
