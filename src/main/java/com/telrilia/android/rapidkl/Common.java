/*
 * Static helpers shared by the app's activities: time arithmetic and 12-hour formatting on
 * Calendar fields, dp-to-pixel conversion, a process-wide drawable cache, dialog set-up, rows of
 * images and text for search results, and intents for place search and street view.
 * getDensityPixel depends on initDensity having been called first, because the scale stays 0 until
 * then and every conversion yields 0. Drawables come from one SparseArray keyed by resource id, so
 * the first loaded instance for an id is the one handed to every later caller. Twitter
 * initialisation runs only once per process, keyed on c_authConfig being null.
 */
package com.telrilia.android.rapidkl;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.tweetui.TweetUi;

import io.fabric.sdk.android.Fabric;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Utility class used to refer to common access
 */
public class Common {
    private static TwitterAuthConfig c_authConfig;
    /**
     * Cache of loaded drawables keyed by resource id; entries are never removed.
     */
    private static SparseArray<Drawable> c_image_vector = new SparseArray<>();
    /**
     * Screen density factor; 0 until initDensity runs.
     */
    private static float c_scale;
    /**
     * Place autocomplete filter restricting results to the country code "MY".
     */
    private static AutocompleteFilter c_filter = new AutocompleteFilter.Builder().setCountry("MY").build();

    // Hook for key feature use; currently does nothing
    protected static void onKeyMetric(String v_use){
    }

    /**
     * Sets the day of month, then hour and minute; all other fields, seconds included, keep their
     * previous values.
     */
    protected static void setCalendar(Calendar v_cal, int v_day, int v_hour, int v_minute) {
        v_cal.set(Calendar.DAY_OF_MONTH, v_day);
        setCalendar(v_cal, v_hour, v_minute);
    }

    // Sets the calendar time based on input time
    protected static void setCalendar(Calendar v_cal, int v_hour, int v_minute) {
        v_cal.set(Calendar.HOUR_OF_DAY, v_hour);
        v_cal.set(Calendar.MINUTE, v_minute);
    }

    // Calendar time conversion to String
    protected static String getCalendarString(Calendar v_cal) {
        String s;

        if (v_cal==null) {
            // A null calendar gives a placeholder of the same width as a formatted time.
            s="--:--";
        } else {
            int h=v_cal.get(Calendar.HOUR_OF_DAY);
            // Gives a 12-hour clock with the hour padded to two characters: 14:07 gives " 2:07 pm",
            // 12:30 gives "12:30 pm" and 0:05 gives "12:05 am".
            s=String.format(Locale.getDefault(), "%1$2d:%2$02d %3$s",
                    h>12?h-12:(h==0?12:h), v_cal.get(Calendar.MINUTE),v_cal.get(Calendar.AM_PM)==Calendar.AM?"am":"pm");
        }

        return s;
    }

    // Initialize basic gradient look for block views
    protected static GradientDrawable getGradient() {
        GradientDrawable s_gd = new GradientDrawable();
        // One dp black border, so initDensity must already have run for the border to be visible.
        s_gd.setStroke(getDensityPixel(1), Color.BLACK);

        return s_gd;
    }

    // Checks if day is weekend
    protected static boolean isWeekend(Calendar v_now) {
        int day_week = v_now.get(Calendar.DAY_OF_WEEK);

        return day_week == Calendar.SATURDAY || day_week == Calendar.SUNDAY;
    }

    // Converts current datetime to minutes
    protected static int getCalendarMinutesDate(Calendar v_cal) {
        // Minutes since the start of the month: day 3 at 01:30 gives (3-1)*1440+90 = 2970.
        return (v_cal.get(Calendar.DATE)-1)*60*24+getCalendarMinutes(v_cal);
    }

    // Converts current time to minutes
    protected static int getCalendarMinutes(Calendar v_cal) {
        // Minutes since midnight: 14:07 gives 14*60+7 = 847.
        return v_cal.get(Calendar.HOUR_OF_DAY)*60+v_cal.get(Calendar.MINUTE);
    }

    // Reusable sets of dialog layout
    protected static void setDialogLayout(Dialog v_dialog, @LayoutRes int v_layout) {
        // The window feature must be requested before setContentView, because Android rejects
        // feature requests once content is added.
        v_dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        v_dialog.setContentView(v_layout);
    }

