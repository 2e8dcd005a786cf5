/*
 * Lets the user pick a station by filtering on network, sub-line, and a typed or spoken query,
 * then returns the chosen station's code to the caller. The network, sub-line and sort order
 * arrive as Intent extras or saved state, as a "NET,SUB" string plus a boolean. They are written
 * back in that same form on save and on close. onCreate must run init before restore and the setup
 * calls. The first showStation call creates the SearchAdapter, which the sort, sub-line and later
 * list updates then use.
 */
package com.telrilia.android.rapidkl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.Toast;

import com.telrilia.android.rapidkl.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends Activity implements SearchResult {
    private Station station;
    private ActivitySearchBinding c_binding;

    private List<StationObject> c_searchResult;
    /**
     * Five fixed sub-line buttons; sub-lines past the fifth get no button.
     */
    private Button[] c_subline_button;
    /**
     * Sub-lines of the current network, index-aligned with c_subline_button.
     */
    private List<Constants.SUB> c_sublinelist;
    private Constants.SUB c_subline;
    private Constants.NET c_net;
    private String c_queryString;
    private SearchView c_sv;
    /**
     * True sorts stations by name, false by code; see getSortType.
     */
    private boolean c_sorted;
    /**
     * Currently highlighted sub-line button, or null when none is chosen. It is reset to the
     * normal color before another is highlighted.
     */
    private Button c_subline_choose;
    /**
     * Highlight color is the theme accent; the normal color is read from the first sub-line button
     * in init.
     */
    private int c_color_h;
    private int c_color_n;

    private SearchAdapter c_mAdapter;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // init comes first because it creates the lists and button array that restore, setupButton
        // and refreshStation use.
        init();
        restore(savedInstanceState);
        setupButton();
        setupSearch();
        setSortCheck();
        // Fills c_searchResult, which the following showStation call uses to build the adapter on
        // this first call.
        refreshStation();
        showStation(c_searchResult);
        // -1 rebuilds the sub-line buttons for the restored network without choosing one.
        showSubLine(-1);

        // A restored sub-line is highlighted by finding its index in the c_sublinelist that
        // showSubLine(-1) just filled. For NET.ALL that list is empty, so nothing is highlighted.
        if (c_subline != Constants.SUB.ALL) {
            for (int i = 0; i < c_sublinelist.size(); i++) {
                if (c_sublinelist.get(i) == c_subline) {
                    setChooseButton(i);
                    break;
                }
            }
        }
    }

    private void init() {
        station = Station.newInstance();
        c_sublinelist = new ArrayList<>();
        c_searchResult = new ArrayList<>();
        c_subline_button = new Button[5];
        c_subline_button[0] = c_binding.subline1;
        c_subline_button[1] = c_binding.subline2;
        c_subline_button[2] = c_binding.subline3;
        c_subline_button[3] = c_binding.subline4;
        c_subline_button[4] = c_binding.subline5;
        c_queryString = "";
        c_subline_choose = null;
        // Read before any highlighting changes the button's color.
        c_color_n = c_binding.subline1.getTextColors().getDefaultColor();
        c_color_h = ContextCompat.getColor(getApplicationContext(), R.color.colorAccent);
        c_binding.scSort.setImageDrawable(Common.getDrawableVector(getResources(), R.drawable.ic_sort_black_24dp));
        c_binding.idVoice.setImageDrawable(Common.getDrawableVector(getResources(), R.drawable.ic_mic_black_24dp));
        c_binding.scKlia.setImageDrawable(Common.getDrawableVector(getResources(), R.drawable.ic_l_klia_e));
        c_binding.scRapidkl.setImageDrawable(Common.getDrawableVector(getResources(), R.drawable.ic_myrapid));
        c_binding.scMrt.setImageDrawable(Common.getDrawableVector(getResources(), R.drawable.ic_mrtmalaysia));
    }

    private void restore(Bundle savedInstanceState) {

        String s_net;

        // A fresh start reads the state from the launching Intent; a recreation reads it from the
        // saved Bundle.
        if (savedInstanceState == null) {
            Intent it = getIntent();
            s_net = it.getStringExtra(Constants.IN_SUB);
            c_sorted = it.getBooleanExtra(Constants.IN_SORT, false);
        } else {
            s_net = savedInstanceState.getString(Constants.IN_SUB);
            c_sorted = savedInstanceState.getBoolean(Constants.IN_SORT);
        }

        // These defaults stay unless the state string has exactly two comma-separated parts. For
        // example, "RAPIDKL,ALL" gives network RAPIDKL with all sub-lines. Both parts must be enum
        // constant names, since valueOf throws IllegalArgumentException otherwise.
        c_subline = Constants.SUB.ALL;
        c_net = Constants.NET.ALL;

        if (s_net != null) {
            String[] s = s_net.split(",");

            if (s.length==2) {
                c_net = Constants.NET.valueOf(s[0]);
                c_subline = Constants.SUB.valueOf(s[1]);
            }
        }
    }

    private void refreshStation() {
        // With no sub-line chosen, the whole network is filtered; otherwise only the chosen
        // sub-line is. Either call is handed c_searchResult, the uppercased query and the current
        // sort type.
        if (c_subline == Constants.SUB.ALL) {
            station.getNetworkList(c_searchResult, c_net, c_queryString, getSortType());
        } else {
            //resultList but only select result under subline
            station.getSubLineList(c_searchResult, c_subline, c_queryString, getSortType());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restore(savedInstanceState);
    }

    private Constants.SORT_TYPE getSortType() {
        return c_sorted ? Constants.SORT_TYPE.NAME : Constants.SORT_TYPE.CODE;
    }

    private void setupButton() {
        //Button Search
        c_binding.idVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performVoiceInput();
            }
        });

        c_binding.scSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-sorts the list the adapter already holds. showStation(null) then keeps that
                // list and only updates the sort type and redraws.
                c_sorted = !c_sorted;
                setSortCheck();
                station.sortStation(c_mAdapter.getLocations(), getSortType());

                showStation(null);
            }
        });

        /*
            Network
         */
        View[] s_net_buttons = new View[]{c_binding.scAll, c_binding.scRapidkl, c_binding.scKtm, c_binding.scMrt, c_binding.scKlia};

        // Index-aligned with s_net_buttons; each listener captures its own final net.
        Constants.NET[] s_nets = new Constants.NET[]{Constants.NET.ALL, Constants.NET.RAPIDKL, Constants.NET.KTMKOMUTER, Constants.NET.MRT, Constants.NET.KLIA};

        for (int i = 0; i < s_net_buttons.length; i++) {
            final Constants.NET net = s_nets[i];

            s_net_buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A network press drops any sub-line choice, reloads the stations for the
                    // whole network and rebuilds the sub-line buttons.
                    c_net = net;
                    c_subline = Constants.SUB.ALL;
                    refreshStation();
                    showStation(c_searchResult);
                    showSubLine(-1);
                }
            });
        }

        /*
                SubLine
         */
        for (int i = 0; i < c_subline_button.length; i++) {
            // Final copy of i, so each listener passes its own button index to showSubLine.
            final int idx = i;

            c_subline_button[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSubLine(idx);
                }
            });
        }

    }

    /*
        Enter station in SearchView box
    */
    private void setupSearch() {
        c_sv = c_binding.searchv;

        c_sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The query is uppercased before filtering, and every keystroke reloads and
                // redraws the list.
                c_queryString = s.toUpperCase();
                refreshStation();
                showStation(c_searchResult);
                return false;
            }
        });

        c_sv.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int i) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int i) {
                return false;
            }
        });

        c_sv.setIconifiedByDefault(false);
        c_sv.setFocusable(false);
    }

    protected void setSortCheck() {
        // Flips the sort icon vertically while sorting by name, as the visible sign of the current
        // order.
        c_binding.scSort.setScaleY(c_sorted ? -1 : 1);
    }

    /**
     * Names the first v_subline.size() buttons and hides the rest. With 2 sub-lines, buttons 0 and
     * 1 show and 2 to 4 are GONE. With none, button 0 becomes INVISIBLE rather than GONE, so it
     * still takes up layout space.
     */
    private void showSubLineDetails(List<Constants.SUB> v_subline) {

        for (int i = 0; i < c_subline_button.length; i++) {
            if (i < v_subline.size()) {
                c_subline_button[i].setText(station.getSubLineName(v_subline.get(i)));
                c_subline_button[i].setVisibility(View.VISIBLE);
            } else {
                c_subline_button[i].setVisibility(i == 0 ? View.INVISIBLE : View.GONE);
            }
        }
    }

    /**
     * -1 means a network change: rebuild the buttons and clear the highlight. An index means a
     * sub-line button press: reload c_sublinelist for c_net, take the sub-line at that index,
     * reload stations and highlight the button.
     */
    private void showSubLine(int v_subline) {

        if (c_subline_choose != null)
            c_subline_choose.setTextColor(c_color_n);

        if (v_subline == -1) {
            //get list of sub.lines under current network
            if (c_net == Constants.NET.ALL) {
                c_sublinelist.clear();
            } else {
                station.getNetworkSubLine(c_net, c_sublinelist);
            }

            showSubLineDetails(c_sublinelist);
            c_subline_choose = null;    //is an active network button press which is not subline button press
        } else {
            //get list of sub.lines under current network
            station.getNetworkSubLine(c_net, c_sublinelist);
            c_subline = c_sublinelist.get(v_subline);
            refreshStation();
            // Updates the adapter directly rather than through showStation, so its sort type stays
            // as it was.
            c_mAdapter.setLocations(c_searchResult);
            c_mAdapter.notifyDataSetChanged();
            setChooseButton(v_subline);
        }
    }

    private void setChooseButton(int v_choose) {
        // An index beyond the five buttons is ignored, which leaves nothing highlighted.
        if (v_choose < c_subline_button.length) {
            c_subline_choose = c_subline_button[v_choose];
            c_subline_choose.setTextColor(c_color_h);
        }
    }

    private void showStation(List<StationObject> v_list) {

        // The first call builds the adapter with id 2, the interchange-icon row style in
        // SearchAdapter. Later calls swap in v_list unless it is null, then update the sort type
        // and redraw.
        if (c_mAdapter == null) {
            c_mAdapter = new SearchAdapter(2, getApplicationContext(), this, c_binding.searchList, v_list, getSortType());
        } else {
            if (v_list != null) {
                c_mAdapter.setLocations(v_list);
            }

            c_mAdapter.setSortType(getSortType());
            c_mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receiving speech input
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case Constants.REQ_CODE_SPEECH_INPUT: {
                // Only handles an OK speech result that carries data. The first recognized phrase
                // goes into the search box without submitting, and setQuery passes it through
                // onQueryTextChange, which filters the list.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    c_sv.setQuery(result.get(0), false);
                }
                break;
            }

        }
    }

    /**
     * Showing google speech input dialog
     */
    private void performVoiceInput() {
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Checks that some activity handles speech recognition before launching; the catch covers
        // a launch that still fails.
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);

        if (activities.size() == 0) {
            toast(getString(R.string.speech_not_support));
        } else {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Recognition language is fixed to US English.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_station));

            try {
                startActivityForResult(intent, Constants.REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
                toast(getString(R.string.speech_not_support));
            }
        }
    }

    @Override
    public void setResult(int v_id, StationObject v_station) {
        close(v_station);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as "NET,SUB" enum names, the form restore splits on the comma.
        outState.putString(Constants.IN_SUB, c_net.name() + "," + c_subline.name());
        outState.putBoolean(Constants.IN_SORT, c_sorted);
    }

    /**
     * Always finishes with RESULT_OK. IN_RESULT is added only when a station was chosen, and the
     * filters and sort are returned either way in the form restore reads. A back press comes here
     * with null, so the caller gets the filters but no station.
     */
    private void close(StationObject v_station) {
        Intent returnIntent = new Intent();

        if (v_station != null) {
            returnIntent.putExtra(Constants.IN_RESULT, v_station.getCodeString());
        }

        returnIntent.putExtra(Constants.IN_SUB, c_net.name() + "," + c_subline.name());
        returnIntent.putExtra(Constants.IN_SORT, c_sorted);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        close(null);
    }

    protected void toast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

}
