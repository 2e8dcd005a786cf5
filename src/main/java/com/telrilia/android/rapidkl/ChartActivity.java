/*
 * Shows every station on the same network as an origin station, whose enum name comes in the
 * launching intent, as a list that a ChartAdapter fills. Tapping a row calls performChoose, which
 * asks for confirmation and then returns "origin,destination" codes to the caller through close.
 * The menu toggles between name and code ordering, and can open SearchActivity to pick a new
 * origin; that result replaces c_from and reloads the list. The adapter is first built only when
 * the options menu is created, since onCreateOptionsMenu calls showSort, which calls showStation.
 */
package com.telrilia.android.rapidkl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The list reference in c_stationList is handed to the adapter and refilled and sorted in place,
 * so later changes appear after notifyDataSetChanged.
 */
public class ChartActivity extends AppCompatActivity {
    private Station station;

    private List<StationObject> c_stationList;
    private StationObject c_from;
    /**
     * Origin as first launched; it is used only to decide whether the confirmation dialog also
     * shows a "from" line.
     */
    private StationObject c_original_from;
    private RecyclerView c_rcview;
    private ChartAdapter mAdapter;
    /**
     * Sort flag received from the caller, passed on to SearchActivity and returned in every
     * result; it does not affect this list's order, which c_sortchart controls.
     */
    private boolean c_sorted;
    private Menu c_menu;
    private boolean c_sortchart=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar ab=getSupportActionBar();

        if (ab!=null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }
        setContentView(R.layout.activity_chart);

        Intent it=getIntent();

        c_stationList=new ArrayList<>();

        station =Station.newInstance();

        // Constants.ST.valueOf throws IllegalArgumentException unless the extra is exactly the
        // name of an ST constant.
        c_from=station.getStation(Constants.ST.valueOf(it.getStringExtra(Constants.IN_FROM)));
        c_sorted=it.getBooleanExtra(Constants.IN_SORT, false);
        c_original_from=c_from;
        c_rcview=(RecyclerView)findViewById(R.id.chartList);

        // Only fills the list; nothing is shown until the menu callback builds the adapter.
        getStationList();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sets the title to the current origin and rebuilds c_stationList for its network, then
     * applies the current sort order.
     */
    protected void getStationList() {
        ActionBar ab=getSupportActionBar();
        if (ab!=null) ab.setTitle(c_from.getName());
        // A NONE origin has no network, so the list is emptied and the adapter shows zero rows.
        if (c_from.getCode()!=Constants.ST.NONE) {
            station.getNetworkList(c_stationList, c_from.getNetwork());
            sortStation();
        } else {
            c_stationList.clear();
        }
    }

    private void sortStation() {
        if (c_stationList!=null) {
            // False (the default) orders by station code, true orders by name.
            station.sortStation(c_stationList, c_sortchart? Constants.SORT_TYPE.NAME:Constants.SORT_TYPE.CODE);
        }
    }

    /**
     * On first call this creates the adapter and attaches a vertical layout; later calls point the
     * existing adapter at the list and redraw every row.
     */
    protected void showStation() {
        if (mAdapter==null){
            mAdapter=new ChartAdapter(c_stationList);
            RecyclerView.LayoutManager lm = new LinearLayoutManager(getApplicationContext());
            c_rcview.setLayoutManager(lm);
            c_rcview.setItemAnimator(new DefaultItemAnimator());
            c_rcview.setAdapter(mAdapter);
        } else {
            mAdapter.setArray(c_stationList);
            mAdapter.notifyDataSetChanged();
        }
    }

    protected void performChoose(final StationObject st) {
        // Choosing the current origin itself does nothing.
        if (st.getCode()!=c_from.getCode()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            String res = st.getNameFull();
            // Once the origin has been changed through search, the message names both ends, as
            // "From: origin" then "To: destination" on the next line.
            if (c_original_from.getCode() != c_from.getCode()) {
                res = getString(R.string.from) + ": " + c_from.getName() + "\n" + getString(R.string.to) + ": " + res;
            }
            alertDialogBuilder.setTitle(R.string.goto_station);
            // set dialog message
            alertDialogBuilder
                    .setMessage(res)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            close(st);
                        }
                    }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    protected void showSort() {
        if (c_menu!=null) {
            // Assumes the sort item is the first entry of chart_menu. mutate() keeps the tint off
            // other users of the same icon,
            MenuItem mi=c_menu.getItem(0);
            Drawable d=mi.getIcon();
            d.mutate();
            d.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
        showStation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.miSort:
                // Each press flips the order, re-sorts the shared list in place and redraws it
                // through showSort.
                c_sortchart = !c_sortchart;
                sortStation();
                showSort();
                break;
            case R.id.miSelect:
                performSelect();
                break;
        }

        // The superclass result is returned even for the handled items.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        c_menu=menu;
        getMenuInflater().inflate(R.menu.chart_menu, menu);
        showSort();
        return true;
    }

    protected void performSelect() {
        Intent myIntent = new Intent(this, SearchActivity.class);
        myIntent.putExtra(Constants.IN_SUB, c_from.getNetwork().name());
        myIntent.putExtra(Constants.IN_SORT, c_sorted);
        startActivityForResult(myIntent, 0);
    }

    /**
     * A null station (back press) returns the result without IN_RESULT, but still sends the sort
     * flag and the current origin's network.
     */
    private void close(final StationObject v_st) {
        Intent returnIntent = new Intent();
        if (v_st!=null) {
            // Result string is the origin's code string, a comma, then the destination's code
            // string.
            returnIntent.putExtra(Constants.IN_RESULT, c_from.getCodeString()+","+v_st.getCodeString());
        }
        returnIntent.putExtra(Constants.IN_SORT, c_sorted);
        returnIntent.putExtra(Constants.IN_SUB, c_from.getNetwork().name());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        c_sorted=data.getBooleanExtra(Constants.IN_SORT, false);
        if (resultCode==RESULT_OK) {
            String res=data.getStringExtra(Constants.IN_RESULT);
            if (res!=null) {
                // The search result must be an ST constant name; the new origin reloads and
                // redraws the list, while c_original_from is kept.
                c_from=station.getStation(Constants.ST.valueOf(res));
                getStationList();
                showStation();
            }
        }
    }

    @Override
    public void onBackPressed() {
        close(null);
    }
}