    // Reusable sets of dialog title
    protected static void setDialogTitle(Dialog v_dialog, @DrawableRes int v_icon, String v_title) {
        if (v_dialog!=null) {
            v_dialog.setTitle(v_title);
            // The icon goes through the drawable cache, so it is the same instance other views
            // receive for that id.
            v_dialog.setFeatureDrawable(Window.FEATURE_LEFT_ICON, getDrawableVector(v_dialog.getContext().getResources(), v_icon));
        }
    }

    // Gets active fragment from view pager
    protected static Fragment getFragment(FragmentManager v_manager, FragmentPagerAdapter v_adapter, ViewPager v_pager, int v_item) {
        // FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager
        // id>:<position>"; that tag finds the fragment already attached at position v_item.
        Fragment f=v_manager.findFragmentByTag("android:switcher:"+v_pager.getId()+":"+v_item);

        if (f==null) {
            // If the pager has not added it yet, the adapter is asked for the item at that
            // position instead.
            f=v_adapter.getItem(v_item);
        }

        return f;
    }

    // Start intialize twitter through fabric
    protected static void initTwitterApi(Context v_context) {
        // c_authConfig doubles as the done flag, so Fabric is set up at most once however many
        // times this is called.
        if (c_authConfig==null) {
            c_authConfig =  new TwitterAuthConfig(Constants.TWITTER_KEY, Constants.TWITTER_SECRET);
            Fabric.with(v_context, new Twitter(c_authConfig), new TweetUi());
        }
    }

    protected static void initDensity(Resources v_res){
        c_scale=v_res.getDisplayMetrics().density;
    }

    // Perform rotation animation
    protected static Animation getAnimateRotate(Context v_context, Animation.AnimationListener v_listener) {
        Animation ani = AnimationUtils.loadAnimation(v_context, R.anim.rotate);
        ani.setAnimationListener(v_listener);

        return ani;
    }

    // Slightly advanced normal pixel dp conversion
    protected static int getDensityPixel (int v_px) {
        // The argument is in dp; adding 0.5 before truncation rounds to the nearest pixel: 1 dp at
        // density 2.625 gives 3.125 and so 3.
        return (int)((v_px*c_scale)+0.5f);
    }

    // Add distance to search layout
    protected static void showDistance(StationObject v_data, LinearLayout v_lay) {
        TextView t=new TextView(v_lay.getContext());
        LinearLayout.LayoutParams p=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        t.setTextColor(ContextCompat.getColor(v_lay.getContext(), R.color.colorText));
        t.setPadding(0, 0, getDensityPixel(4), 0);
        p.gravity=Gravity.CENTER_VERTICAL;
        // Distance is divided by 1000 and shown with two decimals: 1234 gives "1.23 km".
        t.setText(String.format(Locale.getDefault(), "%1$.2f km",v_data.getDistance()/1000f));
        t.setLayoutParams(p);
        v_lay.addView(t);
    }

    // Shortcut to add image to layout
    private static void addImage(LinearLayout v_layout, int v_image, Constants.SEARCHDISPLAY v_desc){
        ImageView imv = new ImageView(v_layout.getContext());
        Common.setImage(imv, v_image);
        LinearLayout.LayoutParams p;

        // ICON rows keep each image at its natural width; other modes give it zero width and
        // weight 1, so images share the row's leftover space equally.
        if (v_desc==Constants.SEARCHDISPLAY.ICON) {
            p = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        } else {
            p = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        }
        p.gravity = Gravity.CENTER_VERTICAL;
        imv.setLayoutParams(p);
        imv.setPadding(getDensityPixel(2), Common.getDensityPixel(2), getDensityPixel(2),Common.getDensityPixel(2));
        v_layout.addView(imv);

    }

    protected static void performPlaceSearch(MainActivity v_activity) {
        try {
            // Opens the overlay autocomplete with the country filter; the pick returns to the
            // activity's onActivityResult with request code PICK_MAPSEARCH.
            Intent intent = new PlaceAutocomplete.IntentBuilder(
                    PlaceAutocomplete.MODE_OVERLAY).setFilter(c_filter).build(v_activity);
            v_activity.startActivityForResult(intent, Constants.PICK_MAPSEARCH);
        } catch (GooglePlayServicesRepairableException |
                GooglePlayServicesNotAvailableException e) {
            // Place search is skipped when Play services are unavailable
        }
    }

