/*
 * RecyclerView adapter for station rows, where the integer id decides each row's extras: a
 * favourite toggle for 0 and 1, interchange icons for 2, distance for 3. The constructor attaches
 * the adapter to the given RecyclerView with a linear layout, so building it is enough to show the
 * list. Each holder keeps its bound StationObject as the name view's tag, and a row tap hands that
 * object and the id to the SearchResult callback. The list is kept by reference; callers replace
 * it with setLocations and then notify.
 */
package com.telrilia.android.rapidkl;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    private SearchResult c_searchresult;
    private List<StationObject> c_locations;
    /**
     * Row-style selector handed to every holder; see the switch in init.
     */
    private int c_id;
    private Constants.SORT_TYPE c_sorttype;

    protected SearchAdapter(int v_id, Context v_context,
                        SearchResult v_searchresult, RecyclerView v_recycleview, List<StationObject> v_locations,
                            Constants.SORT_TYPE v_sorttype) {
        c_id = v_id;
        c_searchresult = v_searchresult;
        setLocations(v_locations);
        setSortType(v_sorttype);
        v_recycleview.setLayoutManager(new LinearLayoutManager(v_context));
        v_recycleview.setItemAnimator(new DefaultItemAnimator());
        v_recycleview.setAdapter(this);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        holder.init(c_id, c_locations.get(position), c_sorttype);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return c_locations == null ? 0 : c_locations.size();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(c_id,
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_list_row, parent, false), c_searchresult);
    }

    protected List<StationObject> getLocations() {
        return c_locations;
    }

    protected void setLocations(List<StationObject> v_locations) {
        c_locations = v_locations;
    }

    protected void setSortType(Constants.SORT_TYPE v_sorttype) {
        c_sorttype = v_sorttype;
    }

    protected static class SearchViewHolder extends RecyclerView.ViewHolder {
        private TextView c_station_name;
        private TextView c_station_code;
        private ImageView c_station_image;
        private LinearLayout c_inter_layout;
        private LinearLayout c_desc_layout;

        /**
         * The click listener reads the station from the name tag at click time, so a recycled
         * holder reports whichever station it was last bound to.
         */
        private SearchViewHolder(final int v_id, View view, final SearchResult v_searchresult) {
            super(view);
            c_station_name = view.findViewById(R.id.search_listrow_name);
            c_station_code = view.findViewById(R.id.search_listrow_code);
            c_station_image = view.findViewById(R.id.search_station_image);
            c_inter_layout = view.findViewById(R.id.search_interchange);
            c_desc_layout = view.findViewById(R.id.search_description);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    v_searchresult.setResult(v_id, (StationObject) c_station_name.getTag());
                }
            });
        }

        private void init(int v_id, final StationObject v_data, Constants.SORT_TYPE v_sorttype) {
            // The tag carries the station to the row click listener set in the constructor.
            c_station_name.setTag(v_data);
            c_station_code.setText(v_data.getCodeString());

            c_station_name.setText(v_data.getName());
            Common.setImage(c_station_image, v_data.getImageId());

            //remove distance display and interchange display to input back the changes
            c_inter_layout.removeAllViews();

            //remove all views inside description layout except first two (station name and code) regardless add distance or not
            int i = c_desc_layout.getChildCount() - 1;
            // Holders are reused, so views that an earlier bind or an interchange tap added to the
            // description layout are removed from the end until only the two fixed children
            // remain. With 5 children, indexes 4, 3 and 2 are removed in turn.
            while(c_desc_layout.getChildCount() > 2) {
                c_desc_layout.removeViewAt(i);
                --i;
            }

            /*
                 On click to update interchange text view. Add distance to it (if need be)
              */
            if (v_id == 3)
                c_inter_layout.setClickable(false);
            else {
                // For ids other than 3, tapping the interchange area empties it and writes
                // icon-plus-text interchange details into the description layout, which the next
                // bind trims back. Each bind replaces the previous listener.
                c_inter_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //remove distance and interchange display to reclaim to input the changes
                        c_inter_layout.removeAllViews();
                        Common.showInterchange(v_data, c_desc_layout, Constants.SEARCHDISPLAY.ICON_TEXT);
                    }
                });
            }

            /*
                Interchange display or specific additional "display"
             */
            switch (v_id) {
                // Ids 0 and 1 share the favourite toggle; an id outside 0 to 3 adds nothing.
                case 0:
                case 1:
                    showFavourite(v_data, c_inter_layout);
                    break;

                case 2:
                    Common.showInterchange(v_data, c_inter_layout, Constants.SEARCHDISPLAY.ICON);
                    break;
                case 3:
                    //show distance from specified station
                    Common.showDistance(v_data, c_inter_layout);
                    break;
            }

        }

        /**
         * Builds an image button with a borderless ripple that shares the row's spare width by
         * weight 1, is centered vertically and has Common.getDensityPixel(4) padding. Tapping it
         * flips the station's favourite flag and redraws the icon.
         */
        private void showFavourite(final StationObject v_data, LinearLayout v_lay) {
            ImageView im = new ImageView(v_lay.getContext());

            //set layout and align for the image view
            LinearLayout.LayoutParams s_params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            s_params.gravity = Gravity.CENTER_VERTICAL;

            //Ripple effect
            int[] attrs = {R.attr.selectableItemBackgroundBorderless};
            TypedArray typedArray = v_lay.getContext().obtainStyledAttributes(attrs);
            // Resolves the theme's borderless ripple background, with 0 as the fallback when the
            // attribute is absent. The TypedArray is recycled once read.
            int backgroundResource = typedArray.getResourceId(0, 0);
            im.setBackgroundResource(backgroundResource);
            typedArray.recycle();

            im.setLayoutParams(s_params);
            im.setPadding(Common.getDensityPixel(4), Common.getDensityPixel(4), Common.getDensityPixel(4), Common.getDensityPixel(4));
            showFavImage(im, v_data);

            im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageView im = (ImageView) view;
                    v_data.setIsFav(!v_data.getIsFav());
                    showFavImage(im, v_data);
                }
            });

            v_lay.addView(im);
        }

        private void showFavImage(ImageView v_im, StationObject v_data) {
            // Filled heart when the station is a favourite, outline otherwise.
            Common.setImage(v_im, v_data.getIsFav() ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
        }
    }
}
