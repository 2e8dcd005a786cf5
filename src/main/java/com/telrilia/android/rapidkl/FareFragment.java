/*
 * Drives the fare screen: the from and to station buttons, the route's station count and duration,
 * a via-route choice, the schedule dialog and the list of fare cards. The host must be
 * MainActivity, cast in onAttach, which supplies every piece of state (stations, routing, history,
 * favourites) and receives every action (select, swap, via change, refresh). onViewCreated binds
 * the views, creates the dialog and FareAdapter, wires listeners and then calls refresh with the
 * current routing; refresh is protected so other code in the package can push a new routing
 * through it.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FareFragment extends Fragment {

    private MainActivity c_activity;

    private FareAdapter mAdapter;

    private TextView c_bfrom, c_bto;
    private TextView c_routecount, c_routetime;
    private ImageButton c_miSwap;
    private FloatingActionButton c_farefab;

    private ScheduleDialog c_scheduledialog;

    private RadioButton c_via1, c_via2;
    private RadioGroup c_via;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fare, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any host other than
        // MainActivity.
        c_activity = (MainActivity)context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        c_bfrom = (TextView)view.findViewById(R.id.bfrom);
        c_bto = (TextView)view.findViewById(R.id.bto);
        c_miSwap = (ImageButton)view.findViewById(R.id.miSwap);
        c_via1 = (RadioButton)view.findViewById(R.id.via_1);
        c_via2 = (RadioButton)view.findViewById(R.id.via_2);
        c_farefab = (FloatingActionButton)view.findViewById(R.id.fare_fab);

        c_via = (RadioGroup)view.findViewById(R.id.via_layout);

        c_routecount = (TextView)view.findViewById(R.id.route_count);
        c_routetime = (TextView)view.findViewById(R.id.route_time);

        // Prepare dialog
        c_scheduledialog = new ScheduleDialog(c_activity);
        // Touching outside the schedule dialog dismisses it; it shows whatever routing refresh
        // last gave it.
        c_scheduledialog.setCanceledOnTouchOutside(true);

        view.findViewById(R.id.routelist_schedule_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c_scheduledialog.show();
            }
        });

        // Load List
        RecyclerView c_rcview = (RecyclerView)view.findViewById(R.id.fareList);

        RecyclerView.LayoutManager lm = new LinearLayoutManager(view.getContext());
        mAdapter = new FareAdapter();

        c_rcview.setLayoutManager(lm);
        c_rcview.setItemAnimator(new DefaultItemAnimator());
        c_rcview.setAdapter(mAdapter);

        c_farefab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();

                // Removing any existing CalcDialog in the same transaction keeps at most one
                // instance under that tag, and addToBackStack lets Back undo the transaction.
                Fragment prev = getFragmentManager().findFragmentByTag("CalcDialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);

                CalcDialog.newInstance().show(ft, "CalcDialog");
            }
        });

        // Listeners are wired before the first refresh so the controls respond as soon as data is
        // shown.
        initAnimate();
        refresh(c_activity.getRouting(), true);
    }

    /**
     * Id 0 is the origin and 1 the destination; a station whose code is NONE shows the matching
     * from or to placeholder instead of a name.
     */
    private void refreshText(int v_id, TextView v_text) {
        StationObject v_st = c_activity.getStationDetail(v_id);

        if (v_st.getCode() == Constants.ST.NONE) {
            v_text.setText(getString((v_id == 0) ? R.string.from : R.string.to));
        } else {
            v_text.setText(v_st.getName());
        }
    }

    /**
     * The null checks let refresh skip the list and the time labels while mAdapter or the dialog
     * have not yet been created in onViewCreated.
     */
    protected void refresh(StationRoutingList v_routinglist, boolean v_refreshtime) {
        refreshText(0, c_bfrom);

        refreshText(1, c_bto);

        refreshFab();

        refreshVia();

        if (mAdapter != null) {
            mAdapter.setArray(c_activity.getRouting());
            mAdapter.notifyDataSetChanged();
        }

        if (c_scheduledialog != null) {
            StationSchedule.getInstance().getScheduleInit(v_routinglist, Calendar.getInstance());

            List<StationObject> routeline = v_routinglist.getRouteLineAll();
            int count = routeline.size();
            // Fewer than two stations means there is no journey, so -1 marks the duration as
            // unknown.
            int s_minutes = count <= 1 ? -1 : v_routinglist.getTime();

            if (count > 1) {
                c_scheduledialog.setRoutingList(v_routinglist, routeline.get(count - 1));
            }

            // Shows stops travelled rather than stations: a route line of 5 stations shows 4, and
            // an empty one shows 0 instead of -1.
            c_routecount.setText(String.format(Locale.getDefault(), "%1$s\n%2$d", getString(R.string.station), count == 0 ? 0 : count - 1));
            if (s_minutes == -1) {
                c_routetime.setText(String.format(Locale.getDefault(), "%1$s\n- %2$s", getString(R.string.duration), getString(R.string.minute)));
            } else
            if (s_minutes >= 60) {
                // Durations of an hour or more are split; 95 minutes gives 95 / 60 = 1 hour and 95
                // % 60 = 35 minutes.
                c_routetime.setText(String.format(Locale.getDefault(), "%1$s\n%2$d %3$s %4$d %5$s", getString(R.string.duration), s_minutes / 60, getString(R.string.hour), s_minutes % 60, getString(R.string.minute)));
            } else {
                c_routetime.setText(String.format(Locale.getDefault(), "%1$s\n%2$d %3$s", getString(R.string.duration), s_minutes, getString(R.string.minute)));
            }
        }
    }

    /**
     * The via choice is visible only when at least one routing reports more than one via option,
     * and is hidden otherwise.
     */
    private void refreshVia() {
        boolean found = false;
        for (StationRouting s_route : c_activity.getRouting().getRouting()) {
           if (s_route.getViaCount() > 1) {
               found = true;
               break;
           }
        }
        c_via.setVisibility(found ? View.VISIBLE : View.GONE);
    }

    private void initAnimate() {
        // Show station selected
        c_bfrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doViewSelect(0, c_activity.getHistory(0), c_activity.getFavourite(0));
            }
        });
        c_bto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doViewSelect(1, c_activity.getHistory(1), c_activity.getFavourite(1));
            }
        });

        // Swap Animates
        Animation ani = Common.getAnimateRotate(c_activity, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        c_miSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(ani);

                // Before swapping, the selection is forced back to the first via option unless it
                // is already chosen, so the activity's via setting and the radio state agree.
                if (c_via.getCheckedRadioButtonId() != R.id.via_1) {
                    c_via1.setChecked(true);
                    c_activity.setVia(Constants.VIA_ROUTE.ONE);
                }
                c_activity.performSwap();
            }
        });

        // One listener serves both radio buttons, telling them apart by identity, and always asks
        // the activity to refresh afterwards.
        View.OnClickListener s_via_listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_via1 == view) {
                    c_activity.setVia(Constants.VIA_ROUTE.ONE);
                } else if (c_via2 == view) {
                    c_activity.setVia(Constants.VIA_ROUTE.TWO);
                }
                c_activity.performRefresh();
            }
        };

        c_via1.setOnClickListener(s_via_listener);
        c_via2.setOnClickListener(s_via_listener);
    }

    /**
     * With no history the station picker opens directly; otherwise the history dialog opens after
     * flagging the first v_fav history entries as favourites.
     */
    private void doViewSelect(int v_id, List<StationObject> v_history, int v_fav) {
        if (v_history.size() == 0) {
            c_activity.performSelect(v_id);
        } else {
            HistoryDialog historydialog = new HistoryDialog();

            int i = -1;
            for (StationObject st : c_activity.getHistory(v_id)) {
                // i starts at -1, so the pre-increment yields 0, 1, 2...; with v_fav of 2, entries
                // 0 and 1 are flagged and the rest cleared.
                st.setIsFav(++i < v_fav);
            }

            historydialog.init(v_id);
            historydialog.show(c_activity.getSupportFragmentManager(), "HistoryDialog");
        }
    }

    /**
     * The fare FAB shows only when both stations are chosen and the first routing is NORMAL; an
     * empty routing list counts as EMPTY and hides it.
     */
    private void refreshFab() {
        // Hide or Show
        Constants.ROUTE_TYPE v_routetype = Constants.ROUTE_TYPE.EMPTY;
        List<StationRouting> v_routelist = c_activity.getRouting().getRouting();
        if (v_routelist.size() > 0) {
            v_routetype = v_routelist.get(0).getRouteType();
        }

        if (c_activity.getStationDetail(0).getCode() != Constants.ST.NONE && c_activity.getStationDetail(1).getCode() != Constants.ST.NONE && v_routetype == Constants.ROUTE_TYPE.NORMAL) {
            c_farefab.show();
        } else {
            c_farefab.hide();
        }
    }


}