    protected static void setImage(ImageView v_imageview, @DrawableRes int v_image) {
        if (v_imageview!=null) {
            // An id of 0 clears the image instead of going through the cache.
            if (v_image==0) {
                v_imageview.setImageResource(v_image);
            } else {
                v_imageview.setImageDrawable(getDrawableVector(v_imageview.getResources(), v_image));
            }
        }
    }

    protected static Drawable getDrawableVector(Resources v_resource, @DrawableRes  int v_image) {
        Drawable d;

        // An id of 0 yields null; any other id is loaded once, then served from the cache.
        if (v_image==0) {
            d=null;
        } else {
            d = c_image_vector.get(v_image);
            if (d==null) {
                // This one id is loaded through ResourcesCompat; every other id is loaded as a
                // VectorDrawableCompat.
                if (v_image==R.drawable.ic_ktmkomuter) {
                    c_image_vector.put(v_image, ResourcesCompat.getDrawable(v_resource, v_image, null));
                } else {
                    c_image_vector.put(v_image, VectorDrawableCompat.create(v_resource, v_image, null));
                }
                d = c_image_vector.get(v_image);
            }
        }
        return d;
    }

    // Launch street view
    protected static void performStreet(MainActivity v_activity, String v_title, double v_lat, double v_lng) {
        // Title and coordinates travel as intent extras for StreetActivity to read.
        Intent myIntent = new Intent(v_activity, StreetActivity.class);
        myIntent.putExtra(Constants.IN_STREET_TITLE, v_title);
        myIntent.putExtra(Constants.IN_STREET_LAT, v_lat);
        myIntent.putExtra(Constants.IN_STREET_LNG, v_lng);
        v_activity.startActivity(myIntent);
    }

    // add interchange information
    protected static void showInterchange(StationObject v_data, LinearLayout v_lay, Constants.SEARCHDISPLAY v_desc) {
        int img=v_data.getInterchangeImageConnect();
        List<StationObject> s_connect=v_data.getConnect();

        // Nothing is added unless the station has a connector image and at least one connected
        // station.
        if (img!=0&&!s_connect.isEmpty()) {
            LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 2);
            LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 8);
            p3.gravity = Gravity.CENTER_VERTICAL;
            // Images go straight into v_lay unless the mode is ICON_TEXT, which gives each
            // connection its own horizontal row inside v_lay.
            LinearLayout l=v_lay;
            Context s_ctx=l.getContext();
            View v;

            for (int i=0;i<s_connect.size();i++) {
                if (v_desc==Constants.SEARCHDISPLAY.ICON_TEXT) {
                    l=new LinearLayout(s_ctx);
                    l.setOrientation(LinearLayout.HORIZONTAL);
                    v_lay.addView(l);
                }
                // Only the first connection starts with the station's own image and the connector
                // image; in ICON_TEXT, later rows get an empty spacer of weight 2 in their place
                // so the targets line up.
                if (i==0) {
                    Common.addImage(l, v_data.getInterchangeImage(), v_desc);
                    Common.addImage(l, img, v_desc);
                } else {
                    if (v_desc==Constants.SEARCHDISPLAY.ICON_TEXT) {
                        v = new View(s_ctx);
                        v.setLayoutParams(p2);
                        l.addView(v);
                    }
                }
                StationObject s_to=s_connect.get(i);
                // Each connected station's image follows; with two connections in ICON mode v_lay
                // ends up with own image, connector, first target, second target.
                Common.addImage(l, s_to.getInterchangeImage(), v_desc);
                if (v_desc==Constants.SEARCHDISPLAY.ICON_TEXT) {
                    TextView t=new TextView(s_ctx);
                    // The text takes weight 8 beside the images and reads as the full name
                    // followed by the network name in brackets.
                    t.setText(String.format("%1s (%2s)", s_to.getNameFull(), s_to.getNetworkName()));
                    t.setLayoutParams(p3);
                    l.addView(t);
                }
            }
        }
    }

    // get network full name
    protected static String getNetworkName(Constants.NET v_net) {
        // Returns an empty string for any network not listed in the switch.
        String desc="";

        switch (v_net) {
            case RAPIDKL:
                desc="RapidKL";
                break;
            case KTMKOMUTER:
                desc="KTMKomuter";
                break;
            case MRT:
                desc="MRT";
                break;
            case KLIA:
                desc="KLIA";
                break;
        }
        return desc;
    }
}
