/*
 * Displays one of two transit map images, chosen by c_transitmap, and lets the action bar switch
 * between them or go back. The choice is saved by enum name in onSaveInstanceState and restored in
 * onCreate, defaulting to RAPIDKL on first launch. Every change goes through showMap, which sets
 * both the image and the title from the choice.
 */
package com.telrilia.android.rapidkl;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

/**
 * Shows the RapidKL or the GoKL transit map, switched from the action bar.
 */
public class TransitMapActivity extends AppCompatActivity {
    private Constants.TRANSIT_MAP c_transitmap;
    private ImageView c_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit_map);
        // Must follow setContentView, or findViewById returns null and showMap fails.
        c_image = findViewById(R.id.transitmap_image);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }

        // Null on first launch, or when nothing was saved, which selects the default below.
        String s = (savedInstanceState == null) ? null : savedInstanceState.getString(Constants.IN_TRANSITMAP);
        // valueOf throws IllegalArgumentException for a name that isn't a TRANSIT_MAP constant;
        // the only value saved here comes from name(), so it round-trips.
        c_transitmap = (s == null) ? Constants.TRANSIT_MAP.RAPIDKL : Constants.TRANSIT_MAP.valueOf(s);
        showMap();
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putString(Constants.IN_TRANSITMAP, c_transitmap.name());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.transitmap_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes this activity and returns to the screen below it.
                finish();
                break;
            case R.id.miRapidKL:
                c_transitmap = Constants.TRANSIT_MAP.RAPIDKL;
                showMap();
                break;
            case R.id.miGoKL:
                c_transitmap = Constants.TRANSIT_MAP.GOKL;
                showMap();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showMap() {
        // Any value other than RAPIDKL shows the GOKL image and title.
        boolean s_rapidkl = c_transitmap == Constants.TRANSIT_MAP.RAPIDKL;
        c_image.setImageResource(s_rapidkl ? R.drawable.transitmap_rapidkl : R.drawable.transitmap_gokl);
        setTitle(s_rapidkl ? R.string.transitmap_rapidkl : R.string.transitmap_gokl);
    }
}
