/*
 * Backs a fixed six-row menu list, where each row's title and image come from two parallel
 * resource arrays indexed by position. Each row's click is also chosen by position. The first
 * three rows open SocialActivity for a result with a social type, row 3 opens the transit map, row
 * 4 opens promotions, and row 5 asks MainActivity for the location. The arrays and the click
 * switch must keep the same order.
 */
package com.telrilia.android.rapidkl;

import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * MoreAdapter RecyclerView
 */

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder>
{
    /**
     * Both arrays must have the same length, since the item count comes from the titles alone and
     * binding indexes both.
     */
    protected MoreAdapter(MainActivity v_activity)
    {
        c_activity = v_activity;
        c_title = new int[]{R.string.twitter, R.string.facebook, R.string.instagram, R.string.transitmap, R.string
            .promotions, R.string.you_are_here};
        c_image = new int[]{R.drawable.ic_twitter, R.drawable.ic_facebook_logo, R.drawable.ic_instagram_symbol, R.drawable
            .ic_maps, R.drawable.ic_local_grocery_store_black_24dp, R.drawable.ic_my_location_black_24dp};
    }

    @Override
    public void onBindViewHolder(MoreViewHolder holder, int position)
    {
        // A new click listener is set on every bind, so a recycled holder acts for its current
        // position.
        holder.init(c_activity, position, c_title[position], c_image[position]);
    }

    @Override
    public int getItemCount()
    {
        return c_title.length;
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_row, parent, false);
        return new MoreViewHolder(itemView);
    }

    protected static class MoreViewHolder extends RecyclerView.ViewHolder
    {
        View c_layout;
        TextView c_title;
        ImageView c_photo;

        /**
         * The whole row view takes the clicks, not just the image or text.
         */
        private MoreViewHolder(View view)
        {
            super(view);
            c_layout = view;
            c_photo = view.findViewById(R.id.more_image);
            c_title = view.findViewById(R.id.more_title);
        }

        private void init(final MainActivity v_activity, final int position, @StringRes int v_title_res,
                @DrawableRes int v_image_res)
        {
            c_title.setText(c_title.getContext().getString(v_title_res));
            Common.setImage(c_photo, v_image_res);
            c_layout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // These cases mirror the array order in the constructor, so reordering either
                    // one changes what a row opens.
                    switch (position)
                    {
                        case 0:
                            performLaunchSocial(v_activity, Constants.SOCIAL_TYPE.TWITTER);
                            break;

                        case 1:
                            performLaunchSocial(v_activity, Constants.SOCIAL_TYPE.FACEBOOK);
                            break;

                        case 2:
                            performLaunchSocial(v_activity, Constants.SOCIAL_TYPE.INSTAGRAM);
                            break;

                        case 3:
                            v_activity.startActivity(new Intent(v_activity, TransitMapActivity.class));
                            break;

                        case 4:
                            v_activity.startActivity(new Intent(v_activity, PromoActivity.class));
                            break;

                        case 5:
                            v_activity.performGetLocation();
                            break;
                    }
                }
            });
        }

        private void performLaunchSocial(MainActivity v_activity, Constants.SOCIAL_TYPE v_social)
        {
            Intent myIntent = new Intent(v_activity, SocialActivity.class);
            // The extra carries the enum constant's name, not its ordinal. Results come back with
            // request code PICK_SOCIAL.
            myIntent.putExtra(Constants.IN_SOCIAL, v_social.name());
            v_activity.startActivityForResult(myIntent, Constants.PICK_SOCIAL);
        }
    }

    private MainActivity c_activity;
    /**
     * Parallel to c_image; entry i is the title of row i.
     */
    private @StringRes
    int[] c_title;
    private @DrawableRes
    int[] c_image;
}
