/*
 * Shows a list of bus routes filtered by area. A row of tagged TextView buttons picks the area,
 * and the activity highlights the chosen button and fills a RecyclerView with BusObject entries
 * for it. onCreate binds the layout, init tags every button with a Constants.RAPIDKL_BUS value and
 * wires one shared click listener, and restore picks the starting button from saved state or the
 * launching intent. showBusRoute then applies the highlight, rebuilds the list through initData,
 * and creates or refreshes the adapter. The chosen area lives in c_busroute, whose tag is saved
 * across recreation and handed back to the caller as an enum name when the activity closes through
 * back or the up button.
 */
package com.telrilia.android.rapidkl;

import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.telrilia.android.rapidkl.databinding.ActivityBusBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Launching it needs a Constants.IN_BUSROUTE extra holding the name of a RAPIDKL_BUS constant,
 * unless it is recreated from saved state, because restore parses that string with valueOf.
 */
public class BusActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_bus. It is assigned once in onCreate and read by nearly every
     * other method, so no method that uses it may run before setContentView.
     */
    private ActivityBusBinding c_binding;
    /**
     * Highlight (accent) and normal text colors for the route buttons. The normal one is taken
     * from the All button's default text color and is then applied to whichever button loses the
     * highlight, so every button is assumed to share that default.
     */
    private int c_color_h,c_color_n;
    /**
     * Null until the first showBusRoute call, which creates it. Later calls keep the same instance
     * and only call refresh on it.
     */
    private BusRouteAdapter c_mAdapter;
    /**
     * One list instance, created in init and passed to the adapter constructor. initData clears
     * and refills this same object and never reassigns the field.
     */
    private List<BusObject> c_bus_list;
    /**
     * The currently highlighted route button. Its tag holds the selected RAPIDKL_BUS value, which
     * onSaveInstanceState and close turn back into a name string.
     */
    private TextView c_busroute;

    // override lifecycle event
    @Override
    protected void onStart(){
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // This must come before init, which reads the generated view fields from c_binding.
        c_binding = DataBindingUtil.setContentView(this, R.layout.activity_bus);

        // Order matters. init sets the defaults (All selected, empty list), restore then points
        // c_busroute at the requested area, and only after that does showBusRoute highlight the
        // button and load the data.
        init();
        restore(savedInstanceState);
        // Passing c_busroute itself makes showBusRoute skip resetting a previous button, so All,
        // which was never highlighted, keeps its normal color. For CHERAS, only the Cheras button
        // turns accent-colored, and 18 routes are loaded and sorted.
        showBusRoute(c_busroute);
    }

    /**
     * Uses the saved bundle when one exists and the launching intent otherwise, reading the same
     * Constants.IN_BUSROUTE key from both. It only reassigns c_busroute and changes no colors or
     * list contents.
     */
    private void restore(Bundle v_savedInstanceState){
        String s;
        if (v_savedInstanceState != null) {
            s = v_savedInstanceState.getString(Constants.IN_BUSROUTE);
        } else {
            s = getIntent().getStringExtra(Constants.IN_BUSROUTE);
        }
        // Enum.valueOf throws NullPointerException when the key is absent and
        // IllegalArgumentException when the string names no constant. The resulting constant is
        // then matched against the button tags, and findBusRoute yields null if no button carries
        // it.
        c_busroute = findBusRoute(Constants.RAPIDKL_BUS.valueOf(s));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // Stores the enum's name, for example "CHERAS", so that restore can turn it back into the
        // same constant with valueOf.
        outState.putString(Constants.IN_BUSROUTE, ((Constants.RAPIDKL_BUS)c_busroute.getTag()).name());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
        // The framework calls this after onStart with the bundle onCreate already read, so restore
        // resolves c_busroute to the same button again.
        restore(savedInstanceState);
    }

    /**
     * Configures the action bar, tags each route button with its area constant, wires all of them
     * to one listener, captures the two text colors, and makes All the default selection before
     * restore can replace it.
     */
    private void init(){
        // set up the toolbar
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar. In that case
        // toolbar setup is skipped instead of throwing.
        if (ab != null){
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            ab.setTitle("RapidKL Bus Route");
        }

        // One listener is shared by all route buttons. The cast means it can only be attached to
        // TextViews, and the tapped button becomes the new selection.
        View.OnClickListener listener = new View.OnClickListener(){
            @Override
            public void onClick(View v){
                showBusRoute((TextView)v);
            }
        };

        // Each tag serves as the key findBusRoute matches on and as the value initData filters on.
        // A button added to the layout therefore needs both a tag and the listener here.
        c_binding.brouteAll.setTag(Constants.RAPIDKL_BUS.ALL);
        c_binding.brouteAll.setOnClickListener(listener);
        c_color_h = ContextCompat.getColor(getApplicationContext(), R.color.colorAccent);
        // This is read before any setTextColor call, so it captures the layout's original color
        // rather than the accent.
        c_color_n = c_binding.brouteAll.getTextColors().getDefaultColor();
        // Default selection for a fresh launch. restore replaces it right after init returns.
        c_busroute = c_binding.brouteAll;

        c_binding.brouteAmpang.setTag(Constants.RAPIDKL_BUS.AMPANG);
        c_binding.brouteAmpang.setOnClickListener(listener);

        c_binding.brouteCheras.setTag(Constants.RAPIDKL_BUS.CHERAS);
        c_binding.brouteCheras.setOnClickListener(listener);

        c_binding.brouteDamansara.setTag(Constants.RAPIDKL_BUS.DAMANSARA);
        c_binding.brouteDamansara.setOnClickListener(listener);

        c_binding.brouteJlnipoh.setTag(Constants.RAPIDKL_BUS.JLN_IPOH);
        c_binding.brouteJlnipoh.setOnClickListener(listener);

        c_binding.brouteJlnklanglama.setTag(Constants.RAPIDKL_BUS.JLN_KLANGLAMA);
        c_binding.brouteJlnklanglama.setOnClickListener(listener);

        c_binding.brouteJlnpahang.setTag(Constants.RAPIDKL_BUS.JLN_PAHANG);
        c_binding.brouteJlnpahang.setOnClickListener(listener);

        c_binding.brouteLpersekutuan.setTag(Constants.RAPIDKL_BUS.LEBUH_PSKTN);
        c_binding.brouteLpersekutuan.setOnClickListener(listener);

        c_binding.brouteSgbesi.setTag(Constants.RAPIDKL_BUS.SG_BESI);
        c_binding.brouteSgbesi.setOnClickListener(listener);

        c_binding.broutePuchong.setTag(Constants.RAPIDKL_BUS.PUCHONG);
        c_binding.broutePuchong.setOnClickListener(listener);

        // The list is created here, before showBusRoute runs, because initData clears and fills it
        // in place rather than allocating one.
        c_bus_list = new ArrayList<>();
    }

    /**
     * Creates one TextView per area label, giving each the text and the theme's borderless
     * selectable background.
     */
    private void dummy(){
        String[] s = {
                "Ampang",
                "Cheras",
                "Damansara",
                "Jalan Ipoh",
                "Jalan Klang Lama",
                "Jalan Pahang",
                "Lebuhraya Persekutuan",
                "Sungai Besi",
                "Puchong"
        };

        for(String k : s){
            TextView t = new TextView(this);
            int[] attr = new int[] { R.attr.selectableItemBackgroundBorderless };
            // obtainStyledAttributes resolves the attribute against the activity theme, and
            // getResourceId falls back to 0 when the attribute is undefined. recycle releases the
            // TypedArray, so it must not be read after that call.
            TypedArray typedArray = obtainStyledAttributes(attr);
            int backgroundResource = typedArray.getResourceId(0, 0);
            t.setBackgroundResource(backgroundResource);
            typedArray.recycle();
            t.setText(k);

        }
    }

    /**
     * Scans only the direct children of busRoute and compares tags with ==, which is enough for
     * enum constants because each constant exists once. There is no early exit, so with duplicate
     * tags the last matching child wins, and with no match the result is null.
     */
    private TextView findBusRoute(Constants.RAPIDKL_BUS v_busroute){
        TextView res = null;
        for(int i=0; i< c_binding.busRoute.getChildCount(); i++){
            View t = c_binding.busRoute.getChildAt(i);
            if (t.getTag() == v_busroute){
                res = (TextView)t;
            }
        }
        return res;
    }

    /**
     * Moves the highlight to v_busroute, rebuilds the route list for its tag, and builds the
     * RecyclerView on the first call or refreshes the existing adapter on later ones.
     */
    private void showBusRoute(TextView v_busroute){
        // When the button already selected is passed again, as onCreate does and as a repeated tap
        // does, the old-color reset is skipped and only the highlight and the data reload happen.
        if (v_busroute != c_busroute){
            // c_busroute can be null here only if restore's findBusRoute lookup found no button.
            if (c_busroute != null){
                c_busroute.setTextColor(c_color_n);
            }
            c_busroute = v_busroute;
        }
        c_busroute.setTextColor(c_color_h);

        // After the block above, v_busroute and c_busroute are the same view, so the list is built
        // for exactly the highlighted button.
        initData((Constants.RAPIDKL_BUS)v_busroute.getTag());
        // The first call wires the layout manager, animator and adapter. Later calls keep that
        // adapter and the same c_bus_list object, which initData has just refilled, and call
        // refresh.
        if (c_mAdapter == null) {
            RecyclerView.LayoutManager lm = new LinearLayoutManager(getApplicationContext());
            c_mAdapter = new BusRouteAdapter(c_bus_list, c_binding, getApplicationContext());

            c_binding.busRouteList.setLayoutManager(lm);
            c_binding.busRouteList.setItemAnimator(new DefaultItemAnimator());
            c_binding.busRouteList.setAdapter(c_mAdapter);
        } else {
            c_mAdapter.refresh();
        }
    }

    /**
     * Empties the shared list and appends each area block whose constant matches, or every block
     * for ALL, then sorts the result. The blocks are independent if statements, so ALL
     * concatenates all nine groups, 156 entries in total, before sorting. AMPANG alone appends 15
     * objects.
     */
    private void initData(Constants.RAPIDKL_BUS v_busroute){
        // Clearing first is required because the same list is reused for every selection. Without
        // it, entries from previously chosen areas would accumulate.
        c_bus_list.clear();

        if (v_busroute == Constants.RAPIDKL_BUS.AMPANG || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // Each BusObject takes a route constant, a code string, and two place names, in that
            // order.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_300, "300", "Pandan Mewah", "HAB Munshi Abdullah"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_301, "301","Sri Nilam","Taman Midah"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_303, "303", "Taman Mulia Jaya", "HAB Munshi Abdullah"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.BET7,"BET7","Sri Nilam","HAB Munshi Abdullah"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T300,"T300","Bukit Indah","Ampang Point via LRT Ampang Station"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T301,"T301","Taman Mulia Jaya","Ampang Point via Jalan Merdeka"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T302,"T302","Hutan Lipur Ampang","Ampang Point"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T303,"T303", "Ampang Point","Stesen LRT Pandan Indah"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T304,"T304", "Bukit Indah","Ampang Point"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T350,"T350","LRT Cempaka Station","Taman Mawar"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T351,"T351", "LRT Cempaka Station","Taman Bukit Permai"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T352,"T352","Taman Shamelin","Maluri - IKEA Cochrane"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_302,"302","Titiwangsa","KLCC"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.GREEN,"GREEN","KLCC","Bukit Bintang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.PURPLE,"PURPLE","Pasar Seni","Bukit Bintang"));
        }

        if (v_busroute == Constants.RAPIDKL_BUS.CHERAS || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // The CHERAS block contributes 18 entries.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_400,"400","Damai Perdana","Bukit Bintang via Hub Lebuh Pudu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_401,"401", "KTM Serdang","Hub Lebuh Pudu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_450,"450","Terminal Kajang","Hub Lebuh Pudu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_452,"452","Tasik Kesuma","Hub Lebuh Pudu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_506,"506","Putrajaya Sentral","Terminal Bandar Utama"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.BET2,"BET2", "Bandar Sungai Long","Hub Lebuh Pudu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T403,"T403","Taman Awana","LRT Bandar Tasek Selatan"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T404,"T404","Taman Supreme","Taman Segar - Bukit Cheras - Taman Midah"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T405,"T405","Taman Awana","Leisure Mall Cheras"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T406,"T406","Pansoon","SUNTEX - Cheras Batu 10"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T450,"T450","Beranang","Bandar Kajang Cheras"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T451,"T451","Bandar Kajang","UKM - Bangi Cheras"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_402,"402","Maluri","Titiwangsa"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_420,"420","Pandan Indah","Menara Maybank via Bukit Bintang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_421,"421","Taman Dagang","Menara Maybank - Bukit Bintang via Jalan Pasar"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T400,"T400","Bandar Tun Razak","LRT Maluri"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T401,"T401","Bandar Sri Permaisuri","LRT Maluri"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T402,"T402","LRT Salak Selatan","HUKM Cheras"));
        }

        if (v_busroute == Constants.RAPIDKL_BUS.DAMANSARA || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // The DAMANSARA block contributes 12 entries across its three groups.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T850,"T850","Bangsar LRT Station","Pusat Bandar Damansara"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_800,"800","Bandar Utama","KL Sentral"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_801,"801","Bandar Utama","Metro Prima"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_802,"802","LRT Kelana Jaya Station","Kota Damansara"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_850,"850","KL Sentral","Kompleks Kerajaan Duta Damansara"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.BET1,"BET1","Kota Damansara","Hub Pasar Seni via Lenuhraya Penchala"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T800,"T800","Pelangi Damansara","Bandar Utama"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T851,"T851","KL Sentral","Parlimen"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_821,"821","Pantai Hill Park","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_822,"822","Bangsar Park","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_851,"851","Pasar Seni","Kompleks Mahkamah Jalan Duta"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_852,"852","Titiwangsa","Solaris Dutamas"));

        }

        if (v_busroute == Constants.RAPIDKL_BUS.JLN_IPOH || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // The JLN_IPOH block contributes 10 entries.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_170,"170", "Hab Wira Damai","Lebuh Ampang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_171, "171","Hab Wira Damai","Lebuh Ampang via Sentul"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_172, "172","Taman Greenwood","Chow Kit"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_173, "173","Taman Jasa Utama","Lebuh Ampang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_180, "180","Bandar Dato' Senu", "Hab Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_190, "190","Segambut Dalam", "Lin Ho Jalan Lekiu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_202, "202","Hab Wira Damai", "Lebuh Ampang via Gombak"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T120, "T120", "Kompleks Sg Mas", "Taman Mastiara"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T180, "T180", "Taman Dato' Senu", "KTM Sentul - LRT Sentul Timur"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T190, "T190", "Taman Sri Segambut", "KTM Segambut"));
        }

        if (v_busroute == Constants.RAPIDKL_BUS.JLN_KLANGLAMA || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // The JLN_KLANGLAMA block contributes 9 entries.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_640,"640","Taman Sentosa","Hab Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_650,"650","Taman Desa","Hab Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_651,"651","LRT Awan Besar - Taman OUG","Hab Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_652,"652","Stesen LRT Awan Besar","Hab Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T640, "T640", "Stesen LRT Taman Jaya","Taman Sri Sentosa" ));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_690,"690","Pudu Sentral","Terminal Bersepadu Selatan (TBS)"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_600,"600","Puchong Utama","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_602,"602","Puchong Prima","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_671,"671","Flat Enggang Kinrara","Hab Pasar Seni"));
        }

        if (v_busroute == Constants.RAPIDKL_BUS.JLN_PAHANG || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // The JLN_PAHANG block contributes 21 entries.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_200,"200","UIA Gombak","Lebuh Ampang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_201,"201","Batu 12 Gombak","Chow Kit - Titiwangsa"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_220,"220","Taman Melawati","Lebuh Ampang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_221,"221","LRT Dato' Keramat Station","Ampang Point"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_222,"222","Taman Melawati","Chow Kit"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_250,"250","LRT Wangsa Maju", "Lebuh Ampang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_251,"251","Aeon Big Wangsa Maju","Chow Kit"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_254,"254","Ayer Panas","Titiwangsa - Chow Kit"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.BET16,"BET16","Warta Baru", "Putrajaya"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.BET17,"BET17","Pinggiran Batu Caves", "Putrajaya"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T200,"T200","LRT Gombak","UIA Gombak"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T201,"T201","LRT Gombak","Hab Wira Damai"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T202,"T202","LRT Taman Melati","Taman Melewar"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T203,"T203","LRT Taman Melati","Danau Kota"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T221,"T221","LRT Sri Rampai","Taman Melawati"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T222,"T222","LRT Sri Rampai","Ukay Perdana"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T223,"T223","LRT Setiawangsa","AU3, Jentayu, Keramat"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T224,"T224","LRT Dato' Keramat","Desa Pandan"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T250,"T250","LRT Wangsa Maju","Jalan Genting Klang PV15"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T251,"T251","LRT Sri Rampai","Sek 10, Wangsa Maju"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T204,"T204","Kampung Nakhoda","Taman Greenwood"));
        }

        if (v_busroute == Constants.RAPIDKL_BUS.LEBUH_PSKTN || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // The largest block: LEBUH_PSKTN contributes 54 entries, spread over the
            // blank-line-separated groups below.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_783,"783","LRT Kelana Jaya","Subang Parade"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.Citta_Mall,"Citta Mall","Citta Mall","HQ Subang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.Paradigm_Mall,"Paradigm Mall","LRT Kelana Jaya","Paradign Mall"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.PJ01,"PJ01","Taman Medan","LRT Taman Jaya"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.PJ02,"PJ02","LRT Taman Jaya","PPUM via SS2 PJ"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T780,"T780","Stesen LRT Kelana Jaya","Taman Mayang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T781,"T781","Stesen LRT Kelana Jaya","Kelana Centre Point"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T782,"T782","Stesen LRT Lembah Subang","Ara Damansara"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T783,"T783","Stesen LRT Taman Bahagia","SS6"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T784,"T784","Stesen LRT Taman Bahagia","Damansara Utama"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T785,"T785","Stesen LRT Taman Paramount","Sungai Way"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T786,"T786","Stesen LRT Asia Jaya","Hotel Eastin"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T787,"T787","Stesen LRT Asia Jaya","Seksyen 14 & 17"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T788,"T788","Stesen LRT Universiti","Midvalley"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T789,"T789","Bukit Angkasa","Universiti Malaya"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T790,"T790","Stesen LRT Universiti","Hospital Universiti - SS2 - Midvalley"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T791,"T791","Stesen LRT Kerinchi","Pantai Hill Park"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_772,"772","Subang Suria Mah Sing","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_780,"780","Kota Damansara","Pasar Seni"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T771,"T771","Subang Bistari","Subang Perdana"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T772,"T772","Bukit Subang","Subang Airport"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T773,"T773","LRT Ara Damansara","Terminal Subang Sky Park"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T774,"T774","LRT Glenmarie","Stadium Shah Alam"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T776,"T776","LRT USJ 7","Subang Mewah"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T777,"T777","LRT Taipan","Taipan USJ 10"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T778,"T778", "LRT USJ 21", "One City USJ 23"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_641,"641","Subang Parade","Pasar Seni"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_781,"781","Taman Medan","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_782,"782","Terminal PJ Old Town","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_708,"708","Klang","Sunway Pyramid via Hentian Bandar"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_750,"750","UiTM Seksyen 2 Shah Alam","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_751,"751","Taman Sri Muda","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_752,"752","Putra Heights","Seksyen 14 / Hentian Bandar"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_753,"753","Hentian Bandar Shah Alam","UiTM Puncak Alam"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_754,"754","Seksyen 2 Shah Alam","Puncak Perdana"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_770,"770","Subang Mewah USJ 1","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_771,"771","Subang Mewah USJ 1","Pasar Seni via Persiaran Tujuan"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.BET3,"BET3","Subang Mewah","Pasar Seni"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.BET4,"BET4","Taman Sri Muda","Pasar Seni"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.KLG_1, "KLG 1","Bandar Klang","Bangunan MPK"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.SA01, "SA01", "KTM Komuter Seksyen 19", "Seksyen 7"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.SJ01, "SJ01", "Bangunan MPSJ", "KTM Subang"));

            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T715,"T715","UiTM Puncak Alam","Bandar Puncak Alam"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T750,"T750","Seksyen 2 Shah Alam","UiTM Shah Alam"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T751,"T751","Seksyen 7 Shah Alam","UiTM Shah Alam"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T752,"T752","Seksyen 2 Shah Alam - Hentian Bandar Shah Alam","MSU"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T753,"T753","Hentian Bandar Shah Alam","Seksyen 11, 9, 8, 6, 4"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T754,"T754","Hentian Bandar Shah Alam","KTM Komuter Seksyen 19"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T755,"T755","Hentian Bandar Shah Alam","Subang Mas"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T756,"T756","Bukit Kemuning","Hentian Bandar via Taman Muda"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T757,"T757","LRT Alam Megah","Seksyen 27 Shah Alam"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T758,"T758","LRT Subang Alam","Alam Megah"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T759,"T759","LRT Putra Heights","Kampung Bukit Lancung"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T770,"T770","LRT Subang Jaya","Sunway Pyramid"));
        }

        if (v_busroute == Constants.RAPIDKL_BUS.SG_BESI || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // The SG_BESI block contributes 11 entries.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_540, "540", "Terminal Putra Permai", "Times Square"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_541, "541", "Terminal Putra Permai", "Simponi Kinrara"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_551, "551", "Hentian Kajang", "Hab Lebuh Pudu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_580, "580", "Desa Petaling", "Bukit Bintang - Hab Lebuh Pudu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_581, "581", "Desa Tasik", "HUKM"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.R_590, "590", "Bandar Sungai Long", "Hab Lebuh Pudu"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T580, "T580", "LRT Awan Besar", "TPM via LRT Bukit Jalil"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T581, "T581", "LRT Alam Sutera", "PPR Pinggiran Bukit Jalil"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T582, "T582", "LRT Bukit Jalil", "LRT Salak Selatan"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T583, "T583", "Taman Gembira", "LRT Salak Tinggi"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T570, "T570", "UPM", "KTM Serdang"));
        }

        if (v_busroute == Constants.RAPIDKL_BUS.PUCHONG || v_busroute == Constants.RAPIDKL_BUS.ALL){
            // The PUCHONG block contributes 6 entries, the smallest group.
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T600, "T600", "LRT Pusat Bandar Puchong", "Taman Wawasan"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T601, "T601", "Puchong Prima", "Puchong Utama"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T602, "T602", "Puchong Utama", "Taman Saujana Puchong"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T603, "T603", "LRT Puchong Prima", "Taman Mas Sepang"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T604, "T604", "LRT Perindustrian Puchong", "LRT Pusat Bandar Puchong"));
            c_bus_list.add(new BusObject(Constants.RAPIDKL_BUS_ROUTE.T605, "T605", "LRT Bandar Puteri", "Puchong Hartamas"));
        }

        // The order entries are added above does not decide the final order, because the list is
        // sorted with BusObject.codeComparator. Collections.sort is stable, so entries the
        // comparator treats as equal keep their insertion order.
        Collections.sort(c_bus_list, BusObject.codeComparator);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed(){
          // The adapter is asked first. The activity closes only when performBackPress returns
          // true. super.onBackPressed is never called, so finishing always goes through close and
          // a result is always set.
          if (c_mAdapter.performBackPress()) {
              close();
          }
    }

    /**
     * Hands back the selected area's enum name under the same IN_BUSROUTE key the activity was
     * launched with, so the caller can reopen it on that area. It then sets RESULT_OK and
     * finishes.
     */
    private void close(){
        Intent returnIntent = new Intent();
        // The cast assumes c_busroute's tag is a RAPIDKL_BUS value, which init guarantees for
        // every tagged route button.
        returnIntent.putExtra(Constants.IN_BUSROUTE, ((Constants.RAPIDKL_BUS)c_busroute.getTag()).name());
        setResult(RESULT_OK,returnIntent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean res;
        switch (item.getItemId()){
            // The toolbar up arrow closes the activity the same way back does, but without
            // consulting the adapter.
            case android.R.id.home:{
                res = true;
                close();
            } break;

            // The search item is reported as handled but triggers no action here.
            case R.id.miSearch:{
                res = true;
            } break;

            default:{
                // Any other item falls through to the default handling, whose return value is
                // passed on.
                res = super.onOptionsItemSelected(item);
            } break;
        }
        return res;
    }
}
